/*
 * Carries the order-queue response as an array of HOrderQueue records at tag 0, each of which
 * serialises its own fields and nested HOrderItem array.
 */
package com.velrodor.taf.protocol.HQSys;

/**
 * 委托队列响应
 *
 */
public final class HOrderQueueRsp extends com.velrodor.taf.wup.jce.JceStruct {

    static HOrderQueue[] cache_vOrderData = new HOrderQueue[1];

    static
    {
        HOrderQueue s1 = new HOrderQueue();
        cache_vOrderData[0] = s1;
    }

    //实际数据存放的模块
    public HOrderQueue[] vOrderData = null;

    public HOrderQueueRsp() {
    }

    public HOrderQueueRsp(HOrderQueue[] vOrderData) {
        this.vOrderData = vOrderData;
    }


    public void writeTo(com.velrodor.taf.wup.jce.JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        // With a null vOrderData nothing but the precision save and resume happens, so a response
        // built with the no-arg constructor writes no fields.
        if (null != this.vOrderData)
        {
            _os.write(this.vOrderData, 0);
        }
        _os.resumePrecision();
    }


    public void readFrom(com.velrodor.taf.wup.jce.JceInputStream _is) {
        _is.saveResetPrecision();
        this.vOrderData = (HOrderQueue[]) _is.read(cache_vOrderData, 0, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }


    public void display(StringBuilder _os, int _level) {
    }

}
