/*
 * Sends path-style book-detail/<id> URLs to the book screen, taking the number after the single
 * slash in the match.
 */
package com.prinonix.kungfufinance.scheme.interceptor;

import com.welnetro.core.scheme.Message;
import com.welnetro.core.scheme.UrlInterceptor;
import com.welnetro.core.utils.RegexUtil;
import com.welnetro.router.Router;

/**
 * U盘/book-detail/108853
 */

public class BookInterceptor2 implements UrlInterceptor {

    private static final String REGEX = "[a-zA-z]*book-detail/[1-9]\\d*";

    @Override
    public boolean isMatch(Message message) {
        return RegexUtil.isMatch(REGEX, message.getUrl());
    }

    @Override
    public void navigation(Message message) {
        String url = message.getUrl();
        String targetUrl = RegexUtil.getFirstMatch(REGEX, url);
        // Example: "book-detail/108853" yields 108853; a number past Integer.MAX_VALUE makes
        // parseInt throw NumberFormatException.
        Router.book(Integer.parseInt(targetUrl.substring(targetUrl.indexOf("/") + 1)));
    }
}
