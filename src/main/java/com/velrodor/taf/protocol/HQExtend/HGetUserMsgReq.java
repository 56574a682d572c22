/*
 * Paged request keyed by uid, platform, start offset and count, using JCE tags 1 to 4. Unlike
 * HGetStockSortMsgReq, the uid is read as required and is always written.
 */
package com.velrodor.taf.protocol.HQExtend;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HGetUserMsgReq extends JceStruct {
    public int ePlatform;
    public int iNum;
    public long iStart;
    public String sUid;
    static int cache_ePlatform = 0;

    public HGetUserMsgReq() {
        this.sUid = "";
        this.ePlatform = 3;
        this.iStart = 0L;
        // No-arg defaults: empty uid, platform 3, offset 0 and a page size of 20.
        this.iNum = 20;
    }

    public HGetUserMsgReq(String sUid, int ePlatform, long iStart, int iNum) {
        this.sUid = sUid;
        this.ePlatform = ePlatform;
        this.iStart = iStart;
        this.iNum = iNum;
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void display(StringBuilder sb, int level) {
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // Only the uid passes true for the require flag; tags 2 to 4 pass false and fall back to
        // the current field values.
        this.sUid = jceInputStream.readString(1, true);
        this.ePlatform = jceInputStream.read(this.ePlatform, 2, false);
        this.iStart = jceInputStream.read(this.iStart, 3, false);
        this.iNum = jceInputStream.read(this.iNum, 4, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        // sUid is written with no null check, so it must be non-null before writeTo; the
        // four-argument constructor accepts whatever is passed.
        jceOutputStream.write(this.sUid, 1);
        jceOutputStream.write(this.ePlatform, 2);
        jceOutputStream.write(this.iStart, 3);
        jceOutputStream.write(this.iNum, 4);
        jceOutputStream.resumePrecision();
    }
}
