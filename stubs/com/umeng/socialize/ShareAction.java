// Stand-in for Umeng share's ShareAction (com.umeng.socialize), a share service that no registry serves.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/** Hands the text and link to the system's share sheet; no Umeng platform reports back. */
public class ShareAction {
    private final Activity activity;
    private String title, text, targetUrl;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        return this;
    }

    public ShareAction withTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        return this;
    }

    public ShareAction withTargetUrl(String url) {
        this.targetUrl = url;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        return this;
    }

    public void open() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, targetUrl == null ? text : text + " " + targetUrl);
        activity.startActivity(Intent.createChooser(send, title));
    }
}
