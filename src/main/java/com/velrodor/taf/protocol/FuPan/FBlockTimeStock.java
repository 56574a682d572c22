/*
 * Carries one stock record of market, code, time, a type value and a count, written to JCE tags 0
 * to 4 by writeTo and read back from the same tags by readFrom. FBlockTimeData holds arrays of
 * these, and its static prototype array is built with this class's no-argument constructor.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class FBlockTimeStock extends JceStruct {
    static int cache_eType;
    public int iMarket = 0;
    public String sCode = "";
    public int iTime = 0;
    public int eType = 0;
    public int iConNum = 0;

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        jceOutputStream.write(this.iMarket, 0);
        String code = this.sCode;
        // A null sCode is not written, which leaves tag 1 absent. The constructor stores sCode
        // without checking it, so null can reach this point.
        if (code != null) {
            jceOutputStream.write(code, 1);
        }
        jceOutputStream.write(this.iTime, 2);
        jceOutputStream.write(this.eType, 3);
        jceOutputStream.write(this.iConNum, 4);
        jceOutputStream.resumePrecision();
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void display(StringBuilder sb, int level) {
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // Each int read passes the field's current value as the default. A record missing tag 2,
        // for example, keeps iTime as it was before the call.
        this.iMarket = jceInputStream.read(this.iMarket, 0, false);
        this.sCode = jceInputStream.readString(1, false);
        this.iTime = jceInputStream.read(this.iTime, 2, false);
        this.eType = jceInputStream.read(this.eType, 3, false);
        this.iConNum = jceInputStream.read(this.iConNum, 4, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public FBlockTimeStock() {
    }

    public FBlockTimeStock(int iMarket, String sCode, int iTime, int eType, int iConNum) {
        this.iMarket = iMarket;
        this.sCode = sCode;
        this.iTime = iTime;
        this.eType = eType;
        this.iConNum = iConNum;
    }
}
