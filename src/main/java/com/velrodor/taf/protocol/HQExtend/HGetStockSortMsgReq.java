/*
 * Request struct carrying a uid, a platform code, a start offset and a count, encoded with the JCE
 * tag scheme. readFrom and writeTo map the fields to tags 1 to 4 in the same order, so both ends
 * must agree on these tag numbers. All four fields are optional on read.
 */
package com.velrodor.taf.protocol.HQExtend;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HGetStockSortMsgReq extends JceStruct {
    public int ePlatform;
    public int iNum;
    public long iStart;
    public String sUid;
    /**
     * Default platform for the no-arg constructor; it starts at 0 and is only read, never written,
     * here.
     */
    static int cache_ePlatform = 0;

    public HGetStockSortMsgReq() {
        this.sUid = "";
        this.ePlatform = cache_ePlatform;
        this.iStart = 0L;
        // No-arg defaults: empty uid, offset 0 and a page size of 5.
        this.iNum = 5;
    }

    public HGetStockSortMsgReq(String sUid, int ePlatform, long iStart, int iNum) {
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
        // Saves and resets the stream's double precision before reading; the value returned at the
        // end is kept in _jce_double_precision_ so writeTo can reapply it.
        jceInputStream.saveResetPrecision();
        // Each read passes false for the require flag, and the int and long reads pass the current
        // field value as the fallback for an absent tag.
        this.sUid = jceInputStream.readString(1, false);
        this.ePlatform = jceInputStream.read(this.ePlatform, 2, false);
        this.iStart = jceInputStream.read(this.iStart, 3, false);
        this.iNum = jceInputStream.read(this.iNum, 4, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        String uid = this.sUid;
        // A null uid is skipped, so tag 1 is then absent from the encoded output.
        if (uid != null) {
            jceOutputStream.write(uid, 1);
        }
        jceOutputStream.write(this.ePlatform, 2);
        jceOutputStream.write(this.iStart, 3);
        jceOutputStream.write(this.iNum, 4);
        jceOutputStream.resumePrecision();
    }
}
