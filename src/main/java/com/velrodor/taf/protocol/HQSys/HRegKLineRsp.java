/*
 * Wraps an array of HCQAnalyData as a JCE struct. It writes the array under tag 1 only when it is
 * non-null and reads it back from the same tag.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HRegKLineRsp extends JceStruct {
    /**
     * One-slot prototype array that the static block below fills and that is passed to read for
     * tag 1. It is shared by all instances.
     */
    static HCQAnalyData[] cache_vAnalyData = new HCQAnalyData[1];
    public HCQAnalyData[] vAnalyData = null;

    static {
        cache_vAnalyData[0] = new HCQAnalyData();
    }

    public HRegKLineRsp() {
    }

    public HRegKLineRsp(HCQAnalyData[] vAnalyData) {
        this.vAnalyData = vAnalyData;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (null != vAnalyData) {
            _os.write(vAnalyData, 1);
        }
        _os.resumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        vAnalyData = (HCQAnalyData[]) _is.read(cache_vAnalyData, 1, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }
}
