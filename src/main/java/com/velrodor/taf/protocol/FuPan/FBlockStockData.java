/*
 * Struct of a market int, a code string, three int counters and an FStockTrailDetail array,
 * serialized to JCE tags 0 to 5 and read back in the same order. FBlockStockTrail.vecData uses it
 * as its element type, so it is written and read nested inside that struct.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

@SuppressWarnings({ "rawtypes", "unchecked" })
public final class FBlockStockData extends JceStruct {
    // One-element static array shared by all instances; the element only tells read the array's
    // element type.
    static FStockTrailDetail[] cache_vecDetail;
    public int iMarket = 0;
    public String sCode = "";
    public int iZTNum = 0;
    public int iLeadNum = 0;
    public int iMaxCon = 0;
    public FStockTrailDetail[] vecDetail = null;

    static {
        cache_vecDetail = new FStockTrailDetail[1];
        cache_vecDetail[0] = new FStockTrailDetail();
    }

    public FBlockStockData() {}

    public FBlockStockData(final int iMarket, final String sCode, final int iZTNum, final int iLeadNum, final int iMaxCon, final FStockTrailDetail[] vecDetail) {
        this.iMarket = iMarket;
        this.sCode = sCode;
        this.iZTNum = iZTNum;
        this.iLeadNum = iLeadNum;
        this.iMaxCon = iMaxCon;
        this.vecDetail = vecDetail;
    }

    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        // iMarket is written unconditionally at tag 0; sCode and vecDetail are the only fields
        // that can be left out, and only when null.
        jceOutputStream.write(this.iMarket, 0);
        if (this.sCode != null) {
            jceOutputStream.write(this.sCode, 1);
        }
        jceOutputStream.write(this.iZTNum, 2);
        jceOutputStream.write(this.iLeadNum, 3);
        jceOutputStream.write(this.iMaxCon, 4);
        if (this.vecDetail != null) {
            jceOutputStream.write(this.vecDetail, 5);
        }
        jceOutputStream.resumePrecision();
    }

    public void readFrom(final JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.iMarket = jceInputStream.read(this.iMarket, 0, false);
        this.sCode = jceInputStream.readString(1, false);
        // iZTNum, iLeadNum and iMaxCon fall back to their current values when tags 2 to 4 are
        // missing, which is 0 on a new object.
        this.iZTNum = jceInputStream.read(this.iZTNum, 2, false);
        this.iLeadNum = jceInputStream.read(this.iLeadNum, 3, false);
        this.iMaxCon = jceInputStream.read(this.iMaxCon, 4, false);
        this.vecDetail = (FStockTrailDetail[])jceInputStream.read((Object[])FBlockStockData.cache_vecDetail, 5, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(final StringBuilder builder, final int level) {}
}
