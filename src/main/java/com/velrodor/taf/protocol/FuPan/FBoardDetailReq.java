/*
 * Request message: a HeaderInfo from HQSys at tag 0, then market, code, date and a type value at
 * tags 1 to 4. The five-argument constructor fills every field, writeTo serializes them, and
 * readFrom restores them from the same tags.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class FBoardDetailReq extends JceStruct {
    /**
     * Template instance the stream uses to decode tag 0 as a HeaderInfo. It is created once when
     * the class loads and shared by all requests.
     */
    static com.velrodor.taf.protocol.HQSys.HeaderInfo cache_stHeader = new com.velrodor.taf.protocol.HQSys.HeaderInfo();
    static int cache_eType = 0;
    public com.velrodor.taf.protocol.HQSys.HeaderInfo stHeader = null;
    public int iMarket = 0;
    public String sCode = "";
    public int iDate = 0;
    public int eType = 0;

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void display(StringBuilder sb, int level) {
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        com.velrodor.taf.protocol.HQSys.HeaderInfo headerInfo = this.stHeader;
        // The header is nested as a struct under tag 0. It is left out when stHeader is null,
        // which is also its value after the no-argument constructor.
        if (headerInfo != null) {
            jceOutputStream.write(headerInfo, 0);
        }
        jceOutputStream.write(this.iMarket, 1);
        String code = this.sCode;
        if (code != null) {
            jceOutputStream.write(code, 2);
        }
        jceOutputStream.write(this.iDate, 3);
        jceOutputStream.write(this.eType, 4);
        jceOutputStream.resumePrecision();
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // The cast turns the general struct that read returns into a HeaderInfo, and the decoded
        // header becomes stHeader.
        this.stHeader = (com.velrodor.taf.protocol.HQSys.HeaderInfo) jceInputStream.read(cache_stHeader, 0, false);
        this.iMarket = jceInputStream.read(this.iMarket, 1, false);
        this.sCode = jceInputStream.readString(2, false);
        this.iDate = jceInputStream.read(this.iDate, 3, false);
        this.eType = jceInputStream.read(this.eType, 4, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public FBoardDetailReq() {
    }

    public FBoardDetailReq(com.velrodor.taf.protocol.HQSys.HeaderInfo headerInfo, int iMarket, String sCode, int iDate, int eType) {
        this.stHeader = headerInfo;
        this.iMarket = iMarket;
        this.sCode = sCode;
        this.iDate = iDate;
        this.eType = eType;
    }
}
