/*
 * Maps ten numeric fields onto JCE tags 1 to 10, writing every one and reading each as optional.
 * The field order, the tags and the overload chosen by each field's type must agree between
 * writeTo and readFrom. lVolume at tag 6 is the only long, and all the others are doubles.
 * readFrom passes each field's current value into read, so a freshly built instance starts from
 * 0.0 or 0L.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HStockSimHq extends JceStruct {
    public double fNowPrice = 0.0;
    public double fOpen = 0.0;
    public double fHigh = 0.0;
    public double fLow = 0.0;
    public double fClose = 0.0;
    public long lVolume = 0L;
    public double fAmount = 0.0;
    public double fChgValue = 0.0;
    public double fChgRatio = 0.0;
    public double fZhenfu = 0.0;

    public HStockSimHq() {
    }

    /**
     * Takes all ten values by position in tag order. Every parameter but the sixth is a double, so
     * swapped arguments still compile.
     */
    public HStockSimHq(double fNowPrice, double fOpen, double fHigh, double fLow, double fClose, long lVolume, double fAmount, double fChgValue, double fChgRatio, double fZhenfu) {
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
    public void writeTo(JceOutputStream os) {
        os.savePrecision(this._jce_double_precision_);
        os.write(this.fNowPrice, 1);
        os.write(this.fOpen, 2);
        os.write(this.fHigh, 3);
        os.write(this.fLow, 4);
        os.write(this.fClose, 5);
        os.write(this.lVolume, 6);
        os.write(this.fAmount, 7);
        os.write(this.fChgValue, 8);
        os.write(this.fChgRatio, 9);
        os.write(this.fZhenfu, 10);
        os.resumePrecision();
    }

    @Override
    public void display(StringBuilder sb, int level) {
    }

    @Override
    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        this.fNowPrice = is.read(this.fNowPrice, 1, false);
        this.fOpen = is.read(this.fOpen, 2, false);
        this.fHigh = is.read(this.fHigh, 3, false);
        this.fLow = is.read(this.fLow, 4, false);
        this.fClose = is.read(this.fClose, 5, false);
        // The long overload is chosen here. Reading tag 6 as a double would not match what writeTo
        // emits.
        this.lVolume = is.read(this.lVolume, 6, false);
        this.fAmount = is.read(this.fAmount, 7, false);
        this.fChgValue = is.read(this.fChgValue, 8, false);
        this.fChgRatio = is.read(this.fChgRatio, 9, false);
        this.fZhenfu = is.read(this.fZhenfu, 10, false);
        _jce_double_precision_ = is.readResumePrecision();
    }

}
