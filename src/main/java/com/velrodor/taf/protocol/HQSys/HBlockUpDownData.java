/*
 * Holds three double values and moves them to and from the JCE tagged stream under tags 1 to 3,
 * with readFrom and writeTo using the same tag numbers. Each method wraps its field work in a
 * precision call pair: the value returned by readResumePrecision is kept in the inherited
 * _jce_double_precision_ and passed back to savePrecision on write.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HBlockUpDownData
extends JceStruct {
    public double fZDF = 0.0;
    public double fZDS = 0.0;
    public double fPreZDF = 0.0;

    public HBlockUpDownData() {
    }

    public HBlockUpDownData(double fZDF, double fZDS, double fPreZDF) {
        this.fZDF = fZDF;
        this.fZDS = fZDS;
        this.fPreZDF = fPreZDF;
    }

    @Override
    public void display(StringBuilder builder, int level) {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // The current field value is passed as the default, so an absent optional tag leaves fZDF
        // unchanged, 0.0 on a new object.
        this.fZDF = jceInputStream.read(this.fZDF, 1, false);
        this.fZDS = jceInputStream.read(this.fZDS, 2, false);
        this.fPreZDF = jceInputStream.read(this.fPreZDF, 3, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        jceOutputStream.write(this.fZDF, 1);
        jceOutputStream.write(this.fZDS, 2);
        jceOutputStream.write(this.fPreZDF, 3);
        jceOutputStream.resumePrecision();
    }
}
