/*
 * Holds one data unit: a nested DateTime, four doubles, a long and one more double. writeTo writes
 * them under tags 1 to 7, and readFrom reads the same tags back in the same order. Only the nested
 * struct can be left out of the stream, which happens when it is null.
 */
package com.velrodor.taf.protocol.IC;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 行情K线数据单元
 */
public final class HqData extends JceStruct {
    public DateTime stDateTime = null;
    public double fOpen = 0.0;
    public double fHigh = 0.0;
    public double fLow = 0.0;
    public double fClose = 0.0;
    public long lVolume = 0;
    public double fAmount = 0.0;

    /**
     * A static template handed to the reader for tag 1.
     */
    static DateTime defaultDateTime = new DateTime();

    public HqData() {
    }

    public HqData(DateTime stDateTime, double fOpen, double fHigh, double fLow, double fClose, long lVolume, double fAmount) {
        this.stDateTime = stDateTime;
        this.fOpen = fOpen;
        this.fHigh = fHigh;
        this.fLow = fLow;
        this.fClose = fClose;
        this.lVolume = lVolume;
        this.fAmount = fAmount;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.savePrecision(_jce_double_precision_);
        // Only stDateTime is null-guarded. The six primitive fields after it are always written.
        if (null != stDateTime) {
            os.write(stDateTime, 1);
        }

        os.write(fOpen, 2);

        os.write(fHigh, 3);

        os.write(fLow, 4);

        os.write(fClose, 5);

        os.write(lVolume, 6);

        os.write(fAmount, 7);

        os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        // All seven tags are optional. Each primitive read keeps the field's current value when
        // its tag is missing.
        this.stDateTime = (DateTime) is.read(defaultDateTime, 1, false);
        this.fOpen = is.read(fOpen, 2, false);
        this.fHigh = is.read(fHigh, 3, false);
        this.fLow = is.read(fLow, 4, false);
        this.fClose = is.read(fClose, 5, false);
        this.lVolume = is.read(lVolume, 6, false);
        this.fAmount = is.read(fAmount, 7, false);
        this._jce_double_precision_ = is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder sb, int level) {
    }
}
