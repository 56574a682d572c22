// Stand-in for RongCloud IM SDK (io.rong.message.ImageMessage), not served on Maven Central.
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.model.MessageContent;

/**
 * Unlike the real class, nothing here can set remoteUri, upLoadExp or extra, so they stay null or
 * false.
 */
public class ImageMessage extends MessageContent {
    private Uri thumUri;
    private Uri localUri;
    private Uri remoteUri;
    private boolean full;
    private boolean upLoadExp;
    private String extra;

    public static ImageMessage obtain(Uri thumUri, Uri localUri, boolean isFull) {
        ImageMessage msg = new ImageMessage();
        msg.thumUri = thumUri;
        msg.localUri = localUri;
        msg.full = isFull;
        return msg;
    }

    public Uri getThumUri() {
        return thumUri;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public Uri getRemoteUri() {
        return remoteUri;
    }

    public boolean isFull() {
        return full;
    }

    public boolean isUpLoadExp() {
        return upLoadExp;
    }

    public String getExtra() {
        return extra;
    }
}
