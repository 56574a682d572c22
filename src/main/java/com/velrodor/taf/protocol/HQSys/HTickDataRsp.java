/*
 * Carries a byte cPrecise, an array of HTickData records and an int count under tags 1 to 3.
 * writeTo skips the array when it is null. readFrom decodes the array using a one-element sample
 * array whose element tells the stream the record type.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HTickDataRsp extends JceStruct {
    /**
     * Shared by every readFrom call as a type template only. The static block puts one empty
     * HTickData in slot 0.
     */
    static HTickData[] cache_vTickData = new HTickData[1];
    public byte cPrecise = 0;
    public HTickData[] vTickData = null;
    public int iCount = 0;

    public HTickDataRsp() {
    }

    public HTickDataRsp(byte cPrecise, HTickData[] vTickData, int iCount) {
        this.cPrecise = cPrecise;
        this.vTickData = vTickData;
        this.iCount = iCount;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(cPrecise, 1);
        HTickData[] tickData = null;
        if (vTickData != null) {
            tickData = vTickData;
        }
        if (tickData != null) {
            _os.write(tickData, 2);
        }

        _os.write(iCount, 3);
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        cPrecise = _is.read(cPrecise, 1, false);
        vTickData = (HTickData[]) _is.read(cache_vTickData, 2, false);
        iCount = _is.read(iCount, 3, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }

    static {
        HTickData data = new HTickData();
        cache_vTickData[0] = data;
    }
}
