/*
 * Holds one recommended stock and converts it to and from a flat JSON string. The manager stores
 * each entry as one such string in a preference set.
 */
package com.velrodor.market.optional;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推荐股票实体
 *
 */
public class MarketAISuggestEntity {

    public short setCode;
    public String code;
    public String name;

    // 推荐类型
    public int type;

    static MarketAISuggestEntity createWithJson(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            MarketAISuggestEntity entity = new MarketAISuggestEntity();
            // optInt gives 0 for a missing key, and the cast keeps only the low 16 bits.
            entity.setCode = (short) jsonObject.optInt("setCode");
            entity.code = jsonObject.optString("code");
            entity.name = jsonObject.optString("name");
            entity.type = jsonObject.optInt("type");
            return entity;
        } catch (JSONException ignored) {
        }
        // Returned only when the string is not valid JSON, so callers must skip null.
        return null;
    }

    String toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("setCode", setCode);
            jsonObject.put("code", code);
            jsonObject.put("name", name);
            jsonObject.put("type", type);
        } catch (Exception ignored) {
        }
        return jsonObject.toString();
    }
}
