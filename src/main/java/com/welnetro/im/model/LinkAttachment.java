/*
 * Custom attachment with type code 100 that carries a link and a title, read from and written to
 * JSON under the keys "link" and "title".
 */
package com.welnetro.im.model;

import org.json.JSONException;
import org.json.JSONObject;

public class LinkAttachment extends CustomAttachment {

    private String link;
    private String title;

    public LinkAttachment() {
        super(100);
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    @Override
    protected void parseData(JSONObject data) {
        // optString gives an empty string, not null, when the key is missing.
        link = data.optString("link");
        title = data.optString("title");
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        try {
            object.put("link", link);
            object.put("title", title);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}
