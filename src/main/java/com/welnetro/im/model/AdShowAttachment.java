/*
 * Carries an advert under type code 101: parseData fills the picture and link from incoming JSON,
 * and packData writes them back under the same two keys.
 */
package com.welnetro.im.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tells the room to show an advert: its picture and the link it opens.
 */
public class AdShowAttachment extends CustomAttachment {

    private String image;
    private String link;

    public AdShowAttachment() {
        super(101);
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    @Override
    protected void parseData(JSONObject data) {
        image = data.optString("image");
        link = data.optString("link");
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        try {
            // A field that was never set is null, and putting null leaves that key out of the
            // packed object.
            object.put("image", image);
            object.put("link", link);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}
