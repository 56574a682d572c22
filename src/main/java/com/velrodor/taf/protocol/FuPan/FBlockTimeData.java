/*
 * Holds an int iDate, a count and a list of FBlockTimeStock records, and converts them to and from
 * the JCE tagged binary form. writeTo emits the fields under tags 0 to 2, and readFrom reads the
 * same tags back, so the tag numbers on the two sides must stay paired.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class FBlockTimeData extends JceStruct {
    /**
     * One-element prototype array. readFrom passes it so the stream knows the element type for tag
     * 2, and the decoded result is assigned to vecStock.
     */
    static FBlockTimeStock[] cache_vecStock;
    public int iDate = 0;
    public int iZTNum = 0;
    public FBlockTimeStock[] vecStock = null;

    static {
        FBlockTimeStock[] fBlockTimeStockArr = new FBlockTimeStock[1];
        cache_vecStock = fBlockTimeStockArr;
        fBlockTimeStockArr[0] = new FBlockTimeStock();
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        jceOutputStream.write(this.iDate, 0);
        jceOutputStream.write(this.iZTNum, 1);
        FBlockTimeStock[] fBlockTimeStockArr = this.vecStock;
        // A null list is skipped, so tag 2 is absent. For example, new FBlockTimeData(5, 3, null)
        // writes only tags 0 and 1.
        if (fBlockTimeStockArr != null) {
            jceOutputStream.write(fBlockTimeStockArr, 2);
        }
        jceOutputStream.resumePrecision();
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void display(StringBuilder sb, int level) {
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // Each read takes the field's current value as its fallback, and the false flag makes the
        // tag optional, so an absent tag leaves iDate or iZTNum unchanged.
        this.iDate = jceInputStream.read(this.iDate, 0, false);
        this.iZTNum = jceInputStream.read(this.iZTNum, 1, false);
        this.vecStock = (FBlockTimeStock[]) jceInputStream.read(cache_vecStock, 2, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public FBlockTimeData() {
    }

    public FBlockTimeData(int iDate, int iZTNum, FBlockTimeStock[] fBlockTimeStockArr) {
        this.iDate = iDate;
        this.iZTNum = iZTNum;
        this.vecStock = fBlockTimeStockArr;
    }
}
