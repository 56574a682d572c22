/*
 * Turns a URL containing a detail.html?id= link into an article screen, using the same pattern
 * both to decide a match and to pull out the id.
 */
package com.prinonix.kungfufinance.scheme.interceptor;

import com.welnetro.core.scheme.Message;
import com.welnetro.core.scheme.UrlInterceptor;
import com.welnetro.core.utils.RegexUtil;
import com.welnetro.router.Router;

public class ArticleInterceptor implements UrlInterceptor {

    private static final String REGEX_DETAIL = "[a-zA-z]*detail\\.html\\?id=[1-9]\\d*";

    @Override
    public boolean isMatch(Message message) {
        return RegexUtil.isMatch(REGEX_DETAIL, message.getUrl());
    }

    @Override
    public void navigation(Message message) {
        String url = message.getUrl();
        String targetUrl = RegexUtil.getFirstMatch(REGEX_DETAIL, url);
        // The match holds a single "=", so everything after it is the digits: "detail.html?id=809"
        // gives 809.
        Router.article(Integer.parseInt(targetUrl.substring(targetUrl.indexOf("=") + 1)));
    }
}
