/*
 * Wraps a login request together with a header, a boolean flag and a long id, serialized under
 * tags 0 to 3. writeTo skips the two nested structs when they are null but always writes the
 * boolean and the long. readFrom decodes both structs from the static prototypes cache_stHeader
 * and cache_stLogin and treats every tag as optional.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HProxyLoginReq extends JceStruct
{
    public HeaderInfo stHeader = null;
    public HUserLoginReq stLogin = null;
    public boolean bClearFlag = false;
    public long lCltConId = 0;

    public HProxyLoginReq()
    {
    }

    public HProxyLoginReq(HeaderInfo stHeader, HUserLoginReq stLogin, boolean bClearFlag, long lCltConId)
    {
        this.stHeader = stHeader;
        this.stLogin = stLogin;
        this.bClearFlag = bClearFlag;
        this.lCltConId = lCltConId;
    }

    @Override
    public void writeTo(final JceOutputStream _os)
    {
        _os.savePrecision(_jce_double_precision_);
        if (null != this.stHeader)
        {
            _os.write(this.stHeader, 0);
        }
        if (null != this.stLogin)
        {
            _os.write(this.stLogin, 1);
        }
        // Example: a request built with the no-argument constructor writes only tags 2 and 3, as
        // false and 0.
        _os.write(this.bClearFlag, 2);
        _os.write(this.lCltConId, 3);
        _os.resumePrecision();
    }

    @Override
    public void readFrom(final JceInputStream _is)
    {
        _is.saveResetPrecision();
        this.stHeader = (HeaderInfo) _is.read(cache_stHeader, 0, false);
        // The nested HUserLoginReq is decoded in full by its own readFrom, inside tag 1.
        this.stLogin = (HUserLoginReq) _is.read(cache_stLogin, 1, false);
        this.bClearFlag = _is.read(this.bClearFlag, 2, false);
        this.lCltConId = _is.read(this.lCltConId, 3, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    static HeaderInfo cache_stHeader = new HeaderInfo();
    static HUserLoginReq cache_stLogin = new HUserLoginReq();

    @Override
    public void display(StringBuilder _os, int _level) {}
}
