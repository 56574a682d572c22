/*
 * Describes the calling user or device as a JCE struct: five strings under tags 0 to 4 and an
 * optional string map under tag 5. writeTo and readFrom use matching tags, with guid and xua
 * treated as required and the other fields as optional.
 */
package com.velrodor.taf.protocol.upgrade;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class UserBaseInfo extends JceStruct {
    /**
     * Sample map for the tag-5 read; the static block puts one String pair in it.
     */
    static Map<String, String> cache_exData = new HashMap<>();
    public String guid = "";
    public String xua = "";
    public String deviceID = "";
    public String mac = "";
    public String uid = "";
    public Map<String, String> exData = null;

    public UserBaseInfo() {
    }

    public UserBaseInfo(String guid, String xua, String deviceID, String mac, String uid, Map<String, String> exData) {
        this.guid = guid;
        this.xua = xua;
        this.deviceID = deviceID;
        this.mac = mac;
        this.uid = uid;
        this.exData = exData;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(this._jce_double_precision_);
        // guid and xua are written with no null check, unlike the fields below, which are skipped
        // when null.
        _os.write(this.guid, 0);
        _os.write(this.xua, 1);
        if (this.deviceID != null) {
            _os.write(this.deviceID, 2);
        }

        if (this.mac != null) {
            _os.write(this.mac, 3);
        }

        if (this.uid != null) {
            _os.write(this.uid, 4);
        }

        if (this.exData != null) {
            _os.write(this.exData, 5);
        }

        _os.resumePrecision();
    }

    static {
        cache_exData.put("", "");
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // Only tags 0 and 1 are read with the required flag set to true; tags 2 to 5 pass false.
        this.guid = _is.readString(0, true);
        this.xua = _is.readString(1, true);
        this.deviceID = _is.readString(2, false);
        this.mac = _is.readString(3, false);
        this.uid = _is.readString(4, false);
        this.exData = (Map) _is.read(cache_exData, 5, false);
        this._jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
