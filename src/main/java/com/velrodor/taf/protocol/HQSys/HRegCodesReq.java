/*
 * Encodes an optional HeaderInfo, an sCheckSum string and an int ePushFlag at tags 0, 1 and 2, and
 * decodes them with every tag optional. It keeps the pattern of the other Req types here, with the
 * header at tag 0 and the rest starting from 1.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HRegCodesReq extends JceStruct {

    static HeaderInfo cache_stHeader = new HeaderInfo();

    static int cache_ePushFlag = 0;

    public HeaderInfo stHeader = null;

    public String sCheckSum = "";

    public int ePushFlag = 0;

    public HRegCodesReq() {
    }

    public HRegCodesReq(HeaderInfo stHeader, String sCheckSum, int ePushFlag) {
        this.stHeader = stHeader;
        this.sCheckSum = sCheckSum;
        this.ePushFlag = ePushFlag;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (this.stHeader != null) {
            _os.write(this.stHeader, 0);
        }
        // The header and the checksum are each skipped when null, but ePushFlag is always written.
        if (this.sCheckSum != null) {
            _os.write(this.sCheckSum, 1);
        }
        _os.write(this.ePushFlag, 2);
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.stHeader = (HeaderInfo) _is.read(cache_stHeader, 0, false);
        // sCheckSum is read as an optional string at tag 1. ePushFlag falls back to its current
        // value, which is 0 on a new object.
        this.sCheckSum = _is.readString(1, false);
        this.ePushFlag = _is.read(this.ePushFlag, 2, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder builder, int i) {
    }

}
