/*
 * Holds a price, a volume and two more doubles encoded as JCE tags 1 to 4. All are primitives, so
 * writeTo always emits every tag and readFrom reads each one as optional in the same order.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HOpenZDTData extends JceStruct {

    public HOpenZDTData() {
        fPrice = 0.0D;
        lVolume = 0L;
        fAmout = 0.0D;
        fTurnover = 0.0D;
    }

    public double fPrice;
    public long lVolume;
    public double fAmout;
    public double fTurnover;

    public HOpenZDTData(double fPrice, long lVolume, double fAmout, double fTurnover) {
        this.fPrice = 0.0D;
        this.lVolume = 0L;
        this.fAmout = 0.0D;
        this.fTurnover = 0.0D;
        this.fPrice = fPrice;
        this.lVolume = lVolume;
        this.fAmout = fAmout;
        this.fTurnover = fTurnover;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(_jce_double_precision_);
        jceOutputStream.write(fPrice, 1);
        // Tag 2 carries the long lVolume between doubles, and readFrom must read it back into a
        // long at the same tag.
        jceOutputStream.write(lVolume, 2);
        jceOutputStream.write(fAmout, 3);
        jceOutputStream.write(fTurnover, 4);
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // Missing tags keep the current values, which are 0 on a fresh instance.
        fPrice = jceInputStream.read(fPrice, 1, false);
        lVolume = jceInputStream.read(lVolume, 2, false);
        fAmout = jceInputStream.read(fAmout, 3, false);
        fTurnover = jceInputStream.read(fTurnover, 4, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder stringbuilder, int i) {
    }
}
