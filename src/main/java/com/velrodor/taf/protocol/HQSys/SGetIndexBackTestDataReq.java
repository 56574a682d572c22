/*
 * A request that identifies one instrument by market number and code string, with optional client
 * info at tag 0 and a required eType at tag 1. readFrom treats tags 1 to 3 as required, and
 * writeTo skips tag 0 when stClientInfo is null.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class SGetIndexBackTestDataReq extends JceStruct {
    static ClientInfo cache_stClientInfo = new ClientInfo();
    static int cache_eType = 0;
    public ClientInfo stClientInfo = null;
    public int eType = 0;
    /**
     * shtMarket and sCode start at 0 and the empty string, and the no-argument constructor leaves
     * them there until readFrom or direct assignment changes them.
     */
    public short shtMarket = 0;
    public String sCode = "";

    public SGetIndexBackTestDataReq() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.savePrecision(_jce_double_precision_);
        if (this.stClientInfo != null) {
            os.write((JceStruct) this.stClientInfo, 0);
        }
        os.write(this.eType, 1);
        os.write(this.shtMarket, 2);
        // sCode is written without a null check, unlike stClientInfo.
        os.write(this.sCode, 3);
        os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        this.stClientInfo = (ClientInfo) is.read((JceStruct) cache_stClientInfo, 0, false);
        this.eType = is.read(this.eType, 1, true);
        this.shtMarket = is.read(this.shtMarket, 2, true);
        // This string read is marked required and, unlike the numeric reads above, takes no
        // fallback value.
        this.sCode = is.readString(3, true);
        _jce_double_precision_ = is.readResumePrecision();
    }

    public SGetIndexBackTestDataReq(ClientInfo stClientInfo, int eType, short shtMarket, String sCode) {
        this.stClientInfo = null;
        this.eType = 0;
        this.shtMarket = 0;
        this.sCode = "";
        this.stClientInfo = stClientInfo;
        this.eType = eType;
        this.shtMarket = shtMarket;
        this.sCode = sCode;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
