/*
 * Holds one short array for JCE encoding: writeTo encodes it under tag 1 only when it is non-null,
 * and readFrom decodes tag 1 back into it as an optional field, using the static one-element array
 * as the type template.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HMarketTradePeriod extends JceStruct {

    public HMarketTradePeriod() {
    }

    public short vTradePeriod[];

    public HMarketTradePeriod(short vTradePeriod[]) {
        this.vTradePeriod = null;
        this.vTradePeriod = vTradePeriod;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(_jce_double_precision_);
        if (vTradePeriod != null) {
            jceOutputStream.write(vTradePeriod, 1);
        }
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // cache_vTradePeriod only tells the stream to decode a short array; the decoded array
        // replaces the field.
        vTradePeriod = (short[])jceInputStream.read(cache_vTradePeriod, 1, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder stringbuilder, int i) {
    }

    static short cache_vTradePeriod[];

    static {
        cache_vTradePeriod = (new short[] {
            0
        });
    }
}
