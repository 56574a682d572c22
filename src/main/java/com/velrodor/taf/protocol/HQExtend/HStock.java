/*
 * Stock identifier struct: a short market code under tag 1 and code and name strings under tags 2
 * and 3. It is nested inside requests and messages throughout this package.
 */
package com.velrodor.taf.protocol.HQExtend;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HStock extends JceStruct {
    public String sCode;
    public String sName;
    public short shtMarket;

    public HStock() {
        // No-arg defaults: market 0 and empty code and name.
        this.shtMarket = (short) 0;
        this.sCode = "";
        this.sName = "";
    }

    public HStock(short shtMarket, String sCode, String sName) {
        this.shtMarket = shtMarket;
        this.sCode = sCode;
        this.sName = sName;
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void display(StringBuilder sb, int level) {
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // All three tags are optional; the market read falls back to the current shtMarket.
        this.shtMarket = jceInputStream.read(this.shtMarket, 1, false);
        this.sCode = jceInputStream.readString(2, false);
        this.sName = jceInputStream.readString(3, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        // The market is a primitive and is always written. Code and name are written only when
        // non-null.
        jceOutputStream.write(this.shtMarket, 1);
        String code = this.sCode;
        // A null code drops tag 2, and a null name drops tag 3.
        if (code != null) {
            jceOutputStream.write(code, 2);
        }
        String name = this.sName;
        if (name != null) {
            jceOutputStream.write(name, 3);
        }
        jceOutputStream.resumePrecision();
    }
}
