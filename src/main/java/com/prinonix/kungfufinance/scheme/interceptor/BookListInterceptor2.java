/*
 * Path-style books-list/<id> URLs open the book list; navigation reads the digits after the slash
 * in the matched text.
 */
package com.prinonix.kungfufinance.scheme.interceptor;

import com.welnetro.core.scheme.Message;
import com.welnetro.core.scheme.UrlInterceptor;
import com.welnetro.core.utils.RegexUtil;
import com.welnetro.router.Router;

/**
 * U盘/books-list/3968
 */

public class BookListInterceptor2 implements UrlInterceptor {
    private static final String REGEX = "[a-zA-z]*books-list/[1-9]\\d*";

    @Override
    public boolean isMatch(Message message) {
        return RegexUtil.isMatch(REGEX, message.getUrl());
    }

    @Override
    public void navigation(Message message) {
        String url = message.getUrl();
        String targetUrl = RegexUtil.getFirstMatch(REGEX, url);
        // Example: "books-list/3968" gives 3968; very long digit runs overflow int and make
        // parseInt throw.
        Router.bookList(Integer.parseInt(targetUrl.substring(targetUrl.indexOf("/") + 1)));
    }
}
