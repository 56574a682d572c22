/*
 * Snapshot of an up count, a down count and a ratio, encoded as JCE tags 0, 1 and 2. The ratio is
 * the only double, and it is written between savePrecision and resumePrecision like the other
 * fields.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class FZDCurrent extends JceStruct {

    // 上涨个数
    public int iUpNum = 0;

    // 下跌个数
    public int iDownNum = 0;

    /**
     * Carried as sent. Nothing in this class computes it from iUpNum and iDownNum.
     */
    public double dRatio = 0.0;

    public FZDCurrent() {
    }

    public FZDCurrent(int iUpNum, int iDownNum, double dRatio) {
        this.iUpNum = iUpNum;
        this.iDownNum = iDownNum;
        this.dRatio = dRatio;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(_jce_double_precision_);
        jceOutputStream.write(iUpNum, 0);
        jceOutputStream.write(iDownNum, 1);
        jceOutputStream.write(dRatio, 2);
        jceOutputStream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // A fresh instance read from a stream that lacks tag 1 keeps iDownNum at 0, because the
        // fallback passed in is the current field value.
        this.iUpNum = jceInputStream.read(iUpNum, 0, false);
        this.iDownNum = jceInputStream.read(iDownNum, 1, false);
        this.dRatio = jceInputStream.read(dRatio, 2, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
