/*
 * Holds two ints and moves them through a JCE stream under tags 1 and 2. Both are always written
 * and both are read as optional.
 */
package com.velrodor.taf.protocol.IC;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 时间定义
 */
public final class DateTime extends JceStruct {
    public int iDate = 0;
    public int iTime = 0;

    public DateTime() {
    }

    public DateTime(int iDate, int iTime) {
        this.iDate = iDate;
        this.iTime = iTime;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.savePrecision(_jce_double_precision_);
        os.write(iDate, 1);

        os.write(iTime, 2);

        os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        // Each read passes the field's current value as the default, so a missing tag leaves that
        // field unchanged: 0 on a fresh instance, or the earlier value on a reused one.
        this.iDate = is.read(iDate, 1, false);
        this.iTime = is.read(iTime, 2, false);
        this._jce_double_precision_ = is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder sb, int level) {
    }
}
