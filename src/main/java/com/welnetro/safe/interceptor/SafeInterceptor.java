/*
 * Handles in-app URLs of the form "<letters>/safe/detail?id=<positive integer>" by opening the
 * safe detail screen for that id.
 */
package com.welnetro.safe.interceptor;

import com.welnetro.core.scheme.Message;
import com.welnetro.core.scheme.UrlInterceptor;
import com.welnetro.core.utils.RegexUtil;
import com.welnetro.router.Router;

public class SafeInterceptor implements UrlInterceptor {

    private static final String REGEX = "[a-zA-Z]*/safe/detail\\?id=[1-9]\\d*";

    @Override
    public boolean isMatch(Message message) {
        return RegexUtil.isMatch(REGEX, message.getUrl());
    }

    @Override
    public void navigation(Message message) {
        String url = RegexUtil.getFirstMatch(REGEX, message.getUrl());
        // For "app/safe/detail?id=42" the text after "=" is 42. A digit run beyond int range makes
        // parseInt throw.
        int id = Integer.parseInt(url.substring(url.indexOf("=") + 1));
        Router.safe(id);
    }
}
