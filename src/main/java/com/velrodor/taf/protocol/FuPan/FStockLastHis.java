/*
 * A record of two ints and a double that writes itself to, and reads itself from, a tagged JCE
 * stream under tags 0 to 2 in declaration order. FStockLastHisData decodes arrays of it by way of
 * a template instance.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class FStockLastHis extends JceStruct {

    public int iDate = 0;

    public double dRatio = 0.0;

    public int iZTNum = 0;

    public FStockLastHis() {
    }

    public FStockLastHis(int iDate, double dRatio, int iZTNum) {
        this.iDate = iDate;
        this.dRatio = dRatio;
        this.iZTNum = iZTNum;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(_jce_double_precision_);
        jceOutputStream.write(iDate, 0);
        jceOutputStream.write(dRatio, 1);
        jceOutputStream.write(iZTNum, 2);
        jceOutputStream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // Each read passes the field's current value as the fallback, with required set to false.
        // A missing tag therefore leaves the field as it was, for example 0 on a freshly built
        // object.
        this.iDate = jceInputStream.read(iDate, 0, false);
        this.dRatio = jceInputStream.read(dRatio, 1, false);
        this.iZTNum = jceInputStream.read(iZTNum, 2, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
