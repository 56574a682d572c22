/*
 * Holds the fields shared by the entity subclasses: code and setCode are read from the JSON gpcode
 * field at construction, and update later copies name, price, precision and change values from a
 * market quote.
 */
package com.velrodor.market.l2.entity;

import com.velrodor.market.l2.MarketL2Util;
import com.velrodor.market.utils.MarketStockUtil;
import com.velrodor.sdk.market.UPMarketData;

import org.json.JSONObject;

public class MarketL2BaseEntity {
    public String code;
    public int setCode;
    public String name;
    public int precise;
    public double nowPrice;
    public double changeValue;
    public double changeRatio;

    public void update(UPMarketData data) {
        if (data == null)
            return;

        this.name = data.name;
        this.nowPrice = data.nowPrice;
        this.precise = data.precise;
        this.changeValue = data.changeValue;
        this.changeRatio = data.changeRatio;
    }

    MarketL2BaseEntity() {
    }

    /**
     * When splitCode returns null, code stays null and setCode stays 0.
     */
    MarketL2BaseEntity(JSONObject json) {
        String[] codes = MarketL2Util.splitCode(json.optString("gpcode"));
        if (codes != null) {
            this.code = codes[0];
            this.setCode = MarketStockUtil.getSetCode(codes[1]);
        }
    }
}
