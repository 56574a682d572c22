// Stand-in for ShareSDK's Platform (cn.sharesdk), a sign-in service that no registry serves.
package cn.sharesdk.framework;

/** A sign-in platform that can't be reached: asking for the user reports an error. */
public class Platform {
    public static final int ACTION_USER_INFOR = 8;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void SSOSetting(boolean disabled) {
    }

    public void showUser(String account) {
        if (listener != null) {
            listener.onError(this, ACTION_USER_INFOR, new IllegalStateException(name + " sign-in is not available"));
        }
    }

    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    public void removeAccount() {
        db.clear();
    }
}
