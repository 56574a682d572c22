/*
 * Wraps an array of RadarQt signals under tag 1 of a JCE struct; readFrom decodes it, and writeTo
 * encodes it but skips the tag when the array is null.
 */
package com.velrodor.taf.protocol.RadarData;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 一般性信号
 */
public final class RadarQtList extends JceStruct {

    /**
     * Static one-element sample handed to read in place of the field. It is shared by every
     * instance, so it must not be modified.
     */
    static RadarQt[] cache_vRadarQt = new RadarQt[]{new RadarQt()};
    public RadarQt[] vRadarQt;

    public RadarQtList() {
        this.vRadarQt = null;
    }

    public RadarQtList(RadarQt[] vRadarQt) {
        this.vRadarQt = null;
        this.vRadarQt = vRadarQt;
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void display(StringBuilder sb, int i) {
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.vRadarQt = (RadarQt[]) jceInputStream.read(cache_vRadarQt, 1, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        // A null array is left out entirely rather than written empty.
        if (this.vRadarQt != null) {
            jceOutputStream.write(this.vRadarQt, 1);
        }
        jceOutputStream.resumePrecision();
    }
}
