/*
 * Encodes a request of a header, a code and an int field as tags 0, 1 and 2, and decodes the same
 * layout. A null header or code is left out when writing. On reading, every tag is optional, the
 * header is built from the static cache_stHeader prototype, and the int keeps its current value if
 * tag 2 is missing.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HPriceOrderReq extends JceStruct
{
    public HeaderInfo stHeader = null;
    public String sCode = "";
    public int ePushFlag = 0;

    public HPriceOrderReq()
    {
    }

    public HPriceOrderReq(HeaderInfo stHeader, String sCode, int ePushFlag)
    {
        this.stHeader = stHeader;
        this.sCode = sCode;
        this.ePushFlag = ePushFlag;
    }

    @Override
    public void writeTo(final JceOutputStream _os)
    {
        _os.savePrecision(_jce_double_precision_);
        if (null != this.stHeader)
        {
            _os.write(this.stHeader, 0);
        }
        if (null != this.sCode)
        {
            _os.write(this.sCode, 1);
        }
        // Always written, so a request built with the no-argument constructor still emits tag 2
        // with the value 0.
        _os.write(this.ePushFlag, 2);
        _os.resumePrecision();
    }

    @Override
    public void readFrom(final JceInputStream _is)
    {
        _is.saveResetPrecision();
        this.stHeader = (HeaderInfo) _is.read(cache_stHeader, 0, false);
        this.sCode = _is.readString(1, false);
        this.ePushFlag = _is.read(this.ePushFlag, 2, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    static HeaderInfo cache_stHeader = new HeaderInfo();
    static int cache_ePushFlag = 0;

    @Override
    public void display(StringBuilder _os, int _level) {}
}
