/*
 * Path-style small-channel/<id> URLs open the small channel screen with the number after the
 * slash, the same pattern serving both the match test and extraction.
 */
package com.prinonix.kungfufinance.scheme.interceptor;

import com.welnetro.core.scheme.Message;
import com.welnetro.core.scheme.UrlInterceptor;
import com.welnetro.core.utils.RegexUtil;
import com.welnetro.router.Router;

/**
 * U盘/point/small-channel/39200
 **/

public class SmallChannelInterceptor4 implements UrlInterceptor {

    private static final String REGEX = "[a-zA-z]*small-channel/[1-9]\\d*";

    @Override
    public boolean isMatch(Message message) {
        return RegexUtil.isMatch(REGEX, message.getUrl());
    }

    @Override
    public void navigation(Message message) {
        String url = message.getUrl();
        String targetUrl = RegexUtil.getFirstMatch(REGEX, url);
        // "small-channel/39200" becomes 39200; only one "/" is in the match because the prefix
        // class excludes it.
        Router.smallChannel(Integer.parseInt(targetUrl.substring(targetUrl.indexOf("/") + 1)));
    }
}
