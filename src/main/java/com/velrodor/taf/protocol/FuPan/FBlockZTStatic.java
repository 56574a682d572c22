/*
 * Bundles a market and code with a day count, a total ratio and an FStockLastHis array, encoded
 * under JCE tags 0 to 4. writeTo and readFrom walk the tags in the same order. The array at tag 4
 * is decoded using the static prototype built in the class initializer.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class FBlockZTStatic extends JceStruct {
    /**
     * Shared one-element template. Only its element type matters to readFrom, which assigns the
     * newly read array to vecData.
     */
    static FStockLastHis[] cache_vecData;
    public int iMarket = 0;
    public String sCode = "";
    public int iZTDay = 0;
    public double dTotalRatio = 0.0d;
    public FStockLastHis[] vecData = null;

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void display(StringBuilder sb, int level) {
    }

    static {
        FStockLastHis[] fStockLastHisArr = new FStockLastHis[1];
        cache_vecData = fStockLastHisArr;
        fStockLastHisArr[0] = new FStockLastHis();
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        jceOutputStream.write(this.iMarket, 0);
        String code = this.sCode;
        if (code != null) {
            jceOutputStream.write(code, 1);
        }
        jceOutputStream.write(this.iZTDay, 2);
        jceOutputStream.write(this.dTotalRatio, 3);
        FStockLastHis[] fStockLastHisArr = this.vecData;
        // A null vecData means no tag 4 is written. Because the read is optional, decoding such
        // bytes gives whatever the stream returns for an absent array instead of failing.
        if (fStockLastHisArr != null) {
            jceOutputStream.write(fStockLastHisArr, 4);
        }
        jceOutputStream.resumePrecision();
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.iMarket = jceInputStream.read(this.iMarket, 0, false);
        this.sCode = jceInputStream.readString(1, false);
        this.iZTDay = jceInputStream.read(this.iZTDay, 2, false);
        // dTotalRatio defaults to its current value, so a fresh instance that reads bytes without
        // tag 3 keeps 0.0.
        this.dTotalRatio = jceInputStream.read(this.dTotalRatio, 3, false);
        this.vecData = (FStockLastHis[]) jceInputStream.read(cache_vecData, 4, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public FBlockZTStatic() {
    }

    public FBlockZTStatic(int iMarket, String sCode, int iZTDay, double dTotalRatio, FStockLastHis[] fStockLastHisArr) {
        this.iMarket = iMarket;
        this.sCode = sCode;
        this.iZTDay = iZTDay;
        this.dTotalRatio = dTotalRatio;
        this.vecData = fStockLastHisArr;
    }
}
