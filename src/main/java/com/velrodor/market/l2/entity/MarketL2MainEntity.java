/*
 * Reads id, icon, title and summary from one JSON object string; if the text is not valid JSON,
 * the exception is printed and the fields keep their defaults of 0 and null.
 */
package com.velrodor.market.l2.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class MarketL2MainEntity {
    public int id;

    public String icon;

    public String title;

    public String summary;

    public MarketL2MainEntity(String jsonStr) {
        JSONObject json = null;
        try {
            json = new JSONObject(jsonStr);
            this.id = json.optInt("id");
            this.icon = json.optString("icon");
            this.title = json.optString("title");
            this.summary = json.optString("summary");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
