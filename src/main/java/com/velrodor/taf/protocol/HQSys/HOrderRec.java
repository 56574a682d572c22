/*
 * Records a single order event: time, sequence number, price, volume, buy/sell kind, operation
 * type and order number, serialised at tags 0 to 6 in declaration order. All seven fields are
 * primitives, so writeTo emits every tag, and readFrom reads them back with the same tags.
 * HOrderRecRsp carries arrays of these records.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 单笔委托信息
 *
 */
public final class HOrderRec extends JceStruct {

    static int cache_eOPType;
    static int cache_eTradeKind;

    //时间
    public long lTime = 0L;

    //序号
    public long lTradeNo = 0L;

    //委托价格
    public double dPrice = 0.0;

    //委托数量
    public long lVolume = 0L;

    //买卖方向
    public int eTradeKind = 0;

    //操作类型
    public int eOPType = 0;

    //委托的订单号
    public long lOrderNo = 0L;

    public HOrderRec() {
    }

    public HOrderRec(long lTime, long lTradeNo, double dPrice, long lVolume, int eTradeKind, int eOPType, long lOrderNo) {
        this.lTime = lTime;
        this.lTradeNo = lTradeNo;
        this.dPrice = dPrice;
        this.lVolume = lVolume;
        this.eTradeKind = eTradeKind;
        this.eOPType = eOPType;
        this.lOrderNo = lOrderNo;
    }


    /**
     * A new field needs a new tag, here 7, added in both writeTo and readFrom; renumbering an
     * existing tag would make values written under the old number land in a different field.
     */
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(this.lTime, 0);
        _os.write(this.lTradeNo, 1);
        _os.write(this.dPrice, 2);
        _os.write(this.lVolume, 3);
        _os.write(this.eTradeKind, 4);
        _os.write(this.eOPType, 5);
        _os.write(this.lOrderNo, 6);
        _os.resumePrecision();
    }


    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.lTime = _is.read(this.lTime, 0, false);
        this.lTradeNo = _is.read(this.lTradeNo, 1, false);
        this.dPrice = _is.read(this.dPrice, 2, false);
        this.lVolume = _is.read(this.lVolume, 3, false);
        this.eTradeKind = _is.read(this.eTradeKind, 4, false);
        this.eOPType = _is.read(this.eOPType, 5, false);
        this.lOrderNo = _is.read(this.lOrderNo, 6, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }


    public void display(StringBuilder _os, int _level) {
    }

}
