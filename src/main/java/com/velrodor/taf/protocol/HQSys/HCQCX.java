/*
 * Holds a string, a short, two ints and four doubles under tags 1 to 8, and copies them between
 * the object and the JCE stream. readFrom and writeTo visit the tags in the same ascending order.
 * Only the string at tag 1 can be null, and writeTo leaves that tag out in that case. Arrays of
 * this type are the payload of HCQCXInfoRsp and HCQCXRsp, which decode them against a one-element
 * HCQCX template array.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HCQCX
extends JceStruct {
    public String sCode = "";
    public short shtSetCode = 0;
    public int iType = 0;
    public int iDate = 0;
    public double fDividend = 0.0;
    public double fAllotmentPrice = 0.0;
    public double fBonusStock = 0.0;
    public double fAllotmentStock = 0.0;

    public HCQCX() {
    }

    public HCQCX(String sCode, short shtSetCode, int iType, int iDate, double fDividend, double fAllotmentPrice, double fBonusStock, double fAllotmentStock) {
        this.sCode = sCode;
        this.shtSetCode = shtSetCode;
        this.iType = iType;
        this.iDate = iDate;
        this.fDividend = fDividend;
        this.fAllotmentPrice = fAllotmentPrice;
        this.fBonusStock = fBonusStock;
        this.fAllotmentStock = fAllotmentStock;
    }

    @Override
    public void display(StringBuilder builder, int level) {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // Tag 1 is read as optional, so an entry without the string still decodes. The numeric
        // fields that follow keep their current values when their tags are missing.
        this.sCode = jceInputStream.readString(1, false);
        this.shtSetCode = jceInputStream.read(this.shtSetCode, 2, false);
        this.iType = jceInputStream.read(this.iType, 3, false);
        this.iDate = jceInputStream.read(this.iDate, 4, false);
        this.fDividend = jceInputStream.read(this.fDividend, 5, false);
        this.fAllotmentPrice = jceInputStream.read(this.fAllotmentPrice, 6, false);
        this.fBonusStock = jceInputStream.read(this.fBonusStock, 7, false);
        this.fAllotmentStock = jceInputStream.read(this.fAllotmentStock, 8, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        if (this.sCode != null) {
            jceOutputStream.write(this.sCode, 1);
        }
        // From here on every field is primitive and is written unconditionally.
        jceOutputStream.write(this.shtSetCode, 2);
        jceOutputStream.write(this.iType, 3);
        jceOutputStream.write(this.iDate, 4);
        jceOutputStream.write(this.fDividend, 5);
        jceOutputStream.write(this.fAllotmentPrice, 6);
        jceOutputStream.write(this.fBonusStock, 7);
        jceOutputStream.write(this.fAllotmentStock, 8);
        jceOutputStream.resumePrecision();
    }
}
