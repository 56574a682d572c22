/*
 * Recognises message URLs containing live.html?id= followed by a positive integer without a
 * leading zero and opens that live through Router; navigation relies on isMatch having succeeded
 * first.
 */
package com.welnetro.live.scheme;

import com.welnetro.core.scheme.Message;
import com.welnetro.core.scheme.UrlInterceptor;
import com.welnetro.core.utils.RegexUtil;
import com.welnetro.router.Router;

public class LiveInterceptor implements UrlInterceptor {

    private final static String REGEX = "[a-zA-z]*live\\.html\\?id=[1-9]\\d*";

    @Override
    public boolean isMatch(Message message) {
        return RegexUtil.isMatch(REGEX, message.getUrl());
    }

    @Override
    public void navigation(Message message) {
        String url = RegexUtil.getFirstMatch(REGEX, message.getUrl());
        // The match holds a single "=", so the digits after it are the id: a URL holding
        // "xlive.html?id=42" parses to 42.
        int liveId = Integer.parseInt(url.substring(url.indexOf("=") + 1));
        Router.live(liveId);
    }
}
