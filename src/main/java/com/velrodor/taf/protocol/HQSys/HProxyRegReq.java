/*
 * Wraps a single header struct under tag 0. writeTo emits nothing but the precision bracket when
 * the header is null, and readFrom decodes tag 0 as optional through the static cache_stHeader
 * prototype.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HProxyRegReq extends JceStruct
{
    public HeaderInfo stHeader = null;

    public HProxyRegReq()
    {
    }

    public HProxyRegReq(HeaderInfo stHeader)
    {
        this.stHeader = stHeader;
    }

    @Override
    public void writeTo(final JceOutputStream _os)
    {
        _os.savePrecision(_jce_double_precision_);
        if (null != this.stHeader)
        {
            _os.write(this.stHeader, 0);
        }
        _os.resumePrecision();
    }

    @Override
    public void readFrom(final JceInputStream _is)
    {
        _is.saveResetPrecision();
        this.stHeader = (HeaderInfo) _is.read(cache_stHeader, 0, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    /**
     * Static and shared by every instance; it only marks the type to decode.
     */
    static HeaderInfo cache_stHeader = new HeaderInfo();

    @Override
    public void display(StringBuilder _os, int _level) {}
}
