/*
 * Sends URLs carrying book-detail.html?id=<id> to the book screen, reusing one pattern for the
 * match test and for taking out the id.
 */
package com.prinonix.kungfufinance.scheme.interceptor;

import com.welnetro.core.scheme.Message;
import com.welnetro.core.scheme.UrlInterceptor;
import com.welnetro.core.utils.RegexUtil;
import com.welnetro.router.Router;

/**
 * U盘/book-detail.html?id=108853
 */

public class BookInterceptor implements UrlInterceptor {

    /**
     * The id must start with 1-9, so an id of zero or one with a leading zero is not matched.
     */
    private static final String REGEX = "[a-zA-z]*book-detail\\.html\\?id=[1-9]\\d*";

    @Override
    public boolean isMatch(Message message) {
        return RegexUtil.isMatch(REGEX, message.getUrl());
    }

    @Override
    public void navigation(Message message) {
        String url = message.getUrl();
        String targetUrl = RegexUtil.getFirstMatch(REGEX, url);
        // "book-detail.html?id=108853" is cut after its only "=" and parsed to 108853.
        Router.book(Integer.parseInt(targetUrl.substring(targetUrl.indexOf("=") + 1)));
    }
}
