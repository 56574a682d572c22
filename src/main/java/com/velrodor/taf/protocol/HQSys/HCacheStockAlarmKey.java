/*
 * Key struct of market, code and type, written under tags 1 to 3 in that order and read back with
 * all three tags marked required. Unlike most structs here, writeTo has no null guard, so sCode
 * must be non-null before writing; tag 0 is not used.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HCacheStockAlarmKey extends JceStruct {
    public short shtMarket = 0;

    public String sCode = "";

    public int eType = 0;

    public HCacheStockAlarmKey() {
    }

    public HCacheStockAlarmKey(short shtMarket, String sCode, int eType) {
        this.shtMarket = shtMarket;
        this.sCode = sCode;
        this.eType = eType;
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.savePrecision(_jce_double_precision_);
        out.write(shtMarket, 1);
        out.write(sCode, 2);
        out.write(eType, 3);
        out.resumePrecision();
    }

    @Override
    public void display(StringBuilder displayStream, int level) {
    }

    @Override
    public void readFrom(JceInputStream in) {
        in.saveResetPrecision();
        shtMarket = in.read(shtMarket, 1, true);
        sCode = in.readString(2, true);
        eType = in.read(eType, 3, true);
        _jce_double_precision_ = in.readResumePrecision();
    }
}
