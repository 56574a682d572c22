/*
 * Request that pushes one HUserMsg for a user. It carries uid, a long lDate, the message and a
 * platform code under tags 1 to 4. Every field is optional on read, and null references are
 * skipped on write.
 */
package com.velrodor.taf.protocol.HQExtend;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HPushUserMsgReq extends JceStruct {
    public int ePlatform;
    public long lDate;
    public String sUid;
    public HUserMsg stMsg;
    /**
     * Template HUserMsg passed to the stream when decoding tag 3.
     */
    static HUserMsg cache_stMsg = new HUserMsg();
    static int cache_ePlatform = 0;

    public HPushUserMsgReq() {
        this.sUid = "";
        this.lDate = 0L;
        this.stMsg = null;
        // Platform defaults to cache_ePlatform, which starts at 0.
        this.ePlatform = cache_ePlatform;
    }

    public HPushUserMsgReq(String sUid, long lDate, HUserMsg stMsg, int ePlatform) {
        this.sUid = sUid;
        this.lDate = lDate;
        this.stMsg = stMsg;
        this.ePlatform = ePlatform;
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void display(StringBuilder sb, int level) {
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // Uid and message are optional here, unlike the required uid in the query requests.
        this.sUid = jceInputStream.readString(1, false);
        this.lDate = jceInputStream.read(this.lDate, 2, false);
        this.stMsg = (HUserMsg) jceInputStream.read(cache_stMsg, 3, false);
        this.ePlatform = jceInputStream.read(this.ePlatform, 4, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        String uid = this.sUid;
        // A null uid leaves tag 1 out of the output.
        if (uid != null) {
            jceOutputStream.write(uid, 1);
        }
        jceOutputStream.write(this.lDate, 2);
        HUserMsg msg = this.stMsg;
        // A null message is skipped; lDate and ePlatform are primitives and are always written.
        if (msg != null) {
            jceOutputStream.write(msg, 3);
        }
        jceOutputStream.write(this.ePlatform, 4);
        jceOutputStream.resumePrecision();
    }
}
