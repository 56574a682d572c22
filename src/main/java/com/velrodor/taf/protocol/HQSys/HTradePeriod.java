/*
 * Wraps a single short array under tag 1. writeTo omits the tag when the array is null, and
 * readFrom decodes it with a one-element short array sample.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HTradePeriod extends JceStruct {
    static short[] cache_vTradePeriod = new short[1];
    public short[] vTradePeriod = null;

    public HTradePeriod() {
    }

    public HTradePeriod(short[] vTradePeriod) {
        this.vTradePeriod = vTradePeriod;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        short[] tradePeriod = null;
        if (vTradePeriod != null) {
            tradePeriod = vTradePeriod;
        }
        if (tradePeriod != null) {
            _os.write(tradePeriod, 1);
        }

        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        vTradePeriod = (short[]) _is.read(cache_vTradePeriod, 1, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }

    static {
        // The literal 0 is boxed into a Short and unboxed again on assignment, leaving slot 0 of
        // the sample at zero. Only the element type matters to the reader.
        Short period = 0;
        cache_vTradePeriod[0] = period;
    }
}
