/*
 * Parses a JSON array into one entity per stock, holding the integer signal fields f1 and f4 to
 * f8, which read as 0 when missing, plus a time string built from f3. parseJsonArray returns null
 * for empty text or malformed JSON, and otherwise maps each code to its entity, with later
 * duplicates replacing earlier ones.
 */
package com.velrodor.market.l2.entity;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MarketL2LightEntity extends MarketL2BaseEntity {
    public int promptSignal;
    public String time;
    public int tipsCount;
    public int assaultSpeed;
    public int dealStrength;
    public int assaultPower;
    public int assaultResistance;

    private MarketL2LightEntity(JSONObject json) {
        super(json);

        this.promptSignal = json.optInt("f1");
        // pad the time to four digits and format it as HH:mm
        StringBuilder sb = new StringBuilder(json.optString("f3"));
        // Example: an f3 of 930 becomes 0930 and then 09:30, while a missing f3 gives an empty
        // string that is kept as it is rather than turned into 00:00.
        if (sb.length() > 0) {
            while (sb.length() < 4) {
                sb.insert(0, "0");
            }
            sb.insert(2, ":");
        }
        this.time = sb.toString();
        this.tipsCount = json.optInt("f4");
        this.assaultSpeed = json.optInt("f5");
        this.dealStrength = json.optInt("f6");
        this.assaultPower = json.optInt("f7");
        this.assaultResistance = json.optInt("f8");
    }

    public static Map<String, MarketL2LightEntity> parseJsonArray(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        try {
            JSONArray jsonArray = new JSONArray(json);
            Map<String, MarketL2LightEntity> map = new HashMap<>(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); ++i) {
                JSONObject jsonObj = jsonArray.getJSONObject(i);
                MarketL2LightEntity entity = new MarketL2LightEntity(jsonObj);
                map.put(entity.code, entity);
            }
            return map;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
