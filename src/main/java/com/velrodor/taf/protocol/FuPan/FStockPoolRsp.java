/*
 * Response holding an array of FZDStockInfo plus an int size and a long time, serialized as JCE
 * tags 0, 1 and 2. A null array is skipped on write. The static one-element stockTemplate lets
 * readFrom decode tag 0 as FZDStockInfo elements.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

// 股票池回应
public final class FStockPoolRsp extends JceStruct {

    // 股票列表
    public FZDStockInfo[] vecStock = null;

    /**
     * Sent as its own tag and set independently of vecStock, so nothing in this class ties it to
     * vecStock.length.
     */
    public int iSize = 0;

    public long lTime = 0L;

    public FStockPoolRsp() {
    }

    public FStockPoolRsp(FZDStockInfo[] vecStock, int iSize, long lTime) {
        this.vecStock = vecStock;
        this.iSize = iSize;
        this.lTime = lTime;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(_jce_double_precision_);
        if (null != vecStock) {
            jceOutputStream.write(vecStock, 0);
        }
        jceOutputStream.write(iSize, 1);
        jceOutputStream.write(lTime, 2);
        jceOutputStream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // With required set to false, a stream that lacks tag 0 is not treated as an error by this
        // read.
        this.vecStock = (FZDStockInfo[]) jceInputStream.read(stockTemplate, 0, false);
        this.iSize = jceInputStream.read(iSize, 1, false);
        this.lTime = jceInputStream.read(lTime, 2, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

    static FZDStockInfo[] stockTemplate;

    static {
        stockTemplate = new FZDStockInfo[1];
        FZDStockInfo _jce_var = new FZDStockInfo();
        stockTemplate[0] = _jce_var;
    }
}
