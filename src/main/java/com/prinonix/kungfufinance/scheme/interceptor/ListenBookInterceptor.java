/*
 * Any URL containing listen_book_all opens the full listen-book list with no parameters; a null
 * URL makes contains throw.
 */
package com.prinonix.kungfufinance.scheme.interceptor;

import com.welnetro.core.scheme.Message;
import com.welnetro.core.scheme.UrlInterceptor;
import com.welnetro.router.Router;

public class ListenBookInterceptor implements UrlInterceptor {

    @Override
    public boolean isMatch(Message message) {
        String url = message.getUrl();
        return url.contains("listen_book_all");
    }

    @Override
    public void navigation(Message message) {
        Router.listenBookAll();
    }
}
