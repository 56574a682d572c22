// Stand-in for QQ Connect's QQToken (com.tencent.connect.auth), which no registry serves.
package com.tencent.connect.auth;

public class QQToken {
    private final String appId;
    private String accessToken, expires, openId;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public void setAccessToken(String accessToken, String expires) {
        this.accessToken = accessToken;
        this.expires = expires;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
