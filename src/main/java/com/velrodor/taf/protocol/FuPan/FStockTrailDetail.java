/*
 * Four-int record holding a date, a time, a type value and a consecutive-day count, written and
 * read as JCE tags 0 to 3 in declaration order.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class FStockTrailDetail extends JceStruct {

    public int iDate = 0;

    public int iTime = 0;

    public int eType = 0;

    // 连续天数
    public int iConNum = 0;

    public FStockTrailDetail() {
    }

    /**
     * Arguments map to tags in parameter order. For example, new FStockTrailDetail(d, t, e, n)
     * writes e under tag 2 and n under tag 3.
     */
    public FStockTrailDetail(int iDate, int iTime, int eType, int iConNum) {
        this.iDate = iDate;
        this.iTime = iTime;
        this.eType = eType;
        this.iConNum = iConNum;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(_jce_double_precision_);
        jceOutputStream.write(iDate, 0);
        jceOutputStream.write(iTime, 1);
        jceOutputStream.write(eType, 2);
        jceOutputStream.write(iConNum, 3);
        jceOutputStream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // These reads mirror writeTo tag for tag. Renumbering only one side would load values into
        // the wrong fields.
        this.iDate = jceInputStream.read(iDate, 0, false);
        this.iTime = jceInputStream.read(iTime, 1, false);
        this.eType = jceInputStream.read(eType, 2, false);
        this.iConNum = jceInputStream.read(iConNum, 3, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

    static int typeTemplate;

    static {
        typeTemplate = 0;
    }
}
