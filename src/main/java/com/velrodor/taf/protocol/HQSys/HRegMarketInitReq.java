/*
 * Request struct that serializes stHeader, vSetCode and ePushFlag under tags 0, 1 and 2. writeTo
 * leaves out whichever of the header and the short array is null, and readFrom reads the three
 * tags back, casting the two reference results to their types.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HRegMarketInitReq extends JceStruct {
    static HeaderInfo cache_stHeader = new HeaderInfo();
    /**
     * Prototype short array of length one, used only as the argument for the tag 1 read; the
     * static block sets its slot to 0.
     */
    static short[] cache_vSetCode = new short[1];
    static int cache_ePushFlag = 0;
    public HeaderInfo stHeader = null;
    public short[] vSetCode = null;
    public int ePushFlag = 0;

    static {
        cache_vSetCode[0] = 0;
    }

    public HRegMarketInitReq() {
    }

    public HRegMarketInitReq(HeaderInfo stHeader, short[] vSetCode, int ePushFlag) {
        this.stHeader = stHeader;
        this.vSetCode = vSetCode;
        this.ePushFlag = ePushFlag;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (null != stHeader) {
            _os.write(stHeader, 0);
        }
        if (null != vSetCode) {
            _os.write(vSetCode, 1);
        }
        _os.write(ePushFlag, 2);
        _os.resumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        stHeader = (HeaderInfo) _is.read(cache_stHeader, 0, false);
        vSetCode = (short[]) _is.read(cache_vSetCode, 1, false);
        ePushFlag = _is.read(ePushFlag, 2, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }
}
