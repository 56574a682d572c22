/*
 * Response holding an array of HStockHq under JCE tag 1. writeTo omits the tag for a null array,
 * and readFrom reads it as optional, using the one-element cache_vStockHq array only as the
 * element-type template.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HOptStockHqRsp extends JceStruct {

    public HOptStockHqRsp() {
        vStockHq = null;
    }

    public HStockHq vStockHq[];

    public HOptStockHqRsp(HStockHq vStockHq[]) {
        this.vStockHq = null;
        // The caller's array is kept by reference, not copied.
        this.vStockHq = vStockHq;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(_jce_double_precision_);
        if (vStockHq != null) {
            jceOutputStream.write(vStockHq, 1);
        }
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        vStockHq = (HStockHq[])jceInputStream.read(cache_vStockHq, 1, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder stringbuilder, int i) {
    }

    static HStockHq cache_vStockHq[];

    static {
        cache_vStockHq = (new HStockHq[] {
            new HStockHq()
        });
    }
}
