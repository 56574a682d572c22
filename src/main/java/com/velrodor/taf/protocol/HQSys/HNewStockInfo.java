/*
 * Carries a market, a code, one double and a listing date string under JCE tags 1 to 4. writeTo
 * omits either string when it is null, and readFrom reads all four tags as optional. For absent
 * tags the numeric fields keep their prior values, while the strings take whatever the stream
 * returns.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HNewStockInfo extends JceStruct {

    public HNewStockInfo() {
        shtMarket = 0;
        sCode = "";
        dFXJ = 0.0D;
        sListDate = "";
    }

    public short shtMarket;
    public String sCode;
    public double dFXJ;
    public String sListDate;

    /**
     * The arguments overwrite the defaults just set, so passing null for sCode or sListDate gives
     * a struct whose writeTo drops tag 2 or tag 4.
     */
    public HNewStockInfo(short shtMarket, String sCode, double dFXJ, String sListDate) {
        this.shtMarket = 0;
        this.sCode = "";
        this.dFXJ = 0.0D;
        this.sListDate = "";
        this.shtMarket = shtMarket;
        this.sCode = sCode;
        this.dFXJ = dFXJ;
        this.sListDate = sListDate;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(_jce_double_precision_);
        jceOutputStream.write(shtMarket, 1);
        if (sCode != null) {
            jceOutputStream.write(sCode, 2);
        }
        jceOutputStream.write(dFXJ, 3);
        if (sListDate != null) {
            jceOutputStream.write(sListDate, 4);
        }
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        shtMarket = jceInputStream.read(shtMarket, 1, false);
        sCode = jceInputStream.readString(2, false);
        dFXJ = jceInputStream.read(dFXJ, 3, false);
        sListDate = jceInputStream.readString(4, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder stringbuilder, int i) {
    }
}
