/*
 * Holds one title string that is set in the constructor and cannot change afterwards.
 */
package com.welnetro.fund.bean;

public class NoticeTitle {

    private String title;

    public String getTitle() {
        return title;
    }

    public NoticeTitle(String title) {
        this.title = title;
    }
}
