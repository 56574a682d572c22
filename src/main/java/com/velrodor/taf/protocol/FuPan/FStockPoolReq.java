/*
 * Request made of a nested HeaderInfo, a type value, a detail flag, a begin index, a wanted count,
 * a date and a refresh time, bound to JCE tags 0 to 6 in that order. writeTo and readFrom must
 * keep the same tag for each field, because the tag, not the position, identifies a field to the
 * peer. The static headerTemplate supplies the struct type used when decoding tag 0.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

// 股票池请求
public final class FStockPoolReq extends JceStruct {

    public com.velrodor.taf.protocol.HQSys.HeaderInfo stHeader = null;

    public int eStockType = 0;

    public boolean bGetDetail = false;

    public int iBeg = 0;

    /**
     * Unlike the other ints this defaults to -1. Because readFrom passes the current value as the
     * fallback, a fresh request decoded from a stream without tag 4 still holds -1.
     */
    public int iWantNum = -1;

    public int iDate = 0;

    public long lRefreshTime = 0L;

    public FStockPoolReq() {
    }

    public FStockPoolReq(com.velrodor.taf.protocol.HQSys.HeaderInfo stHeader, int eStockType, boolean bGetDetail, int iBeg, int iWantNum, int iDate, long lRefreshTime) {
        this.stHeader = stHeader;
        this.eStockType = eStockType;
        this.bGetDetail = bGetDetail;
        this.iBeg = iBeg;
        this.iWantNum = iWantNum;
        this.iDate = iDate;
        this.lRefreshTime = lRefreshTime;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(_jce_double_precision_);
        // stHeader is the only reference field here, so it is the only tag written conditionally.
        // The primitive fields are always written.
        if (null != stHeader) {
            jceOutputStream.write(stHeader, 0);
        }
        jceOutputStream.write(eStockType, 1);
        jceOutputStream.write(bGetDetail, 2);
        jceOutputStream.write(iBeg, 3);
        jceOutputStream.write(iWantNum, 4);
        jceOutputStream.write(iDate, 5);
        jceOutputStream.write(lRefreshTime, 6);
        jceOutputStream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // headerTemplate is shared by all instances and only tells the reader which type to decode
        // tag 0 as.
        this.stHeader = (com.velrodor.taf.protocol.HQSys.HeaderInfo)jceInputStream.read(headerTemplate, 0, false);
        this.eStockType = jceInputStream.read(eStockType, 1, false);
        this.bGetDetail = jceInputStream.read(bGetDetail, 2, false);
        this.iBeg = jceInputStream.read(iBeg, 3, false);
        this.iWantNum = jceInputStream.read(iWantNum, 4, false);
        this.iDate = jceInputStream.read(iDate, 5, false);
        this.lRefreshTime = jceInputStream.read(lRefreshTime, 6, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

    static com.velrodor.taf.protocol.HQSys.HeaderInfo headerTemplate;
    static int stockTypeTemplate;

    static {
        headerTemplate = new com.velrodor.taf.protocol.HQSys.HeaderInfo();
        stockTypeTemplate = 0;
    }
}
