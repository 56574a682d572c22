/*
 * Serializes a request carrying an optional HeaderInfo under tag 0, a code string under tag 1, and
 * int and boolean fields under tags 2, 3, 4 and 6. writeTo and readFrom walk the tags in ascending
 * order with the same numbers, inside the precision save and resume calls. Only stHeader and sCode
 * get special handling: the header is skipped when null, and sCode is the one field read as
 * required.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HHisMinBatchReq extends JceStruct {
    /**
     * Null by default, so a request built with the no-argument constructor sends no tag 0.
     */
    public HeaderInfo stHeader = null;
    public String sCode = "";
    public int iDate = 0;
    public int iNum = 0;
    public boolean bAuction = false;
    public boolean bContainLast = false;

    /**
     * A default HeaderInfo shared by all instances, passed to the stream only as the template for
     * decoding tag 0.
     */
    static HeaderInfo cache_stHeader = new HeaderInfo();

    public HHisMinBatchReq() {

    }

    public HHisMinBatchReq(HeaderInfo stHeader, String sCode, int iDate, int iNum, boolean bAuction, boolean bContainLast) {
        this.stHeader = stHeader;
        this.sCode = sCode;
        this.iDate = iDate;
        this.iNum = iNum;
        this.bAuction = bAuction;
        this.bContainLast = bContainLast;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        HeaderInfo stHeader = this.stHeader;
        if (stHeader != null) {
            // The cast to JceStruct selects the stream's struct overload of write for the header.
            jceOutputStream.write((JceStruct) stHeader, 0);
        }
        jceOutputStream.write(this.sCode, 1);
        jceOutputStream.write(this.iDate, 2);
        jceOutputStream.write(this.iNum, 3);
        jceOutputStream.write(this.bAuction, 4);
        // bContainLast is written under tag 6, not 5, and readFrom reads it from tag 6. Any peer
        // must use the same tag number.
        jceOutputStream.write(this.bContainLast, 6);
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.stHeader = (HeaderInfo) jceInputStream.read((JceStruct) cache_stHeader, 0, false);
        this.sCode = jceInputStream.readString(1, true);
        this.iDate = jceInputStream.read(this.iDate, 2, false);
        this.iNum = jceInputStream.read(this.iNum, 3, false);
        this.bAuction = jceInputStream.read(this.bAuction, 4, false);
        this.bContainLast = jceInputStream.read(this.bContainLast, 6, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder stringBuilder, int i) {

    }
}
