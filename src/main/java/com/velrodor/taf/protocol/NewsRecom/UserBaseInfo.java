/*
 * Carries device and user identifier strings plus an optional string-to-string map as JCE fields 0
 * to 5. guid and xua are written without a null check and read with true as the second argument.
 * The other four fields are checked for null on write and read with false.
 */
package com.velrodor.taf.protocol.NewsRecom;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class UserBaseInfo extends JceStruct {
    public String guid = "";
    public String xua = "";
    public String imei = "";
    public String mac = "";
    public String upId = "";
    public Map<String, String> exData = null;

    public UserBaseInfo() {
    }

    public UserBaseInfo(String guid, String xua, String imei, String mac, String upId, Map<String, String> exData) {
        this.guid = guid;
        this.xua = xua;
        this.imei = imei;
        this.mac = mac;
        this.upId = upId;
        this.exData = exData;
    }

    public void writeTo(JceOutputStream stream) {
        stream.savePrecision(this._jce_double_precision_);
        // Tags 0 and 1 are written unconditionally; each field after them is written only when
        // non-null.
        stream.write(this.guid, 0);
        stream.write(this.xua, 1);
        if (this.imei != null) {
            stream.write(this.imei, 2);
        }

        if (this.mac != null) {
            stream.write(this.mac, 3);
        }

        if (this.upId != null) {
            stream.write(this.upId, 4);
        }

        if (this.exData != null) {
            stream.write(this.exData, 5);
        }

        stream.resumePrecision();
    }

    public void readFrom(JceInputStream stream) {
        stream.saveResetPrecision();
        this.guid = stream.readString(0, true);
        this.xua = stream.readString(1, true);
        this.imei = stream.readString(2, false);
        this.mac = stream.readString(3, false);
        this.upId = stream.readString(4, false);
        // exData is read with the static cache_exData passed along with tag 5, and the result is
        // cast back to a Map.
        this.exData = (Map)stream.read(cache_exData, 5, false);
        this._jce_double_precision_ = stream.readResumePrecision();
    }

    public void display(StringBuilder builder, int indent) {
    }

    /**
     * Built once per class and given one String entry, so the map handed to read carries String
     * keys and values.
     */
    static Map<String, String> cache_exData = new HashMap<>();

    static {
        cache_exData.put("", "");
    }
}
