/*
 * Holds one quote snapshot of ten numbers (prices, volume, amount, change and Zhenfu) and encodes
 * them as Jce tags 1 through 10, with no tag 0 written or read. StockInfo nests it at its tag 16.
 */
package com.velrodor.taf.protocol.DataCenter;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 简单行情数据.
 */
public final class SimHqData extends JceStruct {
    public double fNowPrice = 0.0;
    public double fOpen = 0.0;
    public double fHigh = 0.0;
    public double fLow = 0.0;
    public double fClose = 0.0;
    /**
     * The only integral field; it is written and read as a long under tag 6.
     */
    public long lVolume = 0L;
    public double fAmount = 0.0;
    public double fChgValue = 0.0;
    public double fChgRatio = 0.0;
    public double fZhenfu = 0.0;

    public SimHqData() {
    }

    public SimHqData(double fNowPrice, double fOpen, double fHigh, double fLow, double fClose, long lVolume, double fAmount, double fChgValue, double fChgRatio, double fZhenfu) {
        this.fNowPrice = fNowPrice;
        this.fOpen = fOpen;
        this.fHigh = fHigh;
        this.fLow = fLow;
        this.fClose = fClose;
        this.lVolume = lVolume;
        this.fAmount = fAmount;
        this.fChgValue = fChgValue;
        this.fChgRatio = fChgRatio;
        this.fZhenfu = fZhenfu;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Every field here is primitive, so nothing is skipped: even a default instance emits all
        // ten tags, each carrying 0. Any added field must be written between savePrecision and
        // resumePrecision.
        jceOutputStream.savePrecision(_jce_double_precision_);
        jceOutputStream.write(fNowPrice, 1);
        jceOutputStream.write(fOpen, 2);
        jceOutputStream.write(fHigh, 3);
        jceOutputStream.write(fLow, 4);
        jceOutputStream.write(fClose, 5);
        jceOutputStream.write(lVolume, 6);
        jceOutputStream.write(fAmount, 7);
        jceOutputStream.write(fChgValue, 8);
        jceOutputStream.write(fChgRatio, 9);
        jceOutputStream.write(fZhenfu, 10);
        jceOutputStream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // Each read passes the field's current value together with its tag. The tag numbers must
        // stay in step with writeTo, since each value is looked up by the tag given here rather
        // than by position.
        this.fNowPrice = jceInputStream.read(fNowPrice, 1, false);
        this.fOpen = jceInputStream.read(fOpen, 2, false);
        this.fHigh = jceInputStream.read(fHigh, 3, false);
        this.fLow = jceInputStream.read(fLow, 4, false);
        this.fClose = jceInputStream.read(fClose, 5, false);
        this.lVolume = jceInputStream.read(lVolume, 6, false);
        this.fAmount = jceInputStream.read(fAmount, 7, false);
        this.fChgValue = jceInputStream.read(fChgValue, 8, false);
        this.fChgRatio = jceInputStream.read(fChgRatio, 9, false);
        this.fZhenfu = jceInputStream.read(fZhenfu, 10, false);
        // The result of readResumePrecision overwrites the inherited precision field, so decoding
        // changes the value this instance's next writeTo passes to savePrecision.
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
