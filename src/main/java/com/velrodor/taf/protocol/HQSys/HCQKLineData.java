/*
 * Holds an optional array of HCQAnalyData records as tag 1 of a JCE struct; writeTo emits the
 * array only when it is non-null and readFrom decodes it back, each wrapping its work in a
 * precision save and restore pair.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 除权数据
 */
public final class HCQKLineData extends JceStruct {
    static HCQAnalyData[] cache_vKLineData;

    static {
        // This one-element template array exists so in.read can learn the element type to decode;
        // the array that in.read returns replaces vKLineData.
        cache_vKLineData = new HCQAnalyData[1];
        cache_vKLineData[0] = new HCQAnalyData();
    }

    public HCQAnalyData[] vKLineData = null;

    public HCQKLineData() {
    }

    public HCQKLineData(HCQAnalyData[] vKLineData) {
        this.vKLineData = vKLineData;
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.savePrecision(_jce_double_precision_);
        if (vKLineData != null) {
            out.write(vKLineData, 1);
        }
        out.resumePrecision();
    }

    @Override
    public void display(StringBuilder displayStream, int level) {
    }

    @Override
    public void readFrom(JceInputStream in) {
        in.saveResetPrecision();
        vKLineData = (HCQAnalyData[]) in.read(cache_vKLineData, 1, false);
        _jce_double_precision_ = in.readResumePrecision();
    }
}
