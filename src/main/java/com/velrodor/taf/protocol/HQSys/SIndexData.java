/*
 * Holds one record made of a market code, a date, a time, a name and sixteen unnamed double
 * values, and converts it to and from the tagged binary stream format of JceOutputStream and
 * JceInputStream. writeTo and readFrom visit the same fields in the same order under the same tags
 * 1 to 21, so the two methods must be changed together. No field is required on the wire: null
 * strings are left out when writing, and every read passes false as the required flag.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class SIndexData extends JceStruct {
    public short shtMarket = 0;
    public String sCode = "";
    public int iDate = 0;
    /**
     * The sixteen doubles f1 to f16 use tags 4 to 19, so field fN always uses tag N plus 3; f10,
     * for example, goes out as tag 13 and is read back from tag 13.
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
    public int iTime = 0;
    public String sName = "";

    public SIndexData() {
    }

    /**
     * Assigns each field from its argument as given, with no checks; either String argument may be
     * null, and writeTo then leaves out its tag.
     */
    public SIndexData(short shtMarket, String sCode, int iDate, double f1, double f2, double f3, double f4, double f5, double f6, double f7, double f8, double f9, double f10, double f11, double f12, double f13, double f14, double f15, double f16, int iTime, String sName) {
        this.shtMarket = shtMarket;
        this.sCode = sCode;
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
        this.iTime = iTime;
        this.sName = sName;
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void display(StringBuilder sb, int i) {
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Hands this struct's inherited precision value to the stream before any field is written;
        // it is paired with resumePrecision at the end, and every field write must stay between
        // the two calls.
        jceOutputStream.savePrecision(this._jce_double_precision_);
        jceOutputStream.write(this.shtMarket, 1);
        String sCode = this.sCode;
        // A null sCode writes nothing at all, so tag 2 is simply missing from the output, while
        // the primitive fields are written even when they are zero.
        if (sCode != null) {
            jceOutputStream.write(sCode, 2);
        }
        jceOutputStream.write(this.iDate, 3);
        jceOutputStream.write(this.f1, 4);
        jceOutputStream.write(this.f2, 5);
        jceOutputStream.write(this.f3, 6);
        jceOutputStream.write(this.f4, 7);
        jceOutputStream.write(this.f5, 8);
        jceOutputStream.write(this.f6, 9);
        jceOutputStream.write(this.f7, 10);
        jceOutputStream.write(this.f8, 11);
        jceOutputStream.write(this.f9, 12);
        jceOutputStream.write(this.f10, 13);
        jceOutputStream.write(this.f11, 14);
        jceOutputStream.write(this.f12, 15);
        jceOutputStream.write(this.f13, 16);
        jceOutputStream.write(this.f14, 17);
        jceOutputStream.write(this.f15, 18);
        jceOutputStream.write(this.f16, 19);
        jceOutputStream.write(this.iTime, 20);
        String sName = this.sName;
        if (sName != null) {
            jceOutputStream.write(sName, 21);
        }
        jceOutputStream.resumePrecision();
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Opens the read-side precision bracket, which readResumePrecision closes at the end; the
        // result of that call is kept in _jce_double_precision_, so a later writeTo on this object
        // passes it back to the output stream.
        jceInputStream.saveResetPrecision();
        this.shtMarket = jceInputStream.read(this.shtMarket, 1, false);
        // Unlike the primitive reads, readString is not given the field's current value, so sCode
        // takes whatever the stream returns for tag 2 rather than keeping what it held before.
        this.sCode = jceInputStream.readString(2, false);
        this.iDate = jceInputStream.read(this.iDate, 3, false);
        this.f1 = jceInputStream.read(this.f1, 4, false);
        this.f2 = jceInputStream.read(this.f2, 5, false);
        this.f3 = jceInputStream.read(this.f3, 6, false);
        this.f4 = jceInputStream.read(this.f4, 7, false);
        this.f5 = jceInputStream.read(this.f5, 8, false);
        this.f6 = jceInputStream.read(this.f6, 9, false);
        this.f7 = jceInputStream.read(this.f7, 10, false);
        this.f8 = jceInputStream.read(this.f8, 11, false);
        this.f9 = jceInputStream.read(this.f9, 12, false);
        this.f10 = jceInputStream.read(this.f10, 13, false);
        this.f11 = jceInputStream.read(this.f11, 14, false);
        this.f12 = jceInputStream.read(this.f12, 15, false);
        this.f13 = jceInputStream.read(this.f13, 16, false);
        this.f14 = jceInputStream.read(this.f14, 17, false);
        this.f15 = jceInputStream.read(this.f15, 18, false);
        this.f16 = jceInputStream.read(this.f16, 19, false);
        this.iTime = jceInputStream.read(this.iTime, 20, false);
        this.sName = jceInputStream.readString(21, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }
}
