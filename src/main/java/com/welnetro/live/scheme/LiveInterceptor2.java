/*
 * Recognises message URLs containing live/ followed by a positive integer without a leading zero
 * and opens that live through Router; navigation relies on isMatch having succeeded first.
 */
package com.welnetro.live.scheme;

import com.welnetro.core.scheme.Message;
import com.welnetro.core.scheme.UrlInterceptor;
import com.welnetro.core.utils.RegexUtil;
import com.welnetro.router.Router;

public class LiveInterceptor2 implements UrlInterceptor {

    private final static String REGEX = "[a-zA-z]*live/[1-9]\\d*";

    @Override
    public boolean isMatch(Message message) {
        return RegexUtil.isMatch(REGEX, message.getUrl());
    }

    @Override
    public void navigation(Message message) {
        String url = RegexUtil.getFirstMatch(REGEX, message.getUrl());
        // The match has no slash before live/, so the first slash precedes the id: for "mylive/15"
        // this parses 15.
        int liveId = Integer.parseInt(url.substring(url.indexOf("/") + 1));
        Router.live(liveId);
    }
}
