/*
 * Carries a result code, a message and an optional array of IconInfo as a JCE struct under tags 0
 * to 2. writeTo and readFrom must use the same tag numbers. iRet and sMsg are required on read.
 * stIconInfo is written only when non-null and is read as optional, so a null array travels as an
 * absent tag.
 */
package com.velrodor.taf.protocol.CRM;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class AppIndexIconRsp extends JceStruct {

    /**
     * Single-element prototype array whose one IconInfo instance gives readFrom the element type
     * to build when it decodes tag 2.
     */
    static IconInfo[] cache_stIconInfo = new IconInfo[1];

    static {
        cache_stIconInfo[0] = new IconInfo();
    }

    public int iRet = 0;

    public String sMsg = "";

    public IconInfo[] stIconInfo = null;

    public AppIndexIconRsp() {
    }

    public AppIndexIconRsp(int iRet, String sMsg, IconInfo[] stIconInfo) {
        this.iRet = iRet;
        this.sMsg = sMsg;
        this.stIconInfo = stIconInfo;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);

        _os.write(iRet, 0);
        _os.write(sMsg, 1);
        if (stIconInfo != null) {
            _os.write(stIconInfo, 2);
        }

        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();

        this.iRet = _is.read(iRet, 0, true);
        this.sMsg = _is.readString(1, true);
        this.stIconInfo = (IconInfo[]) _is.read(cache_stIconInfo, 2, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
