/*
 * Carries a ranking request: a header plus domain, start position, wanted count, column and sort
 * selectors, serialized as tagged fields 0 to 5. writeTo and readFrom must use the same tag for
 * each field, so changing a tag on only one side breaks decoding. A null header is simply left out
 * of the output.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 大资金排行请求协议
 */
public final class HDDERankReq extends JceStruct {
    /**
     * Prototype handed to read so the stream knows which struct type to decode for tag 0; callers
     * do not set it.
     */
    static HeaderInfo cache_stHeader = new HeaderInfo();
    static int cache_eColumn;
    static int cache_eSort;

    public HeaderInfo stHeader = null;
    public short shtDomain = 0;
    public short shtStartxh = 0;
    public short shtWantNum = 100;
    public int eColumn = 0;
    public int eSort = 0;

    public HDDERankReq() {
    }

    public HDDERankReq(HeaderInfo stHeader, short shtDomain, short shtStartxh,
                       short shtWantNum, int eColumn, int eSort) {
        this.stHeader = stHeader;
        this.shtDomain = shtDomain;
        this.shtStartxh = shtStartxh;
        this.shtWantNum = shtWantNum;
        this.eColumn = eColumn;
        this.eSort = eSort;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (null != stHeader) {
            _os.write(stHeader, 0);
        }
        _os.write(shtDomain, 1);
        _os.write(shtStartxh, 2);
        _os.write(shtWantNum, 3);
        _os.write(eColumn, 4);
        _os.write(eSort, 5);
        _os.resumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        stHeader = (HeaderInfo) _is.read(cache_stHeader, 0, false);
        // shtDomain is the only field read with the required flag true here; every other tag is
        // optional.
        shtDomain = _is.read(shtDomain, 1, true);
        shtStartxh = _is.read(shtStartxh, 2, false);
        shtWantNum = _is.read(shtWantNum, 3, false);
        eColumn = _is.read(eColumn, 4, false);
        eSort = _is.read(eSort, 5, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }
}
