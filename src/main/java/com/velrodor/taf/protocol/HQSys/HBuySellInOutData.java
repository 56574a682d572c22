/*
 * Serializes two doubles and a long under tags 1 to 3. readFrom and writeTo agree on every tag and
 * wrap the field work in the stream's precision save and resume calls.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HBuySellInOutData
extends JceStruct {
    public double fPrice = 0.0;
    public long lVolume = 0L;
    public double fAmout = 0.0;

    public HBuySellInOutData() {
    }

    public HBuySellInOutData(double fPrice, long lVolume, double fAmout) {
        this.fPrice = fPrice;
        this.lVolume = lVolume;
        this.fAmout = fAmout;
    }

    @Override
    public void display(StringBuilder builder, int level) {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.fPrice = jceInputStream.read(this.fPrice, 1, false);
        // lVolume is a long, so this resolves to the long overload of read and keeps its 64-bit
        // range; an absent tag 2 leaves the current value.
        this.lVolume = jceInputStream.read(this.lVolume, 2, false);
        this.fAmout = jceInputStream.read(this.fAmout, 3, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        jceOutputStream.write(this.fPrice, 1);
        jceOutputStream.write(this.lVolume, 2);
        jceOutputStream.write(this.fAmout, 3);
        jceOutputStream.resumePrecision();
    }
}
