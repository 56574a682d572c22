/*
 * Holds three ints, iTradeDate, iBegTime and iEndTime, under tags 1 to 3. They are written
 * unconditionally and read as optional in the same tag order.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HTradeTime extends JceStruct {
    public int iTradeDate = 0;
    public int iBegTime = 0;
    public int iEndTime = 0;

    public HTradeTime() {
    }

    public HTradeTime(int iTradeDate, int iBegTime, int iEndTime) {
        this.iTradeDate = iTradeDate;
        this.iBegTime = iBegTime;
        this.iEndTime = iEndTime;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(iTradeDate, 1);
        _os.write(iBegTime, 2);

        _os.write(iEndTime, 3);
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // Each read returns the field's current value when its tag is absent, so a freshly
        // constructed record yields 0 for any missing field.
        iTradeDate = _is.read(iTradeDate, 1, false);
        iBegTime = _is.read(iBegTime, 2, false);

        iEndTime = _is.read(iEndTime, 3, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
