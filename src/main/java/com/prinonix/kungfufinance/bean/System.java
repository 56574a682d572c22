/*
 * Holds one system message: an id, the content text, a link and a time as a long. Because this
 * class is named System, code in this package gets this class from the simple name System. To
 * reach java.lang.System, such code must use the fully qualified name.
 */
package com.prinonix.kungfufinance.bean;

/**
 * 一条系统消息
 */
public class System {
    private int id;
    private String content;
    private String link;
    private long time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
