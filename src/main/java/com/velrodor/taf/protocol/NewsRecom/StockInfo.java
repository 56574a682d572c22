/*
 * Describes one stock under JCE tags 0 to 8 with a code, a name, two double values, a market, two
 * string codes, a type and a float score. Tags 0 and 1 are written with no null check and read as
 * required. The other two strings are skipped when null, and every numeric field is always
 * written. readFrom reads the tags in the same order and keeps each numeric field's current value
 * as the fallback.
 */
package com.velrodor.taf.protocol.NewsRecom;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class StockInfo extends JceStruct {
    public String stock_code = "";
    public String stock_name = "";
    public double accer = 0.0d;
    public double cur_price = 0.0d;
    public int market = 0;
    public String secUniCode = "";
    public String industryCode = "";
    public int stockType = 0;
    public float dist_score = 0.0f;

    public StockInfo() {
    }

    public StockInfo(String stock_code, String stock_name, double accer, double cur_price, int market, String secUniCode, String industryCode, int stockType, float dist_score) {
        this.stock_code = stock_code;
        this.stock_name = stock_name;
        this.accer = accer;
        this.cur_price = cur_price;
        this.market = market;
        this.secUniCode = secUniCode;
        this.industryCode = industryCode;
        this.stockType = stockType;
        this.dist_score = dist_score;
    }

    public void writeTo(JceOutputStream os) {
        os.savePrecision(_jce_double_precision_);
        // stock_code and stock_name must be non-null here, because they skip the null guard used
        // for secUniCode and industryCode and readFrom requires both.
        os.write(this.stock_code, 0);
        os.write(this.stock_name, 1);
        os.write(this.accer, 2);
        os.write(this.cur_price, 3);
        os.write(this.market, 4);
        String secUniCode = this.secUniCode;
        if (secUniCode != null) {
            os.write(secUniCode, 5);
        }
        String industryCode = this.industryCode;
        if (industryCode != null) {
            os.write(industryCode, 6);
        }
        os.write(this.stockType, 7);
        os.write(this.dist_score, 8);
        os.resumePrecision();
    }

    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        this.stock_code = is.readString(0, true);
        this.stock_name = is.readString(1, true);
        // Optional numeric reads pass the current field value, so a missing tag leaves the field
        // as it was.
        this.accer = is.read(this.accer, 2, false);
        this.cur_price = is.read(this.cur_price, 3, false);
        this.market = is.read(this.market, 4, false);
        this.secUniCode = is.readString(5, false);
        this.industryCode = is.readString(6, false);
        this.stockType = is.read(this.stockType, 7, false);
        this.dist_score = is.read(this.dist_score, 8, false);
        _jce_double_precision_ = is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
