/*
 * Encodes an unbind request of four strings as JCE tags 0 to 3. The first three are written
 * without a null check and read as required. sOpenId under tag 3 is optional on both sides: it is
 * skipped on write when null and read with required set to false.
 */
package com.velrodor.taf.protocol.CRM;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class UnbindUserReq extends JceStruct {

    public String sThirdPlat = "";
    public String sUnionId = "";
    /**
     * 账户名
     **/
    public String sUserName = "";
    public String sOpenId = "";

    public UnbindUserReq() {
    }

    public UnbindUserReq(String sThirdPlat, String sUnionId, String sUserName, String sOpenId) {
        this.sThirdPlat = sThirdPlat;
        this.sUnionId = sUnionId;
        this.sUserName = sUserName;
        this.sOpenId = sOpenId;
    }

    @Override
    public void writeTo(JceOutputStream pOutputStream) {
        pOutputStream.savePrecision(_jce_double_precision_);
        // Tags 0 to 2 are written unconditionally because readFrom marks them required; keep the
        // two sides in step if one of them becomes optional.
        pOutputStream.write(this.sThirdPlat, 0);
        pOutputStream.write(this.sUnionId, 1);
        pOutputStream.write(this.sUserName, 2);
        if (this.sOpenId != null) {
            pOutputStream.write(this.sOpenId, 3);
        }
        pOutputStream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream pInputStream) {
        pInputStream.saveResetPrecision();
        this.sThirdPlat = pInputStream.readString(0, true);
        this.sUnionId = pInputStream.readString(1, true);
        this.sUserName = pInputStream.readString(2, true);
        this.sOpenId = pInputStream.readString(3, false);
        _jce_double_precision_ = pInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder pStringBuilder, int pInteger) {
    }
}
