/*
 * Identifies a security by market number and code under JCE tags 1 and 2, both written
 * unconditionally and both required on read.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HStockInfo extends JceStruct {
    public String sCode;
    public short shtMarket;

    public HStockInfo() {
        this.shtMarket = (short) 0;
        this.sCode = "";
    }

    public HStockInfo(short shtMarket, String sCode) {
        this.shtMarket = (short) 0;
        this.sCode = "";
        this.shtMarket = shtMarket;
        this.sCode = sCode;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        jceOutputStream.write(this.shtMarket, 1);
        // sCode has no null check here; the constructor defaults it to an empty string and
        // readFrom requires tag 2, so it must stay non-null.
        jceOutputStream.write(this.sCode, 2);
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // A stream missing either tag makes readFrom fail.
        this.shtMarket = jceInputStream.read(this.shtMarket, 1, true);
        this.sCode = jceInputStream.readString(2, true);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder stringBuilder, int i) {
    }
}
