/*
 * Parses the small-channel.html?id=<id> form for the small channel screen, while isMatch answers
 * false for every message, whatever its URL.
 */
package com.prinonix.kungfufinance.scheme.interceptor;

import com.welnetro.core.scheme.Message;
import com.welnetro.core.scheme.UrlInterceptor;
import com.welnetro.core.utils.RegexUtil;
import com.welnetro.router.Router;

/**
 * U盘/small-channel.html?id=38245
 */

public class SmallChannelInterceptor3 implements UrlInterceptor {

    private static final String REGEX = "[a-zA-z]*small-channel\\.html\\?id=[1-9]\\d*";

    @Override
    public boolean isMatch(Message message) {
        return false;
    }

    @Override
    public void navigation(Message message) {
        String url = message.getUrl();
        String targetUrl = RegexUtil.getFirstMatch(REGEX, url);
        // Given "small-channel.html?id=38245", the digits after the only "=" give 38245 for
        // Router.smallChannel.
        Router.smallChannel(Integer.parseInt(targetUrl.substring(targetUrl.indexOf("=") + 1)));
    }
}
