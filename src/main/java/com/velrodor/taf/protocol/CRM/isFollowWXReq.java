/*
 * Encodes a two-string query, a user name and an app id, as JCE tags 0 and 1. Both strings are
 * written without a null check and are read back as required.
 */
package com.velrodor.taf.protocol.CRM;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class isFollowWXReq extends JceStruct {

    public String sUserName = "";
    public String sAppId = "";

    public isFollowWXReq() {
    }

    public isFollowWXReq(String sUserName, String sAppId) {
        this.sUserName = sUserName;
        this.sAppId = sAppId;
    }

    @Override
    public void writeTo(JceOutputStream pOutputStream) {
        pOutputStream.savePrecision(_jce_double_precision_);
        pOutputStream.write(this.sUserName, 0);
        pOutputStream.write(this.sAppId, 1);
        pOutputStream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream pInputStream) {
        pInputStream.saveResetPrecision();
        // readString is called with required set to true here, unlike the optional reads in
        // ShareStatReq.
        this.sUserName = pInputStream.readString(0, true);
        this.sAppId = pInputStream.readString(1, true);
        _jce_double_precision_ = pInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder pStringBuilder, int pInteger) {
    }
}
