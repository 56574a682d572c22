/*
 * Fallback attachment with type code 10000 that holds no fields: it packs to an empty JSON object
 * and ignores any incoming data.
 */
package com.welnetro.im.model;

import org.json.JSONObject;

public class UnknownAttachment extends CustomAttachment {

    public UnknownAttachment() {
        super(10000);
    }
    @Override
    protected JSONObject packData() {
        return new JSONObject();
    }

    @Override
    protected void parseData(JSONObject data) {

    }
}
