/*
 * Holds one ranking row: a security's market, code, name and five float metrics at tags 1 to 8,
 * followed by the block it belongs to at tags 9 to 13. writeTo emits them in tag order and drops
 * any of the four string fields that is null, while readFrom reads all thirteen tags as optional.
 * Rows reach callers through the vRankList array of FRankTopRsp.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 排行信息
 */
public final class FRankTopInfo extends JceStruct {

    public short market = 0; // 市场
    public String code = ""; // 代码
    public String name = ""; // 名称
    public float price = 0.0F; // 股价
    public float updown = 0.0F; // 涨跌幅
    public float turnover = 0.0F; // 换手率
    public float ddx = 0.0F; // DDX
    public float mflow = 0.0F; // 主力净流入
    /**
     * Fields from bdmarket onward describe the owning block and take tags 9 through 13, after the
     * security's own values.
     */
    public short bdmarket = 0; // 所属板块市场
    public String bdcode = ""; // 所属板块代码
    public String bdname = ""; // 所属板块名称
    public float bdprice = 0.0F; // 所属板块当前价格
    public float bdudf = 0.0F; // 所属板块涨跌幅

    public FRankTopInfo() {
    }

    public FRankTopInfo(short market, String code, String name, float price, float updown, float turnover, float ddx,
            float mflow, short bdmarket, String bdcode, String bdname, float bdprice, float bdudf) {
        this.market = market;
        this.code = code;
        this.name = name;
        this.price = price;
        this.updown = updown;
        this.turnover = turnover;
        this.ddx = ddx;
        this.mflow = mflow;
        this.bdmarket = bdmarket;
        this.bdcode = bdcode;
        this.bdname = bdname;
        this.bdprice = bdprice;
        this.bdudf = bdudf;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(_jce_double_precision_);
        jceOutputStream.write(this.market, 1);

        // Only the four strings (code, name, bdcode, bdname) are null-guarded; numeric fields
        // always go out, so a row with bdcode and bdname null writes tags 1 to 9, 12 and 13.
        if (null != this.code) {
            jceOutputStream.write(this.code, 2);
        }

        if (null != this.name) {
            jceOutputStream.write(this.name, 3);
        }

        jceOutputStream.write(this.price, 4);
        jceOutputStream.write(this.updown, 5);
        jceOutputStream.write(this.turnover, 6);
        jceOutputStream.write(this.ddx, 7);
        jceOutputStream.write(this.mflow, 8);
        jceOutputStream.write(this.bdmarket, 9);

        if (null != this.bdcode) {
            jceOutputStream.write(this.bdcode, 10);
        }

        if (null != this.bdname) {
            jceOutputStream.write(this.bdname, 11);
        }

        jceOutputStream.write(this.bdprice, 12);
        jceOutputStream.write(this.bdudf, 13);
        jceOutputStream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // Strings come through readString and numbers through read with the current value as type
        // selector; changing a field's type here without changing writeTo would make writer and
        // reader disagree on that tag's type.
        this.market = jceInputStream.read(this.market, 1, false);
        this.code = jceInputStream.readString(2, false);
        this.name = jceInputStream.readString(3, false);
        this.price = jceInputStream.read(this.price, 4, false);
        this.updown = jceInputStream.read(this.updown, 5, false);
        this.turnover = jceInputStream.read(this.turnover, 6, false);
        this.ddx = jceInputStream.read(this.ddx, 7, false);
        this.mflow = jceInputStream.read(this.mflow, 8, false);
        this.bdmarket = jceInputStream.read(this.bdmarket, 9, false);
        this.bdcode = jceInputStream.readString(10, false);
        this.bdname = jceInputStream.readString(11, false);
        this.bdprice = jceInputStream.read(this.bdprice, 12, false);
        this.bdudf = jceInputStream.read(this.bdudf, 13, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
