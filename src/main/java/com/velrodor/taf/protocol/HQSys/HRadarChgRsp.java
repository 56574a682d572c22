/*
 * Wraps a single array of HRadarChg at JCE tag 0. A null array writes no tag at all.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HRadarChgRsp extends JceStruct {

    /**
     * Receives one HRadarChg in the static block below, so the tag-0 array read has an element to
     * take its type from.
     */
    static HRadarChg[] cache_vecChg = (HRadarChg[]) new HRadarChg[1];

    static {
        HRadarChg chg = new HRadarChg();
        cache_vecChg[0] = chg;
    }

    public HRadarChg[] vecChg = null;

    public HRadarChgRsp() {
    }

    public HRadarChgRsp(HRadarChg[] vecChg) {
        this.vecChg = vecChg;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (this.vecChg != null) {
            _os.write(this.vecChg, 0);
        }
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // Tag 0 is read as optional, so a message with no array still decodes.
        this.vecChg = (HRadarChg[]) _is.read(cache_vecChg, 0, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder builder, int i) {
    }

}
