/*
 * Builds a request of an optional HeaderInfo under tag 0, a code string under tag 1, and two
 * shorts, shtStartxh and shtWantNum, under tags 2 and 3. readFrom treats only the code as
 * required.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HTickDataReq extends JceStruct {
    static HeaderInfo cache_stHeader = new HeaderInfo();
    public HeaderInfo stHeader = null;
    public String sCode = "";
    public short shtStartxh = 0;
    /**
     * 100 is what gets written when the caller uses the no-argument constructor and never sets the
     * count.
     */
    public short shtWantNum = 100;

    public HTickDataReq() {
    }

    public HTickDataReq(HeaderInfo stHeader, String sCode, short shtStartxh, short shtWantNum) {
        this.stHeader = stHeader;
        this.sCode = sCode;
        this.shtStartxh = shtStartxh;
        this.shtWantNum = shtWantNum;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        // The header is written only when set, so a request without one omits tag 0 entirely and
        // starts at tag 1.
        HeaderInfo header = null;
        if (stHeader != null) {
            header = stHeader;
        }
        if (header != null) {
            _os.write(header, 0);
        }

        _os.write(sCode, 1);
        _os.write(shtStartxh, 2);
        _os.write(shtWantNum, 3);
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        stHeader = (HeaderInfo) _is.read(cache_stHeader, 0, false);
        sCode = _is.readString(1, true);
        shtStartxh = _is.read(shtStartxh, 2, false);
        shtWantNum = _is.read(shtWantNum, 3, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
