/*
 * Carries an optional array of HHotPlateStock entries under tag 1. The array is written only when
 * non-null and is read back against a static one-element template array.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HHotPlateRsp extends JceStruct {
    public HHotPlateStock[] vHotPlateData = null;

    /**
     * Filled in the static block with a default HHotPlateStock, so the stream has an element
     * instance to decode each entry of tag 1 from.
     */
    static HHotPlateStock[] cache_vHotPlateData = new HHotPlateStock[1];

    static {
        cache_vHotPlateData[0] = new HHotPlateStock();
    }

    public HHotPlateRsp() {

    }

    public HHotPlateRsp(HHotPlateStock[] vHotPlateData) {
        this.vHotPlateData = vHotPlateData;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        HHotPlateStock[] vHotPlateData = this.vHotPlateData;
        if (vHotPlateData != null) {
            jceOutputStream.write(vHotPlateData, 1);
        }
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // The precision value is restored after the array read, and readResumePrecision's result
        // becomes this struct's _jce_double_precision_.
        this.vHotPlateData = (HHotPlateStock[]) jceInputStream.read(cache_vHotPlateData, 1, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder stringBuilder, int i) {

    }
}
