/*
 * Encodes an optional HeaderInfo and three ints, iWantNum, iStartPos and ePushFlag, as JCE tags 0
 * to 3, and decodes them in the same order. The layout is identical to HRadarQtReq's, so the two
 * must be changed together to stay aligned.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HRadarChgReq extends JceStruct {

    static HeaderInfo cache_stHeader = new HeaderInfo();

    static int cache_ePushFlag = 0;

    public HeaderInfo stHeader = null;

    /**
     * Starts at -1 rather than 0. A request built with the no-argument constructor writes -1 at
     * tag 1, and a new object that reads a message without tag 1 keeps -1.
     */
    public int iWantNum = -1;

    public int iStartPos = 0;

    public int ePushFlag = 0;

    public HRadarChgReq() {
    }

    public HRadarChgReq(HeaderInfo stHeader, int iWantNum, int iStartPos, int ePushFlag) {
        this.stHeader = stHeader;
        this.iWantNum = iWantNum;
        this.iStartPos = iStartPos;
        this.ePushFlag = ePushFlag;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        // Only the header can be left out. The three ints are always written, even when zero.
        if (this.stHeader != null) {
            _os.write(this.stHeader, 0);
        }
        _os.write(this.iWantNum, 1);
        _os.write(this.iStartPos, 2);
        _os.write(this.ePushFlag, 3);
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // Every tag is optional, so each int falls back to its current value: -1 for iWantNum and
        // 0 for the others on a new object.
        this.stHeader = (HeaderInfo) _is.read(cache_stHeader, 0, false);
        this.iWantNum = _is.read(this.iWantNum, 1, false);
        this.iStartPos = _is.read(this.iStartPos, 2, false);
        this.ePushFlag = _is.read(this.ePushFlag, 3, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder builder, int i) {
    }

}
