/*
 * Carries a request made of optional client info at tag 0 and seven scalar or string fields at
 * tags 1 to 7. writeTo and readFrom use the same tag for each field, so renumbering one side
 * without the other misaligns them. Tags 1 to 5 are read with the flag set to true, and tags 0, 6
 * and 7 with false.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class SGetIndexByIntervalReq extends JceStruct {
    /**
     * Template passed to the stream for tag 0 so it can build a ClientInfo when reading; it is
     * shared by all instances.
     */
    static ClientInfo cache_stClientInfo = new ClientInfo();
    static int cache_eType;
    static int cache_ePeriod;
    public ClientInfo stClientInfo = null;
    public int eType = 0;
    public short shtMarket = 0;
    public String sCode = "";
    public long uiStartNum = 0L;
    public int ushtNum = 0;
    /**
     * Defaults to 1, unlike the other numeric fields, so a fresh request sends 1 at tag 6 unless
     * the value is changed.
     */
    public short shtTQ = 1;
    public int ePeriod = 0;

    public SGetIndexByIntervalReq() {
    }

    public SGetIndexByIntervalReq(ClientInfo stClientInfo, int eType, short shtMarket, String sCode, long uiStartNum, int ushtNum, short shtTQ, int ePeriod) {
        this.stClientInfo = stClientInfo;
        this.eType = eType;
        this.shtMarket = shtMarket;
        this.sCode = sCode;
        this.uiStartNum = uiStartNum;
        this.ushtNum = ushtNum;
        this.shtTQ = shtTQ;
        this.ePeriod = ePeriod;
    }

    @Override
    public void display(StringBuilder builder, int level) {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.stClientInfo = (ClientInfo) jceInputStream.read(cache_stClientInfo, 0, false);
        this.eType = jceInputStream.read(this.eType, 1, true);
        this.shtMarket = jceInputStream.read(this.shtMarket, 2, true);
        this.sCode = jceInputStream.readString(3, true);
        this.uiStartNum = jceInputStream.read(this.uiStartNum, 4, true);
        this.ushtNum = jceInputStream.read(this.ushtNum, 5, true);
        this.shtTQ = jceInputStream.read(this.shtTQ, 6, false);
        this.ePeriod = jceInputStream.read(this.ePeriod, 7, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // savePrecision and resumePrecision bracket every field write; any new field belongs
        // between them.
        jceOutputStream.savePrecision(this._jce_double_precision_);
        ClientInfo clientInfo = this.stClientInfo;
        // Client info is optional on the wire: when it is null, tag 0 is skipped rather than
        // written.
        if (clientInfo != null) {
            jceOutputStream.write(clientInfo, 0);
        }
        // The remaining fields are written unconditionally, in tag order 1 to 7.
        jceOutputStream.write(this.eType, 1);
        jceOutputStream.write(this.shtMarket, 2);
        jceOutputStream.write(this.sCode, 3);
        jceOutputStream.write(this.uiStartNum, 4);
        jceOutputStream.write(this.ushtNum, 5);
        jceOutputStream.write(this.shtTQ, 6);
        jceOutputStream.write(this.ePeriod, 7);
        jceOutputStream.resumePrecision();
    }
}
