// Stand-in for RongCloud IM SDK (io.rong.message.FileMessage), not served on Maven Central.
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.model.MessageContent;

public class FileMessage extends MessageContent {
    private String name;
    private long size;
    private String type;
    private Uri localPath;
    private Uri fileUrl;
    private String extra;

    /**
     * Gives null for a missing file uri.
     */
    public static FileMessage obtain(Uri localUrl) {
        if (localUrl == null) {
            return null;
        }
        // Size and type stay unset here, so getSize gives 0 unless setSize is called; the real
        // obtain reads them from the file.
        FileMessage msg = new FileMessage();
        msg.localPath = localUrl;
        msg.name = localUrl.getLastPathSegment();
        return msg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Uri getLocalPath() {
        return localPath;
    }

    public Uri getFileUrl() {
        return fileUrl;
    }

    public String getExtra() {
        return extra;
    }
}
