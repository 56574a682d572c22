package com.welnetro.core.model;

/**
 * A text banner inside a content list, leading to a page.
 */
public class ContentBanner {

    private String content;
    private String url;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
