/*
 * Pairs an int array with an array of FZDFenBuCurrent distributions as JCE tags 0 and 1. Each
 * array is written only when it is non-null. Two static one-element templates tell readFrom the
 * element types to decode: int for tag 0 and FZDFenBuCurrent for tag 1.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class FZDFenBuTrend extends JceStruct {

    public int[] vecTime = null;

    public FZDFenBuCurrent[] vecData = null;

    public FZDFenBuTrend() {
    }

    /**
     * Both arrays are stored as given, with no check that their lengths agree.
     */
    public FZDFenBuTrend(int[] vecTime, FZDFenBuCurrent[] vecData) {
        this.vecTime = vecTime;
        this.vecData = vecData;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(_jce_double_precision_);
        if (null != vecTime) {
            jceOutputStream.write(vecTime, 0);
        }
        if (null != vecData) {
            jceOutputStream.write(vecData, 1);
        }
        jceOutputStream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // The casts follow the templates' array types. The templates' default elements serve only
        // to fix those types for the reader.
        this.vecTime = (int[]) jceInputStream.read(timeTemplate, 0, false);
        this.vecData = (FZDFenBuCurrent[]) jceInputStream.read(dataTemplate, 1, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

    static int[] timeTemplate;
    static FZDFenBuCurrent[] dataTemplate;

    static {
        timeTemplate = new int[1];
        timeTemplate[0] = 0;
        dataTemplate = new FZDFenBuCurrent[1];
        FZDFenBuCurrent _jce_var = new FZDFenBuCurrent();
        dataTemplate[0] = _jce_var;
    }
}
