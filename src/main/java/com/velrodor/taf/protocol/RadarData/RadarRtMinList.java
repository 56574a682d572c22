/*
 * Holds the real-time radar trend of one stock: a bClear flag at tag 1, the stock id at tag 2 and
 * an array of RadarRtMin points at tag 3. readFrom and writeTo keep these tags and their order in
 * step, and RadarRtMinBatchList carries arrays of this struct.
 */
package com.velrodor.taf.protocol.RadarData;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 各个个股的雷达走势
 */
public final class RadarRtMinList extends JceStruct {

    static RadarRtMin[] cache_vData = new RadarRtMin[]{new RadarRtMin()};
    public boolean bClear;
    public long uiStockID; //个股ID
    public RadarRtMin[] vData; //雷达走势

    public RadarRtMinList() {
        // bClear starts as true in both constructors, unlike the zeroed fields of the other radar
        // structs.
        this.bClear = true;
        this.uiStockID = 0;
        this.vData = null;
    }

    public RadarRtMinList(boolean bClear, long uiStockID, RadarRtMin[] vData) {
        this.bClear = true;
        this.uiStockID = 0;
        this.vData = null;
        this.bClear = bClear;
        this.uiStockID = uiStockID;
        this.vData = vData;
    }

    @Override
    public void display(StringBuilder sb, int i) {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.bClear = jceInputStream.read(this.bClear, 1, false);
        this.uiStockID = jceInputStream.read(this.uiStockID, 2, false);
        this.vData = (RadarRtMin[]) jceInputStream.read(cache_vData, 3, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        jceOutputStream.write(this.bClear, 1);
        jceOutputStream.write(this.uiStockID, 2);
        // Tags 1 and 2 are always written; tag 3 is written only when vData is set.
        if (this.vData != null) {
            jceOutputStream.write(this.vData, 3);
        }
        jceOutputStream.resumePrecision();
    }
}
