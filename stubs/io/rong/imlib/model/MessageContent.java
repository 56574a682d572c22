// Stand-in for RongCloud IM SDK (io.rong.imlib.model.MessageContent), not served on Maven Central.
package io.rong.imlib.model;

public abstract class MessageContent {
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo info) {
        this.userInfo = info;
    }
}
