/*
 * Describes one order-queue record: time, price, volume, buy/sell side, total order count and an
 * array of per-order HOrderItem entries, written at tags 0 to 5. Each array element is serialised
 * through HOrderItem's own writeTo and readFrom. The static one-element cache array gives readFrom
 * the element type when it decodes tag 5.
 */
package com.velrodor.taf.protocol.HQSys;

/**
 * 委托队项实体
 *
 */
public final class HOrderQueue extends com.velrodor.taf.wup.jce.JceStruct {

    /**
     * Prototype for decoding the vOrder array, filled once at class load by the static block
     * below.
     */
    static HOrderItem[] cache_vOrder = new HOrderItem[1];

    static
    {
        HOrderItem s1 = new HOrderItem();
        cache_vOrder[0] = s1;
    }

    //委托的时间点
    public long lTime = 0L;

    //委托价格
    public double dPrice = 0.0;

    //委托数量
    public long lVolume = 0L;

    //买卖方向
    public byte bBuySell = 0;

    //委托总笔数
    public long lOrderNum = 0L;

    //委托队列,委托方式以及量
    public HOrderItem[] vOrder = null;

    public HOrderQueue() {
    }

    public HOrderQueue(long lTime, double dPrice, long lVolume, byte bBuySell, long lOrderNum, HOrderItem[] vOrder) {
        this.lTime = lTime;
        this.dPrice = dPrice;
        this.lVolume = lVolume;
        this.bBuySell = bBuySell;
        this.lOrderNum = lOrderNum;
        this.vOrder = vOrder;
    }


    public void writeTo(com.velrodor.taf.wup.jce.JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(this.lTime, 0);
        _os.write(this.dPrice, 1);
        _os.write(this.lVolume, 2);
        _os.write(this.bBuySell, 3);
        _os.write(this.lOrderNum, 4);
        // vOrder is written only when non-null, so an unset array leaves tag 5 out of the stream,
        // while the five primitive fields before it are always written.
        if (null != this.vOrder)
        {
            _os.write(this.vOrder, 5);
        }
        _os.resumePrecision();
    }


    public void readFrom(com.velrodor.taf.wup.jce.JceInputStream _is) {
        _is.saveResetPrecision();
        this.lTime = _is.read(this.lTime, 0, false);
        this.dPrice = _is.read(this.dPrice, 1, false);
        this.lVolume = _is.read(this.lVolume, 2, false);
        this.bBuySell = _is.read(this.bBuySell, 3, false);
        this.lOrderNum = _is.read(this.lOrderNum, 4, false);
        // The cast narrows the reader's result back to the array type of the cache_vOrder
        // prototype.
        this.vOrder = (HOrderItem[]) _is.read(cache_vOrder, 5, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }


    public void display(StringBuilder _os, int _level) {
    }

}
