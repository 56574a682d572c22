/*
 * Response that returns matching securities as an FStockInfo array at tag 1, left off the wire
 * when vStkList is null.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class FQueryStockRsp extends JceStruct {
    /**
     * Type sample for reading the tag 1 array; its lone element only tells the stream to decode
     * FStockInfo entries.
     */
    static FStockInfo[] cache_vStkList = (FStockInfo[]) new FStockInfo[]{new FStockInfo()};

    public FStockInfo[] vStkList = null;

    public FQueryStockRsp() {
    }

    public FQueryStockRsp(FStockInfo[] vStkList) {
        this.vStkList = vStkList;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(_jce_double_precision_);

        if (null != this.vStkList) {
            jceOutputStream.write(this.vStkList, 1);
        }

        jceOutputStream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.vStkList = (FStockInfo[]) jceInputStream.read(cache_vStkList, 1, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {

    }
}
