/*
 * Holds one fixed title string for a list row.
 */
package com.prinonix.kungfufinance.ui.mine.member;

/**
 * 列表中网页内容上方的标题行。
 */
public class WebTitle {
    private final String title;

    public WebTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
