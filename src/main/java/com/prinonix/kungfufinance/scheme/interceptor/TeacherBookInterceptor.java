/*
 * Sends URLs carrying teacher-book-detail.html?id=<id> to the same Router.book screen that
 * book-detail links use, with the id taken from the pattern's match.
 */
package com.prinonix.kungfufinance.scheme.interceptor;

import com.welnetro.core.scheme.Message;
import com.welnetro.core.scheme.UrlInterceptor;
import com.welnetro.core.utils.RegexUtil;
import com.welnetro.router.Router;

/**
 * U盘/teacher-book-detail.html?id=108853
 */

public class TeacherBookInterceptor implements UrlInterceptor {

    private static final String REGEX = "[a-zA-z]*teacher-book-detail\\.html\\?id=[1-9]\\d*";

    @Override
    public boolean isMatch(Message message) {
        return RegexUtil.isMatch(REGEX, message.getUrl());
    }

    @Override
    public void navigation(Message message) {
        String url = message.getUrl();
        String targetUrl = RegexUtil.getFirstMatch(REGEX, url);
        // "teacher-book-detail.html?id=108853" is cut after its only "=" and parsed to 108853.
        Router.book(Integer.parseInt(targetUrl.substring(targetUrl.indexOf("=") + 1)));
    }
}
