/*
 * Opens an article for URLs with the path form article/<id>, matching and extracting with the same
 * pattern.
 */
package com.prinonix.kungfufinance.scheme.interceptor;

import com.welnetro.core.scheme.Message;
import com.welnetro.core.scheme.UrlInterceptor;
import com.welnetro.core.utils.RegexUtil;
import com.welnetro.router.Router;

public class ArticleInterceptor2 implements UrlInterceptor {

    private static final String REGEX = "[a-zA-z]*article/[1-9]\\d*";

    @Override
    public boolean isMatch(Message message) {
        return RegexUtil.isMatch(REGEX, message.getUrl());
    }

    @Override
    public void navigation(Message message) {
        String url = message.getUrl();
        String targetUrl = RegexUtil.getFirstMatch(REGEX, url);
        // The prefix class holds no slash, so "article/123" gives 123; an id beyond int range
        // makes parseInt throw.
        Router.article(Integer.parseInt(targetUrl.substring(targetUrl.indexOf("/") + 1)));
    }
}
