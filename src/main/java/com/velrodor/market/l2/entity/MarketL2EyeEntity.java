/*
 * Parses a JSON array into one entity per stock, with strength from f3, effect from f4 and
 * storagePower from f2, on top of the code fields set by the base constructor. parseJsonArray
 * returns null for empty text or malformed JSON, and otherwise a map keyed by code.
 */
package com.velrodor.market.l2.entity;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MarketL2EyeEntity extends MarketL2BaseEntity {
    public double strength;
    public double effect;
    public int storagePower;

    public MarketL2EyeEntity() {
    }

    private MarketL2EyeEntity(JSONObject json) {
        super(json);

        this.effect = json.optDouble("f4");
        this.strength = json.optDouble("f3");
        this.storagePower = json.optInt("f2");
    }

    public static Map<String, MarketL2EyeEntity> parseJsonArray(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        try {
            JSONArray jsonArray = new JSONArray(json);
            Map<String, MarketL2EyeEntity> map = new HashMap<>();
            for (int i = 0; i < jsonArray.length(); ++i) {
                JSONObject jsonObj = jsonArray.getJSONObject(i);
                MarketL2EyeEntity entity = new MarketL2EyeEntity(jsonObj);
                // A repeated code replaces the earlier entity, so the last element wins, and a
                // null code becomes the map's null key.
                map.put(entity.code, entity);
            }
            return map;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
