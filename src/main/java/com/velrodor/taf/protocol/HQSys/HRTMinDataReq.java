/*
 * Encodes and decodes a HeaderInfo at tag 0, sCode at tag 1, iStartPos at tag 2 and bAuction at
 * tag 3. Of these four, only the header may be left out when writing.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HRTMinDataReq extends JceStruct {

    static HeaderInfo cache_stHeader = new HeaderInfo();

    public HeaderInfo stHeader = null;

    public String sCode = "";

    public int iStartPos = 0;

    public boolean bAuction = false;

    public HRTMinDataReq() {
    }

    public HRTMinDataReq(HeaderInfo stHeader, String sCode, int iStartPos, boolean bAuction) {
        this.stHeader = stHeader;
        this.sCode = sCode;
        this.iStartPos = iStartPos;
        this.bAuction = bAuction;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        // A null stHeader is skipped, so tag 0 is simply absent from the output.
        if (this.stHeader != null) {
            _os.write(this.stHeader, 0);
        }
        _os.write(this.sCode, 1);
        _os.write(this.iStartPos, 2);
        _os.write(this.bAuction, 3);
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // cache_stHeader is handed to read as the template for decoding the nested HeaderInfo.
        this.stHeader = (HeaderInfo) _is.read(cache_stHeader, 0, false);
        // sCode is the only required field here, so decoding a message without tag 1 fails. Each
        // of the other tags may be missing.
        this.sCode = _is.readString(1, true);
        this.iStartPos = _is.read(this.iStartPos, 2, false);
        this.bAuction = _is.read(this.bAuction, 3, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder builder, int i) {
    }

}
