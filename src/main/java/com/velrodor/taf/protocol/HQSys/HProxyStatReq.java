/*
 * Reports a header, an address string and an int count under tags 0, 1 and 2, and decodes the same
 * layout. The header and the string are skipped on write when null, while the count is always
 * written. All three tags are optional on read, and the header is built from cache_stHeader.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HProxyStatReq extends JceStruct
{
    public HeaderInfo stHeader = null;
    public String sProxyAddr = "";
    public int iActiveCount = 0;

    public HProxyStatReq()
    {
    }

    public HProxyStatReq(HeaderInfo stHeader, String sProxyAddr, int iActiveCount)
    {
        this.stHeader = stHeader;
        this.sProxyAddr = sProxyAddr;
        this.iActiveCount = iActiveCount;
    }

    @Override
    public void writeTo(final JceOutputStream _os)
    {
        _os.savePrecision(_jce_double_precision_);
        if (null != this.stHeader)
        {
            _os.write(this.stHeader, 0);
        }
        if (null != this.sProxyAddr)
        {
            _os.write(this.sProxyAddr, 1);
        }
        _os.write(this.iActiveCount, 2);
        _os.resumePrecision();
    }

    @Override
    public void readFrom(final JceInputStream _is)
    {
        _is.saveResetPrecision();
        this.stHeader = (HeaderInfo) _is.read(cache_stHeader, 0, false);
        // Unlike the int read, the string read passes no current value, so the earlier sProxyAddr
        // is replaced by whatever the stream returns.
        this.sProxyAddr = _is.readString(1, false);
        this.iActiveCount = _is.read(this.iActiveCount, 2, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    static HeaderInfo cache_stHeader = new HeaderInfo();

    @Override
    public void display(StringBuilder _os, int _level) {}
}
