/*
 * Recognises links containing good.html?id= followed by a positive number and opens that goods
 * page through the router; navigation relies on isMatch having accepted the URL first.
 */
package com.prinonix.kungfufinance.scheme.interceptor;

import com.welnetro.core.scheme.Message;
import com.welnetro.core.scheme.UrlInterceptor;
import com.welnetro.core.utils.RegexUtil;
import com.welnetro.router.Router;

public class GoodsInterceptor implements UrlInterceptor {

    /**
     * The id must start with 1-9, so "id=0" or "id=012" does not match.
     */
    private static final String REGEX = "[a-zA-z]*good\\.html\\?id=[1-9]\\d*";

    @Override
    public boolean isMatch(Message message) {
        return RegexUtil.isMatch(REGEX, message.getUrl());
    }

    @Override
    public void navigation(Message message) {
        String url = RegexUtil.getFirstMatch(REGEX, message.getUrl());
        int index = url.indexOf("=");
        // The match holds a single '=', so everything after it is the numeric id.
        int id = Integer.parseInt(url.substring(index + 1));
        Router.getInstance().goods(id);
    }
}
