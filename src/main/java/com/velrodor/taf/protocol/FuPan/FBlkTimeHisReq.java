/*
 * Request struct with a header, a code string and three ints, written to JCE tags 0 to 4 and read
 * back in the same ascending tag order. Only the header and string are null-checked before
 * writing; iWantNum, iPos and iStockNum always appear on the wire.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.protocol.HQSys.HeaderInfo;
import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class FBlkTimeHisReq extends JceStruct {
    static HeaderInfo cache_stHeader;
    public HeaderInfo stHeader = null;
    public String sCode = "";
    /**
     * Field initializers serve both as the defaults for new objects and as the fallbacks on read.
     * A fresh object whose stream lacks tags 2 and 4 ends with iWantNum 10 and iStockNum -1.
     */
    public int iWantNum = 10;
    public int iPos = 0;
    public int iStockNum = -1;

    static {
        cache_stHeader = new HeaderInfo();
    }

    public FBlkTimeHisReq() {}

    public FBlkTimeHisReq(final HeaderInfo stHeader, final String sCode, final int iWantNum, final int iPos, final int iStockNum) {
        this.stHeader = stHeader;
        this.sCode = sCode;
        this.iWantNum = iWantNum;
        this.iPos = iPos;
        this.iStockNum = iStockNum;
    }

    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        if (this.stHeader != null) {
            jceOutputStream.write(this.stHeader, 0);
        }
        if (this.sCode != null) {
            jceOutputStream.write(this.sCode, 1);
        }
        jceOutputStream.write(this.iWantNum, 2);
        jceOutputStream.write(this.iPos, 3);
        // Tag 4 is the highest tag here, so it is written last to keep the ascending order that
        // readFrom follows.
        jceOutputStream.write(this.iStockNum, 4);
        jceOutputStream.resumePrecision();
    }

    public void readFrom(final JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.stHeader = (HeaderInfo)jceInputStream.read(FBlkTimeHisReq.cache_stHeader, 0, false);
        this.sCode = jceInputStream.readString(1, false);
        this.iWantNum = jceInputStream.read(this.iWantNum, 2, false);
        this.iPos = jceInputStream.read(this.iPos, 3, false);
        this.iStockNum = jceInputStream.read(this.iStockNum, 4, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(final StringBuilder builder, final int level) {}
}
