/*
 * Wraps a list of brief intraday records as an SShortLineData array in tag 1; writeTo skips the
 * tag when the array is null and readFrom treats it as optional.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class SShortLine extends JceStruct {

    /**
     * Template array whose single default element tells the decoder to create SShortLineData
     * entries for tag 1.
     */
    static SShortLineData[] cache_vData;
    static {
        cache_vData = new SShortLineData[1];
        cache_vData[0] = new SShortLineData();
    }

    public SShortLine() {
        this.vData = null;
    }

    public SShortLine(SShortLineData[] vData) {
        this.vData = vData;
    }

    //简要的分时行情数据
    public SShortLineData[] vData;

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (vData != null) {
            _os.write(vData, 1);
        }
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        vData = (SShortLineData[]) _is.read(cache_vData, 1, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

}
