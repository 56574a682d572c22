/*
 * Read-only holder for a pass-through push message: its title, its content and an action string.
 * There are no setters.
 */
package com.prinonix.kungfufinance.bean;

/**
 * 透传推送消息：标题、内容和点击后交给 UrlHandler 的 action
 */
public class PushMessage {
    private String title;
    private String content;
    private String action;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAction() {
        return action;
    }
}
