/*
 * Carries one stock's quote record and moves it to and from the JCE wire format: a short set code,
 * a string code, double prices, long volume and amount, and a byte decimal count. writeTo emits
 * each field under a fixed tag from 0 through 9, and readFrom reads the same tags back, so the two
 * tag lists must stay in step. Every field is optional on decode.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HHotPlateStock extends JceStruct {
    public short shtSetcode = 0;
    public String sCode = "";
    public double fClose = 0.0D;
    public double fPrice = 0.0D;
    public long lVolume = 0L;
    public long lAmount = 0L;
    public double fOpen = 0.0D;
    public double fHigh = 0.0D;
    public double fLow = 0.0D;
    public byte cDecimal = 0;

    public HHotPlateStock() {
    }

    public HHotPlateStock(short shtSetcode, String sCode, double fClose, double fPrice, long lVolume, long lAmount, double fOpen, double fHigh, double fLow, byte cDecimal) {
        this.shtSetcode = shtSetcode;
        this.sCode = sCode;
        this.fClose = fClose;
        this.fPrice = fPrice;
        this.lVolume = lVolume;
        this.lAmount = lAmount;
        this.fOpen = fOpen;
        this.fHigh = fHigh;
        this.fLow = fLow;
        this.cDecimal = cDecimal;
    }

    public void writeTo(JceOutputStream _os) {
        // The struct's double precision is set on the stream for this write, and resumePrecision
        // at the end puts the stream's previous setting back.
        _os.savePrecision(this._jce_double_precision_);
        _os.write(this.shtSetcode, 0);
        // A null code is skipped rather than written, so tag 1 is simply absent on the wire.
        if (null != this.sCode) {
            _os.write(this.sCode, 1);
        }

        _os.write(this.fClose, 2);
        _os.write(this.fPrice, 3);
        _os.write(this.lVolume, 4);
        _os.write(this.lAmount, 5);
        _os.write(this.fOpen, 6);
        _os.write(this.fHigh, 7);
        _os.write(this.fLow, 8);
        _os.write(this.cDecimal, 9);

        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // Each read passes the field's current value as its fallback for a missing tag, so a fresh
        // instance keeps its zero defaults.
        this.shtSetcode = _is.read(this.shtSetcode, 0, false);
        this.sCode = _is.readString(1, false);
        this.fClose = _is.read(this.fClose, 2, false);
        this.fPrice = _is.read(this.fPrice, 3, false);
        this.lVolume = _is.read(this.lVolume, 4, false);
        this.lAmount = _is.read(this.lAmount, 5, false);
        this.fOpen = _is.read(this.fOpen, 6, false);
        this.fHigh = _is.read(this.fHigh, 7, false);
        this.fLow = _is.read(this.fLow, 8, false);
        this.cDecimal = _is.read(this.cDecimal, 9, false);

        // The precision found while decoding is stored on the struct, so a later writeTo reuses
        // it.
        this._jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
