/*
 * Holds one ex-rights change record for a stock: a change date plus cash dividend, bonus share,
 * capital conversion, allotment and secondary issue figures and a type code. writeTo emits all
 * nine fields as tags 1 to 9 in declaration order, and readFrom reads the same tags back, where
 * only the date is required and every other field keeps its current value when its tag is absent.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 
 *  除权次数据
 * 
 */
public final class SQXChgData extends JceStruct {

    /**
     * All numeric fields start at zero, so a new record read from a stream that carries only tag 1
     * keeps zeros for the rest.
     */
    public SQXChgData() {
        this.lChanDate = 0L;
        this.dCashBt = 0D;
        this.dBonusShr = 0D;
        this.dCapShr = 0D;
        this.dAllotPct = 0D;
        this.dAllotPrice = 0D;
        this.dIssPri = 0D;
        this.dIssShareNum = 0D;
        this.eType = 0;
    }

    public SQXChgData(long lChanDate, double dCashBt, double dBonusShr, double dCapShr, double dAllotPct, double dAllotPrice, double dIssPri, double dIssShareNum, int eType) {
        this.lChanDate = lChanDate;
        this.dCashBt = dCashBt;
        this.dBonusShr = dBonusShr;
        this.dCapShr = dCapShr;
        this.dAllotPct = dAllotPct;
        this.dAllotPrice = dAllotPrice;
        this.dIssPri = dIssPri;
        this.dIssShareNum = dIssShareNum;
        this.eType = eType;
    }

    // 变更日期
    public long lChanDate;

    // 每股现金红利
    public double dCashBt;

    // 红股数
    public double dBonusShr;

    // 公积金转增股本
    public double dCapShr;

    // 配股比例
    public double dAllotPct;

    // 配股价格
    public double dAllotPrice;

    // 增发价格
    public double dIssPri;

    // 增发股数
    public double dIssShareNum;

    // 类型
    public int eType;

    public void writeTo(JceOutputStream _os) {
        // Every write sits between savePrecision and resumePrecision, so the stored double
        // precision applies while these fields are written and the stream's setting is put back
        // afterward; the two calls must stay paired.
        _os.savePrecision(_jce_double_precision_);
        _os.write(lChanDate, 1);
        _os.write(dCashBt, 2);
        _os.write(dBonusShr, 3);
        _os.write(dCapShr, 4);
        _os.write(dAllotPct, 5);
        _os.write(dAllotPrice, 6);
        _os.write(dIssPri, 7);
        _os.write(dIssShareNum, 8);
        _os.write(eType, 9);
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        lChanDate = _is.read(lChanDate, 1, true);
        dCashBt = _is.read(dCashBt, 2, false);
        dBonusShr = _is.read(dBonusShr, 3, false);
        dCapShr = _is.read(dCapShr, 4, false);
        dAllotPct = _is.read(dAllotPct, 5, false);
        dAllotPrice = _is.read(dAllotPrice, 6, false);
        dIssPri = _is.read(dIssPri, 7, false);
        dIssShareNum = _is.read(dIssShareNum, 8, false);
        eType = _is.read(eType, 9, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

}
