/*
 * Opens the small channel screen for URLs containing channel-small.html?id=<id>, reusing one
 * pattern to test the URL and to isolate the id.
 */
package com.prinonix.kungfufinance.scheme.interceptor;

import com.welnetro.core.scheme.Message;
import com.welnetro.core.scheme.UrlInterceptor;
import com.welnetro.core.utils.RegexUtil;
import com.welnetro.router.Router;

/**
 * U盘/channel-small.html?id=39200
 */

public class SmallChannelInterceptor implements UrlInterceptor {

    private static final String REGEX = "[a-zA-z]*channel-small\\.html\\?id=[1-9]\\d*";

    @Override
    public boolean isMatch(Message message) {
        return RegexUtil.isMatch(REGEX, message.getUrl());
    }

    @Override
    public void navigation(Message message) {
        String url = message.getUrl();
        String targetUrl = RegexUtil.getFirstMatch(REGEX, url);
        // "channel-small.html?id=39200" yields 39200; ids starting with 0 fail the pattern, and
        // values over int range make parseInt throw.
        Router.smallChannel(Integer.parseInt(targetUrl.substring(targetUrl.indexOf("=") + 1)));
    }
}
