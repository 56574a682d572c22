/*
 * Routes URLs holding channel.html?id=<id> to the big channel screen, with the same pattern used
 * to match and to pick out the id.
 */
package com.prinonix.kungfufinance.scheme.interceptor;

import com.welnetro.core.scheme.Message;
import com.welnetro.core.scheme.UrlInterceptor;
import com.welnetro.core.utils.RegexUtil;
import com.welnetro.router.Router;

/**
 * U盘/channel.html?id=108853
 */

public class ChannelInterceptor implements UrlInterceptor {

    private static final String REGEX = "[a-zA-z]*channel\\.html\\?id=[1-9]\\d*";

    @Override
    public boolean isMatch(Message message) {
        return RegexUtil.isMatch(REGEX, message.getUrl());
    }

    @Override
    public void navigation(Message message) {
        String url = message.getUrl();
        String targetUrl = RegexUtil.getFirstMatch(REGEX, url);
        // "channel.html?id=108853" is split after its only "=" and 108853 goes to
        // Router.bigChannel.
        Router.bigChannel(Integer.parseInt(targetUrl.substring(targetUrl.indexOf("=") + 1)));
    }
}
