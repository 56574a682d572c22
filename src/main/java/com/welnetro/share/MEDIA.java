package com.welnetro.share;

/**
 * Where a share can go: WeChat chat, WeChat moments, Weibo, QQ.
 */
public enum MEDIA {
    WX("微信好友"),
    WX_CIRCLE("朋友圈"),
    SINA("新浪微博"),
    QQ("QQ");

    public final String label;

    MEDIA(String label) {
        this.label = label;
    }
}
