/*
 * Holds a price-alarm pair of doubles, a main price and a secondary price, written at tags 1 and 2
 * with no field at tag 0.
 */
package com.velrodor.taf.protocol.HQSys;

/**
 * 价格预警数据
 */
public final class HPriceAlarmData extends com.velrodor.taf.wup.jce.JceStruct {

    //股价
    public double fPrice = 0.0;

    //副价格
    public double fSubPrice = 0.0;

    public HPriceAlarmData() {
    }

    public HPriceAlarmData(double fPrice, double fSubPrice) {
        this.fPrice = fPrice;
        this.fSubPrice = fSubPrice;
    }


    public void writeTo(com.velrodor.taf.wup.jce.JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(this.fPrice, 1);
        _os.write(this.fSubPrice, 2);
        _os.resumePrecision();
    }


    /**
     * Tags 1 and 2 must match writeTo, and the precision returned at the end replaces the
     * instance's own setting.
     */
    public void readFrom(com.velrodor.taf.wup.jce.JceInputStream _is) {
        _is.saveResetPrecision();
        this.fPrice = _is.read(this.fPrice, 1, false);
        this.fSubPrice = _is.read(this.fSubPrice, 2, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }


    public void display(StringBuilder _os, int _level) {
    }

}
