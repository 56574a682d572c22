package com.welnetro.im.model;

import org.json.JSONObject;

/**
 * Tells the room to hide the advert shown before; it carries no data.
 */
public class AdHideAttachment extends CustomAttachment {

    public AdHideAttachment() {
        super(105);
    }

    @Override
    protected void parseData(JSONObject data) {

    }

    @Override
    protected JSONObject packData() {
        return new JSONObject();
    }
}
