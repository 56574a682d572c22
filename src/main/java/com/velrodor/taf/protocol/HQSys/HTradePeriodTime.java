/*
 * Wraps an array of HTradeTime records under tag 1, skipped on write when null and read as
 * optional with a one-element sample array. A decoded value is thus an array of iTradeDate,
 * iBegTime and iEndTime triples.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HTradePeriodTime extends JceStruct {
    static HTradeTime[] cache_vPeriod = new HTradeTime[1];
    public HTradeTime[] vPeriod = null;

    public HTradePeriodTime() {
    }

    public HTradePeriodTime(HTradeTime[] vPeriod) {
        this.vPeriod = vPeriod;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        HTradeTime[] period = null;
        if (vPeriod != null) {
            period = vPeriod;
        }
        if (period != null) {
            _os.write(period, 1);
        }

        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        vPeriod = (HTradeTime[]) _is.read(cache_vPeriod, 1, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }

    static {
        // The empty HTradeTime in slot 0 tells the reader which struct to build for each element.
        HTradeTime time = new HTradeTime();
        cache_vPeriod[0] = time;
    }
}
