/*
 * Value struct holding one int, alarmDate, under tag 1; writeTo always emits it and readFrom
 * treats the tag as optional.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HCacheSubUserValue extends JceStruct {
    public int alarmDate = 0;

    public HCacheSubUserValue() {
    }

    public HCacheSubUserValue(int alarmDate) {
        this.alarmDate = alarmDate;
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.savePrecision(_jce_double_precision_);
        out.write(alarmDate, 1);
        out.resumePrecision();
    }

    @Override
    public void display(StringBuilder displayStream, int level) {
    }

    @Override
    public void readFrom(JceInputStream in) {
        in.saveResetPrecision();
        // Passing alarmDate as the fallback means a missing tag keeps the current value, 0 on a
        // fresh instance.
        alarmDate = in.read(alarmDate, 1, false);
        _jce_double_precision_ = in.readResumePrecision();
    }
}
