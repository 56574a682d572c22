/*
 * Serializes a request with an optional HeaderInfo under tag 0, a code string under tag 1, an int
 * iDate under tag 2, a boolean bAuction under tag 3 and an int iStartPos under tag 4. readFrom
 * treats sCode and iDate as required. The header is written only when non-null and is decoded
 * against a shared default HeaderInfo.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HHisMinuteReq extends JceStruct {
    public HeaderInfo stHeader = null;
    public String sCode = "";
    public int iDate = 0;
    public boolean bAuction = false;
    /**
     * Defaults to 0. Because it is optional on read, its current value serves as the read's
     * default when tag 4 is absent.
     */
    public int iStartPos = 0;

    static HeaderInfo cache_stHeader = new HeaderInfo();

    public HHisMinuteReq() {

    }

    public HHisMinuteReq(HeaderInfo stHeader, String sCode, int iDate, boolean bAuction, int iStartPos) {
        this.stHeader = stHeader;
        this.sCode = sCode;
        this.iDate = iDate;
        this.bAuction = bAuction;
        this.iStartPos = iStartPos;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        HeaderInfo stHeader = this.stHeader;
        if (stHeader != null) {
            jceOutputStream.write((JceStruct) stHeader, 0);
        }
        jceOutputStream.write(this.sCode, 1);
        jceOutputStream.write(this.iDate, 2);
        jceOutputStream.write(this.bAuction, 3);
        jceOutputStream.write(this.iStartPos, 4);
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.stHeader = (HeaderInfo) jceInputStream.read((JceStruct) cache_stHeader, 0, false);
        this.sCode = jceInputStream.readString(1, true);
        // Unlike the batch request, iDate here is read with required set to true, so tag 2 is
        // expected in every incoming request.
        this.iDate = jceInputStream.read(this.iDate, 2, true);
        this.bAuction = jceInputStream.read(this.bAuction, 3, false);
        this.iStartPos = jceInputStream.read(this.iStartPos, 4, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder stringBuilder, int i) {

    }
}
