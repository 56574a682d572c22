/*
 * Handles in-app scheme URLs for a fund detail page: isMatch tests the URL against the pattern,
 * and navigation takes the number after "=" and opens the invest-buy route with an empty fund
 * name.
 */
package com.welnetro.money.interceptor;

import com.welnetro.core.scheme.Message;
import com.welnetro.core.scheme.UrlInterceptor;
import com.welnetro.core.utils.RegexUtil;
import com.welnetro.router.Router;

/**
 * 基金
 */

public class MoneyInterceptor implements UrlInterceptor {
    /**
     * The id must start with 1 to 9, so "id=0" or "id=012" do not match.
     */
    private static final String REGEX = "[a-zA-z]*fund/detail\\?id=[1-9]\\d*";

    @Override
    public boolean isMatch(Message message) {
        return RegexUtil.isMatch(REGEX, message.getUrl());
    }

    @Override
    public void navigation(Message message) {
        String url = RegexUtil.getFirstMatch(REGEX, message.getUrl());
        String id = url.substring(url.indexOf("=") + 1);
        Router.investBuy("", Integer.parseInt(id));
    }
}
