/*
 * Request struct carrying a header, a code string and two ints, serialized to JCE tags 0 to 3 by
 * writeTo and decoded in the same tag order by readFrom. The header and string are written only
 * when non-null; the two ints are always written.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.protocol.HQSys.HeaderInfo;
import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class FBlkStockHisReq extends JceStruct {
    /**
     * Static header sample shared by all instances, passed to read only to name the struct type.
     */
    static HeaderInfo cache_stHeader;
    public HeaderInfo stHeader = null;
    public String sCode = "";
    public int iWantNum = 0;
    public int iPos = 0;

    static {
        cache_stHeader = new HeaderInfo();
    }

    public FBlkStockHisReq() {}

    public FBlkStockHisReq(final HeaderInfo stHeader, final String sCode, final int iWantNum, final int iPos) {
        this.stHeader = stHeader;
        this.sCode = sCode;
        this.iWantNum = iWantNum;
        this.iPos = iPos;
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
        jceOutputStream.resumePrecision();
    }

    public void readFrom(final JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.stHeader = (HeaderInfo)jceInputStream.read(FBlkStockHisReq.cache_stHeader, 0, false);
        this.sCode = jceInputStream.readString(1, false);
        // Passing the field itself as the fallback means an absent tag keeps the current value,
        // which is 0 on a freshly built object.
        this.iWantNum = jceInputStream.read(this.iWantNum, 2, false);
        this.iPos = jceInputStream.read(this.iPos, 3, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(final StringBuilder builder, final int level) {}
}
