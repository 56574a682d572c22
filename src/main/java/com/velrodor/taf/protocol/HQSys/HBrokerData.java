/*
 * Carries five string fields under JCE tags 1 to 5 and serializes them with readFrom and writeTo,
 * which agree on every tag number. HBrokerQueue holds arrays of this type in its two maps, so this
 * layout is part of that larger message.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HBrokerData
extends JceStruct {
    public String sId = "";
    public String sEnName = "";
    public String sEnShtName = "";
    public String sChName = "";
    public String sChShtName = "";

    public HBrokerData() {
    }

    public HBrokerData(String sId, String sEnName, String sEnShtName, String sChName, String sChShtName) {
        this.sId = sId;
        this.sEnName = sEnName;
        this.sEnShtName = sEnShtName;
        this.sChName = sChName;
        this.sChShtName = sChShtName;
    }

    @Override
    public void display(StringBuilder builder, int level) {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // All five tags are read as optional (false), so a message missing any of them still
        // decodes without error.
        this.sId = jceInputStream.readString(1, false);
        this.sEnName = jceInputStream.readString(2, false);
        this.sEnShtName = jceInputStream.readString(3, false);
        this.sChName = jceInputStream.readString(4, false);
        this.sChShtName = jceInputStream.readString(5, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        // Each string is written only when non-null, so a null field puts no tag on the wire and
        // the reader sees that tag as absent.
        if (this.sId != null) {
            jceOutputStream.write(this.sId, 1);
        }
        if (this.sEnName != null) {
            jceOutputStream.write(this.sEnName, 2);
        }
        if (this.sEnShtName != null) {
            jceOutputStream.write(this.sEnShtName, 3);
        }
        if (this.sChName != null) {
            jceOutputStream.write(this.sChName, 4);
        }
        if (this.sChShtName != null) {
            jceOutputStream.write(this.sChShtName, 5);
        }
        jceOutputStream.resumePrecision();
    }
}
