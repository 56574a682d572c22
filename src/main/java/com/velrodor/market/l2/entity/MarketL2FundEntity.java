/*
 * Parses a JSON array into one entity per stock, with fundIntensity from f2, mainParty from f3 and
 * retail from f4; a missing field reads as NaN through optDouble. parseJsonArray returns null for
 * empty text or malformed JSON, and otherwise a map keyed by code.
 */
package com.velrodor.market.l2.entity;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MarketL2FundEntity extends MarketL2BaseEntity {
    public double mainParty;
    public double fundIntensity;
    public double retail;

    private MarketL2FundEntity(JSONObject json) {
        super(json);

        this.fundIntensity = json.optDouble("f2");
        this.mainParty = json.optDouble("f3");
        this.retail = json.optDouble("f4");
    }

    public static Map<String, MarketL2FundEntity> parseJsonArray(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        try {
            JSONArray jsonArray = new JSONArray(json);
            Map<String, MarketL2FundEntity> map = new HashMap<>(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); ++i) {
                JSONObject jsonObj = jsonArray.getJSONObject(i);
                MarketL2FundEntity entity = new MarketL2FundEntity(jsonObj);
                // A repeated code replaces the earlier entry, so the last element wins.
                map.put(entity.code, entity);
            }
            return map;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
