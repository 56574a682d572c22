/*
 * Carries one request's fields and converts them to and from a tagged JCE stream. writeTo emits
 * each field under a fixed tag number and readFrom reads the same tags back, so the two methods
 * must agree on every tag. A null stHeader is left out of the output.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HRegKLineReq extends JceStruct {
    /**
     * Shared by all instances as the HeaderInfo prototype handed to read for tag 0.
     */
    static HeaderInfo cache_stHeader = new HeaderInfo();
    static int cache_eLineType = 0;
    static int cache_ePushFlag = 0;
    public HeaderInfo stHeader = null;
    public String sCode = "";
    public int eLineType = 0;
    public long lDate = 0;
    /**
     * Defaults to 100, so a request built with the no-argument constructor sends 100 under tag 4.
     */
    public int iWantNum = 100;
    public int ePushFlag = 0;
    public boolean bXRXDFlag = false;

    public HRegKLineReq() {
    }

    public HRegKLineReq(HeaderInfo stHeader, String sCode, int eLineType, long lDate, int iWantNum, int ePushFlag, boolean bXRXDFlag) {
        this.stHeader = stHeader;
        this.sCode = sCode;
        this.eLineType = eLineType;
        this.lDate = lDate;
        this.iWantNum = iWantNum;
        this.ePushFlag = ePushFlag;
        this.bXRXDFlag = bXRXDFlag;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (null != stHeader) {
            _os.write(stHeader, 0);
        }
        _os.write(sCode, 1);
        _os.write(eLineType, 2);
        _os.write(lDate, 3);
        _os.write(iWantNum, 4);
        // Tag 5 is skipped: ePushFlag uses 6 and bXRXDFlag uses 7, the same numbers readFrom uses.
        _os.write(ePushFlag, 6);
        _os.write(bXRXDFlag, 7);
        _os.resumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        stHeader = (HeaderInfo) _is.read(cache_stHeader, 0, false);
        // Only tags 1 and 2 pass true as the third argument; every other read passes false.
        sCode = _is.readString(1, true);
        eLineType = _is.read(eLineType, 2, true);
        lDate = _is.read(lDate, 3, false);
        iWantNum = _is.read(iWantNum, 4, false);
        ePushFlag = _is.read(ePushFlag, 6, false);
        bXRXDFlag = _is.read(bXRXDFlag, 7, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }
}
