/*
 * URLs matching the system_message pattern open the system message screen; the pattern only picks
 * them out, since navigation calls Router.systemMessage with nothing read from the URL.
 */
package com.prinonix.kungfufinance.scheme.interceptor;

import com.welnetro.core.scheme.Message;
import com.welnetro.core.scheme.UrlInterceptor;
import com.welnetro.core.utils.RegexUtil;
import com.welnetro.router.Router;

/**
 * point/system_message
 */

public class SystemMessageInterceptor implements UrlInterceptor {

    private static final String REGEX = "[a-zA-z]*system_message[a-zA-z]*";

    @Override
    public boolean isMatch(Message message) {
        return RegexUtil.isMatch(REGEX, message.getUrl());
    }

    @Override
    public void navigation(Message message) {
        Router.systemMessage();
    }
}
