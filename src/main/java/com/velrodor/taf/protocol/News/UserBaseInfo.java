/*
 * Holds a user guid, an agent string, three optional strings and an optional string-to-string map
 * of extra data, and converts them to and from the tagged stream under tags 0 to 5. guid and xua
 * are written without checks and read with the flag true; everything else is guarded in writeTo
 * and read with false.
 */
package com.velrodor.taf.protocol.News;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class UserBaseInfo extends JceStruct {
    /**
     * Given one string entry in the static block so the reader knows the key and value types for
     * tag 5.
     */
    static Map<String, String> cache_exData = new HashMap();
    public String guid = "";
    public String xua = "";
    public String imei = "";
    public String mac = "";
    public String upId = "";
    public Map<String, String> exData = null;

    static {
        cache_exData.put("", "");
    }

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

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        jceOutputStream.write(this.guid, 0);
        jceOutputStream.write(this.xua, 1);
        // imei, mac, upId and exData are written only when non-null, matching their reads with the
        // flag false.
        if (this.imei != null) {
            jceOutputStream.write(this.imei, 2);
        }
        if (this.mac != null) {
            jceOutputStream.write(this.mac, 3);
        }
        if (this.upId != null) {
            jceOutputStream.write(this.upId, 4);
        }
        if (this.exData != null) {
            jceOutputStream.write(this.exData, 5);
        }
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.guid = jceInputStream.readString(0, true);
        this.xua = jceInputStream.readString(1, true);
        this.imei = jceInputStream.readString(2, false);
        this.mac = jceInputStream.readString(3, false);
        this.upId = jceInputStream.readString(4, false);
        // Reads the extra-data map using cache_exData as a template; the map returned by read is
        // what is stored.
        this.exData = (Map) jceInputStream.read(cache_exData, 5, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder sb, int i) {
    }
}
