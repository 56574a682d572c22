/*
 * An immutable holder of one HTML string, which WebContentViewBinder renders in a list.
 */
package com.prinonix.kungfufinance.ui.web;

/**
 * 列表中的一段网页内容（HTML）。
 */
public class WebContent {
    private final String content;

    public WebContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
