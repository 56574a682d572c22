/*
 * Struct pairing a market int and a code string with an array of FBlockStockData, stored at JCE
 * tags 0 to 2. It is the payload of FBlkStockHisRsp and a map value type in FBlockAllData. writeTo
 * skips null references, and readFrom reads every tag as optional.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

@SuppressWarnings("rawtypes")
public final class FBlockStockTrail extends JceStruct {
    /**
     * Static one-element array shared by all instances, passed to read only as the element-type
     * sample.
     */
    static FBlockStockData[] cache_vecData;
    public int iMarket = 0;
    public String sCode = "";
    public FBlockStockData[] vecData = null;

    static {
        cache_vecData = new FBlockStockData[1];
        cache_vecData[0] = new FBlockStockData();
    }

    public FBlockStockTrail() {}

    public FBlockStockTrail(final int iMarket, final String sCode, final FBlockStockData[] vecData) {
        this.iMarket = iMarket;
        this.sCode = sCode;
        this.vecData = vecData;
    }

    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        jceOutputStream.write(this.iMarket, 0);
        if (this.sCode != null) {
            jceOutputStream.write(this.sCode, 1);
        }
        if (this.vecData != null) {
            jceOutputStream.write(this.vecData, 2);
        }
        jceOutputStream.resumePrecision();
    }

    public void readFrom(final JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.iMarket = jceInputStream.read(this.iMarket, 0, false);
        this.sCode = jceInputStream.readString(1, false);
        // Elements are decoded as FBlockStockData structs, so a change to that class's tags
        // changes how this array is encoded.
        this.vecData = (FBlockStockData[])jceInputStream.read((Object[])FBlockStockTrail.cache_vecData, 2, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(final StringBuilder builder, final int level) {}
}
