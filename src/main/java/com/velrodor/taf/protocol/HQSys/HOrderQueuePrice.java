/*
 * Aggregates the order queue at one price level: price, total volume, big-order volume, total
 * order count and a status code, serialised at tags 0 to 4 in that order. writeTo and readFrom
 * must keep identical tag numbers and field types, since the tag is what pairs each written value
 * with its field on the other side.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 按价格统计的委托队列
 */
public final class HOrderQueuePrice extends JceStruct {

    static int cache_eStatus;

    //委托价格
    public double dPrice = 0.0;

    //委托的总量
    public long lSumVol = 0L;

    //大单的委托数量
    public long lBigVol = 0L;

    //委托总笔数
    public long lTotalOrder = 0L;

    //状态
    public int eStatus = 0;

    public HOrderQueuePrice() {
    }

    public HOrderQueuePrice(double dPrice, long lSumVol, long lBigVol, long lTotalOrder, int eStatus) {
        this.dPrice = dPrice;
        this.lSumVol = lSumVol;
        this.lBigVol = lBigVol;
        this.lTotalOrder = lTotalOrder;
        this.eStatus = eStatus;
    }


    /**
     * Every field here is primitive, so all five tags are always written, even when they hold
     * zero.
     */
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(this.dPrice, 0);
        _os.write(this.lSumVol, 1);
        _os.write(this.lBigVol, 2);
        _os.write(this.lTotalOrder, 3);
        _os.write(this.eStatus, 4);
        _os.resumePrecision();
    }


    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.dPrice = _is.read(this.dPrice, 0, false);
        this.lSumVol = _is.read(this.lSumVol, 1, false);
        this.lBigVol = _is.read(this.lBigVol, 2, false);
        this.lTotalOrder = _is.read(this.lTotalOrder, 3, false);
        this.eStatus = _is.read(this.eStatus, 4, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }


    public void display(StringBuilder _os, int _level) {
    }

}
