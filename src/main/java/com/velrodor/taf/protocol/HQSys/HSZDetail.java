/*
 * Holds two int and two double values and serializes them under tags 0 to 3 in declaration order.
 * With no reference fields, writeTo always emits all four.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HSZDetail extends JceStruct {
    public int iTime = 0;
    public int iNum = 0;
    public double dPrice = 0;
    public double dVol = 0;

    public HSZDetail() {
    }

    public HSZDetail(int iTime, int iNum, double dPrice, double dVol) {
        this.iTime = iTime;
        this.iNum = iNum;
        this.dPrice = dPrice;
        this.dVol = dVol;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // savePrecision receives this instance's _jce_double_precision_ before any write and
        // resumePrecision runs after the last one, so all four writes sit between them.
        _os.savePrecision(_jce_double_precision_);
        _os.write(iTime, 0);
        _os.write(iNum, 1);
        _os.write(dPrice, 2);
        _os.write(dVol, 3);
        _os.resumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        iTime = _is.read(iTime, 0, false);
        iNum = _is.read(iNum, 1, false);
        dPrice = _is.read(dPrice, 2, false);
        dVol = _is.read(dVol, 3, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }
}
