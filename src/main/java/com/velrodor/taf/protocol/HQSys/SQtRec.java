/*
 * Carries one quote record for a security: market, code, name, a time value and prices from
 * previous close through current price and percent. writeTo emits ten fields as tags 1 to 10,
 * leaving out the two strings when null, and readFrom reads every tag as optional, so a sparse
 * message still decodes.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class SQtRec extends JceStruct {

    /**
     * Defaults are zero and empty strings, which a new record keeps for any numeric tag missing
     * from the stream.
     */
    public SQtRec() {
        this.iMarket = 0;
        this.sCode = "";
        this.sName = "";
        this.iTime = 0;
        this.fPreClose = 0D;
        this.fOpen = 0D;
        this.fHigh = 0D;
        this.fLow = 0D;
        this.fPrice = 0D;
        this.fPercent = 0D;
    }

    public SQtRec(int iMarket, String sCode, String sName, int iTime, double fPreClose, double fOpen, double fHigh, double fLow, double fPrice, double fPercent) {
        this.iMarket = iMarket;
        this.sCode = sCode;
        this.sName = sName;
        this.iTime = iTime;
        this.fPreClose = fPreClose;
        this.fOpen = fOpen;
        this.fHigh = fHigh;
        this.fLow = fLow;
        this.fPrice = fPrice;
        this.fPercent = fPercent;
    }

    public int iMarket;

    public String sCode;

    public String sName;

    public int iTime;

    public double fPreClose;

    public double fOpen;

    public double fHigh;

    public double fLow;

    public double fPrice;

    public double fPercent;

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(iMarket, 1);
        // A null code or name is simply omitted, which readFrom accepts because tags 2 and 3 are
        // optional.
        if (sCode != null) {
            _os.write(sCode, 2);
        }
        if (sName != null) {
            _os.write(sName, 3);
        }
        _os.write(iTime, 4);
        _os.write(fPreClose, 5);
        _os.write(fOpen, 6);
        _os.write(fHigh, 7);
        _os.write(fLow, 8);
        _os.write(fPrice, 9);
        _os.write(fPercent, 10);
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // Each read passes the current field value as the default, so reading into a reused object
        // can leave values from its previous contents wherever tags are missing.
        iMarket = _is.read(iMarket, 1, false);
        sCode = _is.readString(2, false);
        sName = _is.readString(3, false);
        iTime = _is.read(iTime, 4, false);
        fPreClose = _is.read(fPreClose, 5, false);
        fOpen = _is.read(fOpen, 6, false);
        fHigh = _is.read(fHigh, 7, false);
        fLow = _is.read(fLow, 8, false);
        fPrice = _is.read(fPrice, 9, false);
        fPercent = _is.read(fPercent, 10, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

}
