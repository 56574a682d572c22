/*
 * Holds five numeric values and moves them to and from a JCE tagged stream, one tag per field from
 * 1 to 5 in field order. writeTo and readFrom must give each field the same tag so that a peer can
 * match them. The order of the Java fields has no effect on the wire.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HQuickZDData extends JceStruct {

    public double fZDF = 0.0;

    public long lVolume = 0;

    public double fAmout = 0.0;

    public double fTurnover = 0.0;

    public double fZDS = 0.0;

    public HQuickZDData() {
    }

    public HQuickZDData(double fZDF, long lVolume, double fAmout, double fTurnover, double fZDS) {
        this.fZDF = fZDF;
        this.lVolume = lVolume;
        this.fAmout = fAmout;
        this.fTurnover = fTurnover;
        this.fZDS = fZDS;
    }

    /**
     * The savePrecision and resumePrecision pair, fed this struct's _jce_double_precision_, wraps
     * all five writes. A field written after resumePrecision would fall outside that pair.
     */
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(this.fZDF, 1);
        _os.write(this.lVolume, 2);
        _os.write(this.fAmout, 3);
        _os.write(this.fTurnover, 4);
        _os.write(this.fZDS, 5);
        _os.resumePrecision();
    }

    /**
     * Each read passes in the field's current value as the fallback for an absent optional tag. On
     * a new object, a message with no tag 2 leaves lVolume at 0.
     */
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.fZDF = _is.read(this.fZDF, 1, false);
        this.lVolume = _is.read(this.lVolume, 2, false);
        this.fAmout = _is.read(this.fAmout, 3, false);
        this.fTurnover = _is.read(this.fTurnover, 4, false);
        this.fZDS = _is.read(this.fZDS, 5, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder builder, int i) {
    }

}
