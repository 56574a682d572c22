// Stands in for NetEase NIM (com.netease.nimlib.sdk), which is served only at 3.2.0 without the members the app calls.
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageAttachment extends FileAttachment {
    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    protected void save(JSONObject object) throws JSONException {
        super.save(object);
        object.put("w", width).put("h", height);
    }
}
