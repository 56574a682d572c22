/*
 * Key struct of a uid under tag 1 and a platform code under tag 2. The uid is required on read and
 * always written; the platform is optional.
 */
package com.velrodor.taf.protocol.HQExtend;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HUserMsgKey extends JceStruct {
    public int ePlatform;
    public String sUid;
    static int cache_ePlatform = 0;

    public HUserMsgKey() {
        this.sUid = "";
        // Platform defaults to cache_ePlatform, which starts at 0.
        this.ePlatform = cache_ePlatform;
    }

    public HUserMsgKey(String sUid, int ePlatform) {
        this.sUid = sUid;
        this.ePlatform = ePlatform;
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void display(StringBuilder sb, int level) {
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // The uid passes true for the require flag; the platform falls back to its current value.
        this.sUid = jceInputStream.readString(1, true);
        this.ePlatform = jceInputStream.read(this.ePlatform, 2, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        // sUid is written with no null check, so it must be set before writeTo.
        jceOutputStream.write(this.sUid, 1);
        jceOutputStream.write(this.ePlatform, 2);
        jceOutputStream.resumePrecision();
    }
}
