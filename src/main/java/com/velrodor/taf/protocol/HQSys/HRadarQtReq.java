/*
 * Carries an optional HeaderInfo and the ints iWantNum, iStartPos and ePushFlag at JCE tags 0 to
 * 3, in the same layout as HRadarChgReq. readFrom walks the tags in the same ascending order that
 * writeTo emits.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HRadarQtReq extends JceStruct {

    static HeaderInfo cache_stHeader = new HeaderInfo();

    static int cache_ePushFlag = 0;

    public HeaderInfo stHeader = null;

    /**
     * The default is -1, not 0. A request built with the no-argument constructor sends -1 at tag
     * 1, and a new object that reads a message lacking tag 1 keeps -1.
     */
    public int iWantNum = -1;

    public int iStartPos = 0;

    public int ePushFlag = 0;

    public HRadarQtReq() {
    }

    public HRadarQtReq(HeaderInfo stHeader, int iWantNum, int iStartPos, int ePushFlag) {
        this.stHeader = stHeader;
        this.iWantNum = iWantNum;
        this.iStartPos = iStartPos;
        this.ePushFlag = ePushFlag;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        // Tag 0 is the only one that can be skipped. The ints are written even when they hold
        // their defaults.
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
        // cache_stHeader serves as the template for the nested HeaderInfo. The int reads fall back
        // to the fields' current values when a tag is missing.
        this.stHeader = (HeaderInfo) _is.read(cache_stHeader, 0, false);
        this.iWantNum = _is.read(this.iWantNum, 1, false);
        this.iStartPos = _is.read(this.iStartPos, 2, false);
        this.ePushFlag = _is.read(this.ePushFlag, 3, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder builder, int i) {
    }

}
