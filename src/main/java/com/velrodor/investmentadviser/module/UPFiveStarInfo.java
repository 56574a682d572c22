/*
 * Wraps the JSON object parsed from the five-star product response in a public field.
 */
package com.velrodor.investmentadviser.module;

import org.json.JSONObject;

/**
 * 用户购买的五星产品数据
 */
public class UPFiveStarInfo {
    /**
     * 服务器返回的五星产品数据
     */
    public JSONObject data;

    public UPFiveStarInfo(JSONObject data) {
        this.data = data;
    }
}
