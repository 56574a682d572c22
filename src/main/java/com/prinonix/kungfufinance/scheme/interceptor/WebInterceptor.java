/*
 * Claims URLs beginning with "http", "https" or "www" and hands each one, with the message's
 * huodong value, to Router.web. It reports canSkip as true.
 */
package com.prinonix.kungfufinance.scheme.interceptor;

import com.welnetro.core.scheme.Message;
import com.welnetro.core.scheme.UrlInterceptor;
import com.welnetro.router.Router;

public class WebInterceptor implements UrlInterceptor {

    private static final String HTTP = "http";
    private static final String HTTPS = "https";
    private static final String WWW = "www";

    @Override
    public boolean isMatch(Message message) {
        // Every "https" URL already passes the "http" test. The "www" test admits addresses
        // written without a scheme.
        return message.getUrl().startsWith(HTTP) || message.getUrl().startsWith(HTTPS)
                || message.getUrl().startsWith(WWW);
    }

    @Override
    public void navigation(Message message) {
        Router.web(message.getUrl(), message.getHuodong());
    }

    @Override
    public boolean canSkip() {
        return true;
    }
}
