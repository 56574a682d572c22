/*
 * Carries one link and an optional Huodong from UrlHandler to whichever UrlInterceptor matches;
 * both fields can be changed through setters.
 */
package com.welnetro.core.scheme;

import com.welnetro.core.model.Huodong;

public class Message {
    private String url;
    private Huodong huodong;

    /**
     * Shorthand with no Huodong; every obtain call builds a new Message, and nothing is pooled or
     * reused.
     */
    public static Message obtain(String url) {
        return obtain(url, null);
    }

    public static Message obtain(String url, Huodong huodong) {
        return new Message(url, huodong);
    }

    public Message(String url, Huodong huodong) {
        this.url = url;
        this.huodong = huodong;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Huodong getHuodong() {
        return huodong;
    }

    public void setHuodong(Huodong huodong) {
        this.huodong = huodong;
    }
}
