/*
 * Path-style person/<id> URLs open the user center, with the id read after the single slash in the
 * matched text.
 */
package com.prinonix.kungfufinance.scheme.interceptor;

import com.welnetro.core.scheme.Message;
import com.welnetro.core.scheme.UrlInterceptor;
import com.welnetro.core.utils.RegexUtil;
import com.welnetro.router.Router;

/**
 * point/person/38119
 */

public class PersonInterceptor2 implements UrlInterceptor {

    private static final String REGEX = "[a-zA-z]*person/[1-9]\\d*";

    @Override
    public boolean isMatch(Message message) {
        return RegexUtil.isMatch(REGEX, message.getUrl());
    }

    @Override
    public void navigation(Message message) {
        String url = message.getUrl();
        String targetUrl = RegexUtil.getFirstMatch(REGEX, url);
        // Example: "person/38119" calls userCenter(-1, 38119); an id beyond int range makes
        // parseInt throw.
        Router.userCenter(-1, Integer.parseInt(targetUrl.substring(targetUrl.indexOf("/") + 1)));
    }
}
