/*
 * Returns a result code, a message, an optional Right array and three further fields as a JCE
 * struct under tags 0 to 5. iRet and sMsg are written unconditionally and are required on read.
 * stRights, sHqRights and sRD are skipped when null, and the boolean sUniqueClient is always
 * written. The one-element cache_stRights array gives the reader the element type for tag 2.
 */
package com.velrodor.taf.protocol.CRM;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class GetModuleInfoRsp extends JceStruct {

    static Right[] cache_stRights = new Right[1];

    static {
        cache_stRights[0] = new Right();
    }

    public int iRet = 0;

    public String sMsg = "";

    public Right[] stRights = null;

    public String sHqRights = "";

    public String sRD = "";

    /**
     * Defaults to true. read receives the current value as the fallback for the optional tag 5, so
     * decoding into a fresh instance keeps true when the sender omits the tag.
     */
    public boolean sUniqueClient = true;

    public GetModuleInfoRsp() {
    }

    public GetModuleInfoRsp(int iRet, String sMsg, Right[] stRights, String sHqRights, String sRD, boolean sUniqueClient) {
        this.iRet = iRet;
        this.sMsg = sMsg;
        this.stRights = stRights;
        this.sHqRights = sHqRights;
        this.sRD = sRD;
        this.sUniqueClient = sUniqueClient;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);

        _os.write(iRet, 0);
        _os.write(sMsg, 1);
        if (stRights != null) {
            _os.write(stRights, 2);
        }
        if (sHqRights != null) {
            _os.write(sHqRights, 3);
        }
        if (sRD != null) {
            _os.write(sRD, 4);
        }
        _os.write(sUniqueClient, 5);

        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();

        this.iRet = _is.read(iRet, 0, true);
        this.sMsg = _is.readString(1, true);
        this.stRights = (Right[]) _is.read(cache_stRights, 2, false);
        this.sHqRights = _is.readString(3, false);
        this.sRD = _is.readString(4, false);
        this.sUniqueClient = _is.read(sUniqueClient, 5, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
