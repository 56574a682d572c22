/*
 * Serializes a request whose only field is a user id string, written to tag 1 and read back from
 * tag 1 as required.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HGetUsrAllSubReq extends JceStruct {
    public String sUid = "";

    public HGetUsrAllSubReq() {

    }

    public HGetUsrAllSubReq(String sUid) {
        this.sUid = sUid;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Precision is saved before the single write and restored after it. readFrom mirrors this
        // by storing the value readResumePrecision returns.
        jceOutputStream.savePrecision(this._jce_double_precision_);
        jceOutputStream.write(this.sUid, 1);
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.sUid = jceInputStream.readString(1, true);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder stringBuilder, int i) {

    }
}
