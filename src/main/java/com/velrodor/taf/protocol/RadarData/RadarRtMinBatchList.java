/*
 * Batches real-time radar trends for several stocks. Tag 1 holds an array of RadarRtMinList, and
 * each of those holds its own array of RadarRtMin points, making this struct the outer level of a
 * two-level nesting.
 */
package com.velrodor.taf.protocol.RadarData;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 批量实时更新雷达
 */
public final class RadarRtMinBatchList extends JceStruct {

    /**
     * Shared static sample passed to read for the array at tag 1; callers must not change it.
     */
    static RadarRtMinList[] cache_vStock = new RadarRtMinList[]{new RadarRtMinList()};
    public RadarRtMinList[] vStock;

    public RadarRtMinBatchList() {
        this.vStock = null;
    }

    public RadarRtMinBatchList(RadarRtMinList[] vStock) {
        this.vStock = null;
        this.vStock = vStock;
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void display(StringBuilder sb, int i) {
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.vStock = (RadarRtMinList[]) jceInputStream.read(cache_vStock, 1, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        // With vStock null, nothing is written under tag 1.
        if (this.vStock != null) {
            jceOutputStream.write(this.vStock, 1);
        }
        jceOutputStream.resumePrecision();
    }
}
