/*
 * Response struct holding an array of HNewStockPerform under JCE tag 1. writeTo omits the tag when
 * the array is null, and readFrom decodes it as optional.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HNewStockPerformRsp extends JceStruct {

    public HNewStockPerformRsp() {
        vStock = null;
    }

    public HNewStockPerform vStock[];

    public HNewStockPerformRsp(HNewStockPerform vStock[]) {
        this.vStock = null;
        // The array is stored by reference, so later changes the caller makes to it show up in
        // what writeTo encodes.
        this.vStock = vStock;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(_jce_double_precision_);
        if (vStock != null) {
            jceOutputStream.write(vStock, 1);
        }
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // The one-element cache_vStock array only tells the stream the element type.
        vStock = (HNewStockPerform[])jceInputStream.read(cache_vStock, 1, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder stringbuilder, int i) {
    }

    static HNewStockPerform cache_vStock[];

    static {
        cache_vStock = (new HNewStockPerform[] {
            new HNewStockPerform()
        });
    }
}
