/*
 * Carries a record with a market number, a code, a name, float rise figures, time and date values
 * and an array of IC package SStocksInfo entries. It is serialized under tags 1 to 14, with
 * shtMarket at tag 1 and no tag 0. writeTo always writes the primitives and skips the two strings
 * and the array when they are null. readFrom reads every tag as optional and decodes the array
 * with the shared one-element cache_vLeadStocks template.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.protocol.IC.SStocksInfo;
import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class SBlockChange extends JceStruct {
    static int cache_eType;
    /**
     * Shared template whose single element tells readFrom the element type for tag 11.
     */
    static SStocksInfo[] cache_vLeadStocks;
    public short shtMarket = 0;
    public int eType = 0;
    public int iBlockType = 0;
    public int iDate = 0;
    public int iTime = 0;
    /**
     * lTimestamp is a long at tag 14, separate from the int iTime and iDate at tags 3 and 13.
     */
    public long lTimestamp = 0;
    public String sCode = "";
    public String sName = "";
    public float fPre30MinRise = 0.0f;
    public float fPre5MinRise = 0.0f;
    public float fRise = 0.0f;
    public float fRiseSpeed = 0.0f;
    public float fRiseSpeed30 = 0.0f;
    public SStocksInfo[] vLeadStocks = null;

    static {
        SStocksInfo stocksInfo = new SStocksInfo();
        cache_vLeadStocks = new SStocksInfo[1];
        cache_vLeadStocks[0] = stocksInfo;
    }

    public SBlockChange() {
    }

    /**
     * Parameters follow tag order 1 to 14. sName comes after the five floats, and iBlockType,
     * iDate and lTimestamp come last.
     */
    public SBlockChange(short shtMarket, String sCode, int iTime, int eType, float fRiseSpeed, float fRise, float fPre5MinRise, float fPre30MinRise, float fRiseSpeed30, String sName, SStocksInfo[] vLeadStocks, int iBlockType, int iDate, long lTimestamp) {
        this.shtMarket = shtMarket;
        this.sCode = sCode;
        this.iTime = iTime;
        this.eType = eType;
        this.fRiseSpeed = fRiseSpeed;
        this.fRise = fRise;
        this.fPre5MinRise = fPre5MinRise;
        this.fPre30MinRise = fPre30MinRise;
        this.fRiseSpeed30 = fRiseSpeed30;
        this.sName = sName;
        this.vLeadStocks = vLeadStocks;
        this.iBlockType = iBlockType;
        this.iDate = iDate;
        this.lTimestamp = lTimestamp;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        // Numbering starts at tag 1. readFrom reads shtMarket from tag 1 as well, and the two
        // methods must keep matching numbers.
        jceOutputStream.write(this.shtMarket, 1);
        String code = this.sCode;
        if (code != null) {
            jceOutputStream.write(code, 2);
        }
        jceOutputStream.write(this.iTime, 3);
        jceOutputStream.write(this.eType, 4);
        jceOutputStream.write(this.fRiseSpeed, 5);
        jceOutputStream.write(this.fRise, 6);
        jceOutputStream.write(this.fPre5MinRise, 7);
        jceOutputStream.write(this.fPre30MinRise, 8);
        jceOutputStream.write(this.fRiseSpeed30, 9);
        String name = this.sName;
        if (name != null) {
            jceOutputStream.write(name, 10);
        }
        SStocksInfo[] leadStocks = this.vLeadStocks;
        if (leadStocks != null) {
            jceOutputStream.write(leadStocks, 11);
        }
        jceOutputStream.write(this.iBlockType, 12);
        jceOutputStream.write(this.iDate, 13);
        jceOutputStream.write(this.lTimestamp, 14);
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // Each primitive read passes the field's current value as the fallback. Reading into a
        // reused instance can therefore keep old values where a message omits tags.
        this.shtMarket = jceInputStream.read(this.shtMarket, 1, false);
        this.sCode = jceInputStream.readString(2, false);
        this.iTime = jceInputStream.read(this.iTime, 3, false);
        this.eType = jceInputStream.read(this.eType, 4, false);
        this.fRiseSpeed = jceInputStream.read(this.fRiseSpeed, 5, false);
        this.fRise = jceInputStream.read(this.fRise, 6, false);
        this.fPre5MinRise = jceInputStream.read(this.fPre5MinRise, 7, false);
        this.fPre30MinRise = jceInputStream.read(this.fPre30MinRise, 8, false);
        this.fRiseSpeed30 = jceInputStream.read(this.fRiseSpeed30, 9, false);
        this.sName = jceInputStream.readString(10, false);
        // The decoded array replaces vLeadStocks outright. Its element type comes from the
        // template.
        this.vLeadStocks = (SStocksInfo[]) jceInputStream.read(cache_vLeadStocks, 11, false);
        this.iBlockType = jceInputStream.read(this.iBlockType, 12, false);
        this.iDate = jceInputStream.read(this.iDate, 13, false);
        this.lTimestamp = jceInputStream.read(this.lTimestamp, 14, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder sb, int i) {
    }
}
