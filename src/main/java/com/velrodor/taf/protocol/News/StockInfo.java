/*
 * Describes one stock: code, name, two double values, market, two optional string codes, a type
 * number and a float score. writeTo emits tags 0 to 8 in field order and readFrom reads the same
 * tags back. Only stock_code and stock_name are read with the flag true; every other tag passes
 * the field's current value as its default.
 */
package com.velrodor.taf.protocol.News;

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

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        jceOutputStream.write(this.stock_code, 0);
        jceOutputStream.write(this.stock_name, 1);
        // accer and cur_price are written as doubles under tags 2 and 3, inside the precision
        // bracket opened above.
        jceOutputStream.write(this.accer, 2);
        jceOutputStream.write(this.cur_price, 3);
        jceOutputStream.write(this.market, 4);
        // Only the two string codes under tags 5 and 6 are skipped when null; the remaining
        // fields, including the primitives that follow, are always written.
        if (this.secUniCode != null) {
            jceOutputStream.write(this.secUniCode, 5);
        }
        if (this.industryCode != null) {
            jceOutputStream.write(this.industryCode, 6);
        }
        jceOutputStream.write(this.stockType, 7);
        jceOutputStream.write(this.dist_score, 8);
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.stock_code = jceInputStream.readString(0, true);
        this.stock_name = jceInputStream.readString(1, true);
        // For each primitive, the current field value is passed as the default, so a struct that
        // was filled earlier passes its own values to read instead of zeros.
        this.accer = jceInputStream.read(this.accer, 2, false);
        this.cur_price = jceInputStream.read(this.cur_price, 3, false);
        this.market = jceInputStream.read(this.market, 4, false);
        this.secUniCode = jceInputStream.readString(5, false);
        this.industryCode = jceInputStream.readString(6, false);
        this.stockType = jceInputStream.read(this.stockType, 7, false);
        // dist_score is read as a float under tag 8, so whatever writes tag 8 has to use the same
        // float type.
        this.dist_score = jceInputStream.read(this.dist_score, 8, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder sb, int i) {
    }
}
