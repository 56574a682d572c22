/*
 * Identifies a stock by an int market value and a code string, serialized as JCE tags 0 and 1.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class FStockUnique extends JceStruct {

    public int iMarket = 0;

    public String sCode = "";

    public FStockUnique() {
    }

    public FStockUnique(int iMarket, String sCode) {
        this.iMarket = iMarket;
        this.sCode = sCode;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(_jce_double_precision_);
        jceOutputStream.write(iMarket, 0);
        // sCode starts out non-null, so tag 1 is dropped only after null has been assigned to it.
        if (null != sCode) {
            jceOutputStream.write(sCode, 1);
        }
        jceOutputStream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.iMarket = jceInputStream.read(iMarket, 0, false);
        // Unlike the int read, readString takes no fallback value, so the previous sCode is not
        // used as a default.
        this.sCode = jceInputStream.readString(1, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
