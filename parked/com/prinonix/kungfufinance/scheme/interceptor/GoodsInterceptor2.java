/*
 * Same routing as the query-string goods link, but for paths like good/42, where the id follows a
 * slash; navigation expects isMatch to have passed first.
 */
package com.prinonix.kungfufinance.scheme.interceptor;

import com.welnetro.core.scheme.Message;
import com.welnetro.core.scheme.UrlInterceptor;
import com.welnetro.core.utils.RegexUtil;
import com.welnetro.router.Router;

public class GoodsInterceptor2 implements UrlInterceptor {

    private final static String REGEX = "[a-zA-z]*good/[1-9]\\d*";

    @Override
    public boolean isMatch(Message message) {
        return RegexUtil.isMatch(REGEX, message.getUrl());
    }

    @Override
    public void navigation(Message message) {
        String url = RegexUtil.getFirstMatch(REGEX, message.getUrl());
        // The leading character class contains no '/', so the first slash in the match is the one
        // right before the id.
        int index = url.indexOf("/");
        int id = Integer.parseInt(url.substring(index + 1));
        Router.getInstance().goods(id);
    }
}
