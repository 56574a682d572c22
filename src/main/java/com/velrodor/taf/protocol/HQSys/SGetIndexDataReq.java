/*
 * Serializes an optional int array at tag 1 in both directions; writeTo skips the tag when the
 * array is null.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class SGetIndexDataReq extends JceStruct {
    static int[] cache_eType;
    public int[] eType = null;

    static {
        // One-element template holding 0, passed to read so that tag 1 is decoded as an int array.
        cache_eType = new int[1];
        cache_eType[0] = 0;
    }

    public SGetIndexDataReq() {
    }

    public SGetIndexDataReq(int[] eType) {
        this.eType = eType;
    }

    @Override
    public void display(StringBuilder builder, int level) {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.eType = (int[]) jceInputStream.read(cache_eType, 1, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        int[] types = this.eType;
        // A null array means no tag 1 is written at all, which is not the same as writing an empty
        // array.
        if (types != null) {
            jceOutputStream.write(types, 1);
        }
        jceOutputStream.resumePrecision();
    }
}
