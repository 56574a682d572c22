/*
 * Wraps an array of SIndexDataNew records as its only field, tag 1; a null array is left out when
 * writing.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class SIndexNew extends JceStruct {
    /**
     * A one-element prototype array shared across instances; read uses its element to know what to
     * build for each entry of tag 1.
     */
    static SIndexDataNew[] cache_vData = new SIndexDataNew[1];
    public SIndexDataNew[] vData = null;

    static {
        cache_vData[0] = new SIndexDataNew();
    }

    public SIndexNew() {
    }

    public SIndexNew(SIndexDataNew[] vData) {
        this.vData = vData;
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void display(StringBuilder sb, int i) {
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        SIndexDataNew[] vData = this.vData;
        if (vData != null) {
            jceOutputStream.write(vData, 1);
        }
        jceOutputStream.resumePrecision();
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // The result is cast to SIndexDataNew[] and replaces vData outright.
        this.vData = (SIndexDataNew[]) jceInputStream.read(cache_vData, 1, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }
}
