/*
 * Stores a date and two short time parts under tags 1 to 3; all three are always written and all
 * are optional on read.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 日期时间
 */
public final class HDateTime extends JceStruct {
    //日期
    public int iDate = 0;
    //结合时间
    public short shtDay = 0;
    //分时
    public short shtTime = 0;

    public HDateTime() {
    }

    /**
     * Takes the values as given with no range check, so any int date or short time is accepted.
     */
    public HDateTime(int iDate, short shtDay, short shtTime) {
        this.iDate = iDate;
        this.shtDay = shtDay;
        this.shtTime = shtTime;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        // Tag order here must match readFrom: iDate is 1, shtDay is 2 and shtTime is 3.
        _os.write(iDate, 1);
        _os.write(shtDay, 2);
        _os.write(shtTime, 3);
        _os.resumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        iDate = _is.read(iDate, 1, false);
        shtDay = _is.read(shtDay, 2, false);
        shtTime = _is.read(shtTime, 3, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }
}
