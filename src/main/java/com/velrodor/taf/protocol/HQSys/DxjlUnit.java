/*
 * JCE struct for big-order trade count, volume and amount, serialised with tags 0, 1 and 2.
 * writeTo and readFrom must keep the same tag for each field, and each pass saves the double
 * precision setting first and restores it afterwards.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 大单成交统计（HSZFYCom的买、卖两方各一份）
 */
public final class DxjlUnit extends JceStruct {
    // 成交笔数
    public int iCount = 0;
    // 成交量
    public double dVol = 0;
    // 成交金额
    public double dAmt = 0;

    public DxjlUnit() {
    }

    public DxjlUnit(int iCount, double dVol, double dAmt) {
        this.iCount = iCount;
        this.dVol = dVol;
        this.dAmt = dAmt;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(iCount, 0);
        _os.write(dVol, 1);
        _os.write(dAmt, 2);
        _os.resumePrecision();
    }

    /**
     * display appends nothing, so this struct adds no debug text.
     */
    @Override
    public void display(StringBuilder _os, int _level) {
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // The false flag marks each field optional: an absent tag keeps the current value, so a
        // fresh instance reads missing fields as 0.
        iCount = _is.read(iCount, 0, false);
        dVol = _is.read(dVol, 1, false);
        dAmt = _is.read(dAmt, 2, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }
}
