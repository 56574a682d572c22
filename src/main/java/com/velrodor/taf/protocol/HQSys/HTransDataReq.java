/*
 * Builds a request with an optional HeaderInfo at tag 0 and an optional code at tag 1, then five
 * ints (ePushFlag, iStatPos, iWantNum, eTransType, iReversePos) at tags 2 to 6. Both object fields
 * are null-checked before writing, while the ints are always written. readFrom reads every tag as
 * optional.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HTransDataReq extends JceStruct {
    static HeaderInfo cache_stHeader = new HeaderInfo();
    static int cache_ePushFlag = 0;
    static int cache_eTransType = 0;
    public HeaderInfo stHeader = null;
    public String sCode = "";
    public int ePushFlag = 0;
    public int iStatPos = 0;
    public int iWantNum = 0;
    public int eTransType = 0;
    public int iReversePos = 0;

    public HTransDataReq() {
    }

    public HTransDataReq(HeaderInfo stHeader, String sCode, int ePushFlag, int iStatPos, int iWantNum, int eTransType, int iReversePos) {
        this.stHeader = stHeader;
        this.sCode = sCode;
        this.ePushFlag = ePushFlag;
        this.iStatPos = iStatPos;
        this.iWantNum = iWantNum;
        this.eTransType = eTransType;
        this.iReversePos = iReversePos;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        // Each null check uses a local copy, so a null header or code simply drops tag 0 or 1. The
        // int fields after them keep their own tags, so the reader still finds them.
        HeaderInfo header = null;
        if (stHeader != null) {
            header = stHeader;
        }
        if (header != null) {
            _os.write(header, 0);
        }
        String code = null;
        if (sCode != null) {
            code = sCode;
        }
        if (code != null) {
            _os.write(sCode, 1);
        }
        _os.write(ePushFlag, 2);
        _os.write(iStatPos, 3);

        _os.write(iWantNum, 4);
        _os.write(eTransType, 5);
        _os.write(iReversePos, 6);
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // The header is decoded through the shared static sample, which only supplies the struct
        // type.
        stHeader = (HeaderInfo) _is.read(cache_stHeader, 0, false);
        sCode = _is.readString(1, false);
        ePushFlag = _is.read(ePushFlag, 2, false);
        iStatPos = _is.read(iStatPos, 3, false);

        iWantNum = _is.read(iWantNum, 4, false);
        eTransType = _is.read(eTransType, 5, false);
        iReversePos = _is.read(iReversePos, 6, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
