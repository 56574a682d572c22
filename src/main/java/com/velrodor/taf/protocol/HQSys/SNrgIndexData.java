/*
 * Holds a date and sixteen unnamed doubles, and writes and reads them as tags 1 to 17 in
 * declaration order. Its fields match those of SIndexData without the market, code, time and name,
 * but the tags start lower: here f1 is tag 2, there it is tag 4, so decoding one as the other
 * would put values in the wrong fields.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class SNrgIndexData extends JceStruct {
    public int iDate = 0;
    /**
     * Each fN uses tag N plus 1, so f1 is tag 2 and f16 is tag 17; a new field needs an unused
     * tag, such as 18, in both writeTo and readFrom.
     */
    public double f1 = 0.0d;
    public double f2 = 0.0d;
    public double f3 = 0.0d;
    public double f4 = 0.0d;
    public double f5 = 0.0d;
    public double f6 = 0.0d;
    public double f7 = 0.0d;
    public double f8 = 0.0d;
    public double f9 = 0.0d;
    public double f10 = 0.0d;
    public double f11 = 0.0d;
    public double f12 = 0.0d;
    public double f13 = 0.0d;
    public double f14 = 0.0d;
    public double f15 = 0.0d;
    public double f16 = 0.0d;

    public SNrgIndexData() {
    }

    /**
     * Assigns all seventeen values by position; because the sixteen doubles share one type,
     * passing them out of order still compiles and quietly puts values in the wrong fields.
     */
    public SNrgIndexData(int iDate, double f1, double f2, double f3, double f4, double f5, double f6, double f7, double f8, double f9, double f10, double f11, double f12, double f13, double f14, double f15, double f16) {
        this.iDate = iDate;
        this.f1 = f1;
        this.f2 = f2;
        this.f3 = f3;
        this.f4 = f4;
        this.f5 = f5;
        this.f6 = f6;
        this.f7 = f7;
        this.f8 = f8;
        this.f9 = f9;
        this.f10 = f10;
        this.f11 = f11;
        this.f12 = f12;
        this.f13 = f13;
        this.f14 = f14;
        this.f15 = f15;
        this.f16 = f16;
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void display(StringBuilder sb, int i) {
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Every field here is primitive, so nothing is ever skipped: all seventeen tags are
        // written each time, between the savePrecision and resumePrecision calls.
        jceOutputStream.savePrecision(this._jce_double_precision_);
        jceOutputStream.write(this.iDate, 1);
        jceOutputStream.write(this.f1, 2);
        jceOutputStream.write(this.f2, 3);
        jceOutputStream.write(this.f3, 4);
        jceOutputStream.write(this.f4, 5);
        jceOutputStream.write(this.f5, 6);
        jceOutputStream.write(this.f6, 7);
        jceOutputStream.write(this.f7, 8);
        jceOutputStream.write(this.f8, 9);
        jceOutputStream.write(this.f9, 10);
        jceOutputStream.write(this.f10, 11);
        jceOutputStream.write(this.f11, 12);
        jceOutputStream.write(this.f12, 13);
        jceOutputStream.write(this.f13, 14);
        jceOutputStream.write(this.f14, 15);
        jceOutputStream.write(this.f15, 16);
        jceOutputStream.write(this.f16, 17);
        jceOutputStream.resumePrecision();
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // Reads follow writeTo tag for tag; each call gets the field's current value and false for
        // the required flag, and the final readResumePrecision result is stored for later writes.
        this.iDate = jceInputStream.read(this.iDate, 1, false);
        this.f1 = jceInputStream.read(this.f1, 2, false);
        this.f2 = jceInputStream.read(this.f2, 3, false);
        this.f3 = jceInputStream.read(this.f3, 4, false);
        this.f4 = jceInputStream.read(this.f4, 5, false);
        this.f5 = jceInputStream.read(this.f5, 6, false);
        this.f6 = jceInputStream.read(this.f6, 7, false);
        this.f7 = jceInputStream.read(this.f7, 8, false);
        this.f8 = jceInputStream.read(this.f8, 9, false);
        this.f9 = jceInputStream.read(this.f9, 10, false);
        this.f10 = jceInputStream.read(this.f10, 11, false);
        this.f11 = jceInputStream.read(this.f11, 12, false);
        this.f12 = jceInputStream.read(this.f12, 13, false);
        this.f13 = jceInputStream.read(this.f13, 14, false);
        this.f14 = jceInputStream.read(this.f14, 15, false);
        this.f15 = jceInputStream.read(this.f15, 16, false);
        this.f16 = jceInputStream.read(this.f16, 17, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }
}
