// Stand-in for ShareSDK's PlatformDb (cn.sharesdk), which no registry serves.
package cn.sharesdk.framework;

/** The signed-in account of a platform; empty, since no sign-in happens here. */
public class PlatformDb {
    private String token, gender, icon, userId, userName;

    void clear() {
        token = gender = icon = userId = userName = null;
    }

    public String getToken() {
        return token;
    }

    public String getUserGender() {
        return gender;
    }

    public String getUserIcon() {
        return icon;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
