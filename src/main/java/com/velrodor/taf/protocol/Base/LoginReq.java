/*
 * Login request struct: a nested BaseInfo at tag 0, an optional byte payload at tag 1, an optional
 * string at tag 2 and a byte at tag 3. It is written and read inside a precision save/resume
 * bracket. LoginAgent puts it in the packet under "i".
 */
package com.velrodor.taf.protocol.Base;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class LoginReq extends JceStruct {
    public BaseInfo stBaseInfo = null;

    public byte[] vExtData = null;

    public String sReason = "";

    public byte cLoginVer = 0;

    public LoginReq() {
    }

    public LoginReq(BaseInfo stBaseInfo, byte[] vExtData, String sReason, byte cLoginVer) {
        this.stBaseInfo = stBaseInfo;
        this.vExtData = vExtData;
        this.sReason = sReason;
        this.cLoginVer = cLoginVer;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        // The nested BaseInfo is written with no null check; the byte and string fields after it
        // are skipped when null.
        _os.write(stBaseInfo, 0);
        if (null != vExtData) {
            _os.write(vExtData, 1);
        }
        if (null != sReason) {
            _os.write(sReason, 2);
        }
        _os.write(cLoginVer, 3);
        _os.resumePrecision();
    }

    /**
     * Sample objects handed to the reader for the nested struct and the byte payload.
     */
    static BaseInfo cache_stBaseInfo = new BaseInfo();
    static byte[] cache_vExtData = new byte[1];

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // Tag 0 is read as required; tags 1 to 3 are optional.
        stBaseInfo = (BaseInfo) _is.read(cache_stBaseInfo, 0, true);
        vExtData = (byte[]) _is.read(cache_vExtData, 1, false);
        sReason = _is.readString(2, false);
        // The current cLoginVer is passed as the fallback for tag 3.
        cLoginVer = _is.read(cLoginVer, 3, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    static {
        cache_vExtData[0] = 0;
    }

    public void display(StringBuilder _os, int _level) {
    }

}
