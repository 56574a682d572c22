/*
 * Holds one big-order tracking snapshot: three money-flow structs for amount, volume and count,
 * plus a time value, under tags 1 to 4. Each struct is written only when non-null, while iTime is
 * always written.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 大单追踪返回
 */
public final class HDDZData extends JceStruct {
    /**
     * There are three separate static prototypes, one per tag, that tell read which struct type to
     * decode; they hold no data of their own.
     */
    static HTolMoneyFlow cache_stMfAmt = new HTolMoneyFlow();
    static HTolMoneyFlow cache_stMfVol = new HTolMoneyFlow();
    static HTolMoneyFlow cache_stMfNum = new HTolMoneyFlow();

    public HTolMoneyFlow stMfAmt = null;
    public HTolMoneyFlow stMfVol = null;
    public HTolMoneyFlow stMfNum = null;
    public int iTime = 0;//时间

    public HDDZData() {
    }

    public HDDZData(HTolMoneyFlow stMfAmt, HTolMoneyFlow stMfVol, HTolMoneyFlow stMfNum, int iTime) {
        this.stMfAmt = stMfAmt;
        this.stMfVol = stMfVol;
        this.stMfNum = stMfNum;
        this.iTime = iTime;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (null != stMfAmt) {
            _os.write(stMfAmt, 1);
        }
        if (null != stMfVol) {
            _os.write(stMfVol, 2);
        }
        if (null != stMfNum) {
            _os.write(stMfNum, 3);
        }
        _os.write(iTime, 4);

        _os.resumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }


    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // All four tags are read as optional, so a message missing any of them still decodes.
        stMfAmt = (HTolMoneyFlow) _is.read(cache_stMfAmt, 1, false);
        stMfVol = (HTolMoneyFlow) _is.read(cache_stMfVol, 2, false);
        stMfNum = (HTolMoneyFlow) _is.read(cache_stMfNum, 3, false);
        iTime = _is.read(iTime, 4, false);

        _jce_double_precision_ = _is.readResumePrecision();
    }

}
