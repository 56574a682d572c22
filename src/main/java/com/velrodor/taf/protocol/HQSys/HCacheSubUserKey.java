/*
 * Holds the same market, code and type fields as HCacheStockAlarmKey with a user id in front,
 * which shifts them to tags 2 to 4. writeTo emits all four fields with no null checks, and
 * readFrom marks every tag required, so both strings must be set before writeTo.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HCacheSubUserKey extends JceStruct {
    public String sUid = "";

    public short shtMarket = 0;

    public String sCode = "";

    public int eType = 0;

    public HCacheSubUserKey() {
    }

    public HCacheSubUserKey(String sUid, short shtMarket, String sCode, int eType) {
        this.sUid = sUid;
        this.shtMarket = shtMarket;
        this.sCode = sCode;
        this.eType = eType;
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.savePrecision(_jce_double_precision_);
        out.write(sUid, 1);
        out.write(shtMarket, 2);
        out.write(sCode, 3);
        out.write(eType, 4);
        out.resumePrecision();
    }

    @Override
    public void display(StringBuilder displayStream, int level) {
    }

    @Override
    public void readFrom(JceInputStream in) {
        in.saveResetPrecision();
        sUid = in.readString(1, true);
        shtMarket = in.read(shtMarket, 2, true);
        sCode = in.readString(3, true);
        eType = in.read(eType, 4, true);
        _jce_double_precision_ = in.readResumePrecision();
    }
}
