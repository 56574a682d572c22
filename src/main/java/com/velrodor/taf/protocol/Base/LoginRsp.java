/*
 * Login reply struct: GUID bytes at tag 0, an IPListInfo array at tag 1, extra bytes at tag 2 and
 * token bytes at tag 3. Every field is optional, both when written and when read, and both run
 * inside a precision bracket. LoginAgent reads one from key "o" of the reply.
 */
package com.velrodor.taf.protocol.Base;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class LoginRsp extends JceStruct {
    public byte[] vGUID = null;

    public IPListInfo vInfoList[] = null;

    public byte[] vExtData = null;

    public byte[] vToken = null;

    public LoginRsp() {
    }

    public LoginRsp(byte[] vGUID, IPListInfo[] vInfoList, byte[] vExtData, byte[] vToken) {
        this.vGUID = vGUID;
        this.vInfoList = vInfoList;
        this.vExtData = vExtData;
        this.vToken = vToken;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        // Each field is skipped when null, so an empty LoginRsp encodes to no fields.
        if (null != vGUID) {
            _os.write(vGUID, 0);
        }
        if (null != vInfoList) {
            _os.write(vInfoList, 1);
        }
        if (null != vExtData) {
            _os.write(vExtData, 2);
        }
        if (null != vToken) {
            _os.write(vToken, 3);
        }
        _os.resumePrecision();
    }

    /**
     * Samples passed to the reader: three one-byte arrays and an array holding one empty
     * IPListInfo, filled in the static block.
     */
    static byte[] cache_vGUID = new byte[1];
    static IPListInfo[] cache_vInfoList;
    static byte[] cache_vExtData;
    static byte[] cache_vToken;

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // None of the four tags is read with the required flag set.
        vGUID = (byte[]) _is.read(cache_vGUID, 0, false);
        vInfoList = (IPListInfo[]) _is.read(cache_vInfoList, 1, false);
        vExtData = (byte[]) _is.read(cache_vExtData, 2, false);
        vToken = (byte[]) _is.read(cache_vToken, 3, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    static {
        cache_vGUID[0] = 0;
        cache_vInfoList = new IPListInfo[1];
        cache_vInfoList[0] = new IPListInfo();
        cache_vExtData = new byte[1];
        cache_vExtData[0] = 0;
        cache_vToken = new byte[1];
        cache_vToken[0] = 0;
    }

    public void display(StringBuilder _os, int _level) {
    }

}
