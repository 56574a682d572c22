/*
 * Carries a byte cPrecise under tag 1 and an optional array of HTickData under tag 2. Both tags
 * are read as optional, and the array tag is written only when vTickData is non-null.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HHisTickRsp extends JceStruct {
    /**
     * A byte field kept apart from the inherited _jce_double_precision_. The precision calls here
     * never read or set cPrecise.
     */
    public byte cPrecise = 0;
    public HTickData[] vTickData = null;

    static HTickData[] cache_vTickData = new HTickData[1];

    static {
        cache_vTickData[0] = new HTickData();
    }

    public HHisTickRsp() {

    }

    public HHisTickRsp(byte cPrecise, HTickData[] vTickData) {
        this.cPrecise = cPrecise;
        this.vTickData = vTickData;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        jceOutputStream.write(this.cPrecise, 1);
        HTickData[] vTickData = this.vTickData;
        if (vTickData != null) {
            jceOutputStream.write(vTickData, 2);
        }
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.cPrecise = jceInputStream.read(this.cPrecise, 1, false);
        // Decoded against the shared one-element cache_vTickData template. The returned array
        // replaces vTickData.
        this.vTickData = (HTickData[]) jceInputStream.read(cache_vTickData, 2, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder stringBuilder, int i) {

    }
}
