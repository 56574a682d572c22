/*
 * Carries a double dClose under tag 1, an optional array of HRTMinData under tag 2 and an int
 * iDate under tag 3. Every tag is read as optional. Only the array can be null, so it is the one
 * field writeTo may leave out.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HHisMinuteRsp extends JceStruct {
    public double dClose = 0.0d;
    public HRTMinData[] vMinuteData = null;
    public int iDate = 0;

    /**
     * A one-element template holding a default HRTMinData, shared by all instances and used only
     * in readFrom.
     */
    static HRTMinData[] cache_vMinuteData = new HRTMinData[1];

    static {
        cache_vMinuteData[0] = new HRTMinData();
    }

    public HHisMinuteRsp() {

    }

    public HHisMinuteRsp(double dClose, HRTMinData[] vMinuteData, int iDate) {
        this.dClose = dClose;
        this.vMinuteData = vMinuteData;
        this.iDate = iDate;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        jceOutputStream.write(this.dClose, 1);
        HRTMinData[] vMinuteData = this.vMinuteData;
        if (vMinuteData != null) {
            jceOutputStream.write(vMinuteData, 2);
        }
        // iDate is written after the array position even when the array is skipped, which keeps
        // the tags in ascending order.
        jceOutputStream.write(this.iDate, 3);
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.dClose = jceInputStream.read(this.dClose, 1, false);
        this.vMinuteData = (HRTMinData[]) jceInputStream.read(cache_vMinuteData, 2, false);
        this.iDate = jceInputStream.read(this.iDate, 3, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder stringBuilder, int i) {

    }
}
