/*
 * Serializable struct of eight fields written as JCE tags 0 to 7: GUID and token byte arrays,
 * several strings, an int network type and a string-to-string map. writeTo emits the tags in
 * ascending order inside a saved precision bracket, and readFrom reads them back in the same order
 * inside a matching bracket. LoginReq embeds this struct as its required tag 0.
 */
package com.velrodor.taf.protocol.Base;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class BaseInfo extends JceStruct {
    public byte[] vGUID = null;

    public String sXUA = "";

    public String sIMEI = "";

    public String sMAC = "";

    public int eNetType = 0;

    public String sSessionId = "";

    public byte[] vToken = null;

    public Map<String, String> mExt = null;

    public BaseInfo() {
    }

    public BaseInfo(byte[] vGUID, String sXUA, String sIMEI, String sMAC, int eNetType, String sSessionId, byte[] vToken, Map<String, String> mExt) {
        this.vGUID = vGUID;
        this.sXUA = sXUA;
        this.sIMEI = sIMEI;
        this.sMAC = sMAC;
        this.eNetType = eNetType;
        this.sSessionId = sSessionId;
        this.vToken = vToken;
        this.mExt = mExt;
    }

    public void writeTo(JceOutputStream _os) {
        // The double precision is saved before any field and restored at the end; readFrom keeps
        // the same save/resume pairing, so the two calls must stay balanced around the field
        // sequence.
        _os.savePrecision(_jce_double_precision_);
        // Tags 0 and 1 are written with no null check, while every later reference field is
        // skipped when null.
        _os.write(vGUID, 0);
        _os.write(sXUA, 1);
        // A null optional field is left out of the stream; for example, with sIMEI and sMAC null
        // the written tags are 0, 1, 4 and onward, and readFrom reads 2 and 3 as optional.
        if (null != sIMEI) {
            _os.write(sIMEI, 2);
        }
        if (null != sMAC) {
            _os.write(sMAC, 3);
        }
        _os.write(eNetType, 4);
        if (null != sSessionId) {
            _os.write(sSessionId, 5);
        }
        if (null != vToken) {
            _os.write(vToken, 6);
        }
        if (null != mExt) {
            _os.write(mExt, 7);
        }
        _os.resumePrecision();
    }

    /**
     * These static samples are handed to the reader for tags 0, 6 and 7; they are filled in the
     * static block below.
     */
    static byte[] cache_vGUID = new byte[1];
    static byte[] cache_vToken;
    static Map<String, String> cache_mExt;

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // Only tags 0 and 1 are read with the required flag set; all later tags pass false.
        vGUID = (byte[]) _is.read(cache_vGUID, 0, true);
        sXUA = _is.readString(1, true);
        sIMEI = _is.readString(2, false);
        sMAC = _is.readString(3, false);
        // The current eNetType is passed as the fallback value for tag 4.
        eNetType = _is.read(eNetType, 4, false);
        sSessionId = _is.readString(5, false);
        vToken = (byte[]) _is.read(cache_vToken, 6, false);
        mExt = (Map<String, String>) _is.read(cache_mExt, 7, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    static {
        cache_vGUID[0] = 0;
        cache_vToken = new byte[1];
        cache_vToken[0] = (byte) 0;
        cache_mExt = new HashMap<String, String>();
        cache_mExt.put("", "");
    }

    public void display(StringBuilder _os, int _level) {
    }

}
