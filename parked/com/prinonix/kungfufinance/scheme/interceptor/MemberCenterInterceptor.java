/*
 * Routes any URL containing member_center, optionally wrapped in letters, to the member-center
 * screen; the link carries no parameters, so navigation ignores the message beyond the match.
 */
package com.prinonix.kungfufinance.scheme.interceptor;

import com.welnetro.core.scheme.Message;
import com.welnetro.core.scheme.UrlInterceptor;
import com.welnetro.core.utils.RegexUtil;
import com.welnetro.router.Router;

public class MemberCenterInterceptor implements UrlInterceptor {

    private final static String REGEX = "[a-zA-z]*member_center[a-zA-z]*";

    @Override
    public boolean isMatch(Message message) {
        return RegexUtil.isMatch(REGEX, message.getUrl());
    }

    @Override
    public void navigation(Message message) {
        Router.getInstance().memberCenter();
    }
}
