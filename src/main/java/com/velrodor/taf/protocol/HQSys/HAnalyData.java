/*
 * Carries one bar of price data and encodes it to, and decodes it from, a tagged stream: a
 * timestamp struct, then open, high, low, close, amount, volume and settlement price. Every field
 * is optional on read. Tags run from 1 to 7 and then jump to 9 for the settlement price. Tag 8 is
 * neither read nor written, so both methods must keep using tag 9 for that field.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 分析数据
 */
public final class HAnalyData extends JceStruct {

    /**
     * Shared prototype that tells the stream tag 1 holds an HDateTime struct; it is built once
     * when the class loads.
     */
    static HDateTime cache_sttDateTime;

    static {
        cache_sttDateTime = new HDateTime();
    }

    /**
     * 当前时间
     */
    public HDateTime sttDateTime = null;

    /**
     * 开盘价
     */
    public double fOpen = 0.0;

    /**
     * 最高
     */
    public double fHigh = 0.0;

    /**
     * 最低
     */
    public double fLow = 0.0;

    /**
     * 最新价
     */
    public double fClose = 0.0;

    /**
     * 成交额
     */
    public double fAmount = 0.0;

    /**
     * 成交量
     */
    public long lVolume = 0;

    /**
     * 结算价
     */
    public double dSettlementPrice = 0.0;

    public HAnalyData() {
    }

    public HAnalyData(HDateTime sttDateTime, double fOpen, double fHigh, double fLow, double fClose, double fAmount, long lVolume, double dSettlementPrice) {
        this.sttDateTime = sttDateTime;
        this.fOpen = fOpen;
        this.fHigh = fHigh;
        this.fLow = fLow;
        this.fClose = fClose;
        this.fAmount = fAmount;
        this.lVolume = lVolume;
        this.dSettlementPrice = dSettlementPrice;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        _os.saveResetPrecision();
        this.sttDateTime = (HDateTime)_os.read(cache_sttDateTime, 1, false);
        this.fOpen = _os.read(this.fOpen, 2, false);
        this.fHigh = _os.read(this.fHigh, 3, false);
        this.fLow = _os.read(this.fLow, 4, false);
        this.fClose = _os.read(this.fClose, 5, false);
        this.fAmount = _os.read(this.fAmount, 6, false);
        this.lVolume = _os.read(this.lVolume, 7, false);
        this.dSettlementPrice = _os.read(this.dSettlementPrice, 9, false);
        _jce_double_precision_ = _os.readResumePrecision();
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        // A null timestamp is simply omitted, but every numeric field below is always written, so
        // a default-built instance still sends zeros for the prices and the volume.
        if (this.sttDateTime != null) {
            _os.write(this.sttDateTime, 1);
        }
        _os.write(this.fOpen, 2);
        _os.write(this.fHigh, 3);
        _os.write(this.fLow, 4);
        _os.write(this.fClose, 5);
        _os.write(this.fAmount, 6);
        _os.write(this.lVolume, 7);
        _os.write(this.dSettlementPrice, 9);
        _os.resumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
