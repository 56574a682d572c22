/*
 * Serializes five double values, fOpen, fMA, fAmout, fTurnover and fMainMoneyInflow, under tags 1
 * to 5 in that order. Every field is written unconditionally, since primitives cannot be null.
 * Each field is read back as optional, with its current value passed to the stream as the read's
 * default argument.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HHighLowOpenMAData extends JceStruct {
    public double fOpen = 0.0d;
    public double fMA = 0.0d;
    public double fAmout = 0.0d;
    public double fTurnover = 0.0d;
    public double fMainMoneyInflow = 0.0d;

    public HHighLowOpenMAData() {

    }

    public HHighLowOpenMAData(double fOpen, double fMA, double fAmout, double fTurnover, double fMainMoneyInflow) {
        this.fOpen = fOpen;
        this.fMA = fMA;
        this.fAmout = fAmout;
        this.fTurnover = fTurnover;
        this.fMainMoneyInflow = fMainMoneyInflow;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // All five double writes sit between savePrecision and resumePrecision, so any new field
        // belongs inside the same bracket and before the resume call.
        jceOutputStream.savePrecision(this._jce_double_precision_);
        jceOutputStream.write(this.fOpen, 1);
        jceOutputStream.write(this.fMA, 2);
        jceOutputStream.write(this.fAmout, 3);
        jceOutputStream.write(this.fTurnover, 4);
        jceOutputStream.write(this.fMainMoneyInflow, 5);
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // Reading with required set to false lets a stream that lacks any of tags 1 to 5 still
        // decode. In that case the field's current value is the default handed to the read.
        this.fOpen = jceInputStream.read(this.fOpen, 1, false);
        this.fMA = jceInputStream.read(this.fMA, 2, false);
        this.fAmout = jceInputStream.read(this.fAmout, 3, false);
        this.fTurnover = jceInputStream.read(this.fTurnover, 4, false);
        this.fMainMoneyInflow = jceInputStream.read(this.fMainMoneyInflow, 5, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder stringBuilder, int i) {

    }
}
