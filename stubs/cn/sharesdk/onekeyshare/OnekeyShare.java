// Stand-in for ShareSDK's OnekeyShare panel (cn.sharesdk), a share service that no registry serves.
package cn.sharesdk.onekeyshare;

import android.content.Context;

/** No ShareSDK platform is here: the share panel shares nothing. */
public class OnekeyShare {
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
    }

    public void setText(String text) {
    }

    public void setImageUrl(String imageUrl) {
    }

    public void setUrl(String url) {
    }

    public void show(Context context) {
    }
}
