/*
 * One route for UrlHandler: isMatch tests a Message and navigation opens it.
 */
package com.welnetro.core.scheme;

public interface UrlInterceptor {

    boolean isMatch(Message message);

    default boolean canSkip() {
        return false;
    }

    void navigation(Message message);
}
