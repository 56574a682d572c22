/*
 * Carries a request made of optional client info at tag 0, followed by type, market, code, start
 * position and count at tags 1 to 5. Fields are written in tag order and read back under the same
 * tags. Tags 1 to 3 are read with the flag set to true, and tags 0, 4 and 5 with false. Each read
 * takes the current field value as its argument.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class SGetIndexByStartPosReq extends JceStruct {
    /**
     * Template for tag 0 so the stream can construct a ClientInfo when reading; it is shared
     * across instances.
     */
    static ClientInfo cache_stClientInfo = new ClientInfo();
    static int cache_eType = 0;
    public ClientInfo stClientInfo = null;
    public int eType = 0;
    public short shtMarket = 0;
    public String sCode = "";
    public int iStartPos = 0;
    public int iNum = 0;

    public SGetIndexByStartPosReq() {
    }

    public SGetIndexByStartPosReq(ClientInfo stClientInfo, int eType, short shtMarket, String sCode, int iStartPos, int iNum) {
        this.stClientInfo = stClientInfo;
        this.eType = eType;
        this.shtMarket = shtMarket;
        this.sCode = sCode;
        this.iStartPos = iStartPos;
        this.iNum = iNum;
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
        // Position and count are passed their current values, which start at 0 on a fresh
        // instance.
        this.iStartPos = jceInputStream.read(this.iStartPos, 4, false);
        this.iNum = jceInputStream.read(this.iNum, 5, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        ClientInfo clientInfo = this.stClientInfo;
        // A null client info omits tag 0 entirely instead of writing an empty struct.
        if (clientInfo != null) {
            jceOutputStream.write(clientInfo, 0);
        }
        jceOutputStream.write(this.eType, 1);
        jceOutputStream.write(this.shtMarket, 2);
        jceOutputStream.write(this.sCode, 3);
        jceOutputStream.write(this.iStartPos, 4);
        jceOutputStream.write(this.iNum, 5);
        jceOutputStream.resumePrecision();
    }
}
