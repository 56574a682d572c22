/*
 * Holds eight numeric fields under tags 1 to 8. Every field is written unconditionally and read
 * back as optional. Each read passes the current field value as its default and type hint, so a
 * field whose tag is missing from the input keeps the value it had before readFrom.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HTickData extends JceStruct {
    public short shtMinute = 0;
    public double fNowPrice = 0.0D;
    public long uiNowVol = 0L;
    public short shtInOutFlag = 0;
    public int iTime = 0;
    public int iTradeNum = 0;
    public double dAvgPrice = 0.0D;
    public long uiFrontTrans = 0L;

    public HTickData() {
    }

    public HTickData(short shtMinute, double fNowPrice, long uiNowVol, short shtInOutFlag, int iTime, int iTradeNum, double dAvgPrice, long uiFrontTrans) {
        this.shtMinute = shtMinute;
        this.fNowPrice = fNowPrice;
        this.uiNowVol = uiNowVol;
        this.shtInOutFlag = shtInOutFlag;
        this.iTime = iTime;
        this.iTradeNum = iTradeNum;
        this.dAvgPrice = dAvgPrice;
        this.uiFrontTrans = uiFrontTrans;
    }

    public void writeTo(JceOutputStream _os) {
        // savePrecision before the first write and resumePrecision after the last bracket the
        // whole record. readFrom mirrors this with saveResetPrecision and readResumePrecision, and
        // stores the result in the inherited precision field.
        _os.savePrecision(_jce_double_precision_);
        _os.write(shtMinute, 1);
        _os.write(fNowPrice, 2);

        _os.write(uiNowVol, 3);
        _os.write(shtInOutFlag, 4);
        _os.write(iTime, 5);
        _os.write(iTradeNum, 6);
        _os.write(dAvgPrice, 7);
        _os.write(uiFrontTrans, 8);
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        shtMinute = _is.read(shtMinute, 1, false);
        fNowPrice = _is.read(fNowPrice, 2, false);

        uiNowVol = _is.read(uiNowVol, 3, false);
        shtInOutFlag = _is.read(shtInOutFlag, 4, false);
        iTime = _is.read(iTime, 5, false);
        iTradeNum = _is.read(iTradeNum, 6, false);
        dAvgPrice = _is.read(dAvgPrice, 7, false);
        uiFrontTrans = _is.read(uiFrontTrans, 8, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
