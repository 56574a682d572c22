/*
 * Returns a batch of HOrderRec records at tag 0 together with an int index at tag 1; the array is
 * written only when set, the index always.
 */
package com.velrodor.taf.protocol.HQSys;

/**
 * 单笔委托的数据
 *
 */
public final class HOrderRecRsp extends com.velrodor.taf.wup.jce.JceStruct {

    /**
     * One-element prototype array, filled in the static block, that readFrom passes so the reader
     * knows to decode HOrderRec elements.
     */
    static HOrderRec[] cache_vRec = new HOrderRec[1];

    static
    {
        HOrderRec s1 = new HOrderRec();
        cache_vRec[0] = s1;
    }

    //单笔委托数据
    public HOrderRec[] vRec = null;

    //索引
    public int iIndex = 0;

    public HOrderRecRsp() {
    }

    public HOrderRecRsp(HOrderRec[] vRec, int iIndex) {
        this.vRec = vRec;
        this.iIndex = iIndex;
    }


    public void writeTo(com.velrodor.taf.wup.jce.JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (null != this.vRec)
        {
            _os.write(this.vRec, 0);
        }
        _os.write(this.iIndex, 1);
        _os.resumePrecision();
    }


    public void readFrom(com.velrodor.taf.wup.jce.JceInputStream _is) {
        _is.saveResetPrecision();
        this.vRec = (HOrderRec[]) _is.read(cache_vRec, 0, false);
        this.iIndex = _is.read(this.iIndex, 1, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }


    public void display(StringBuilder _os, int _level) {
    }

}
