/*
 * Carries a single int result under tag 0. It is always written, since it is a primitive, and is
 * read back as optional with the current value as the fallback.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HProxyStatRsp extends JceStruct
{
    public int iRet = 0;

    public HProxyStatRsp()
    {
    }

    public HProxyStatRsp(int iRet)
    {
        this.iRet = iRet;
    }

    @Override
    public void writeTo(final JceOutputStream _os)
    {
        _os.savePrecision(_jce_double_precision_);
        _os.write(this.iRet, 0);
        _os.resumePrecision();
    }

    @Override
    public void readFrom(final JceInputStream _is)
    {
        _is.saveResetPrecision();
        this.iRet = _is.read(this.iRet, 0, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    /**
     * Left empty, so display appends nothing to the builder.
     */
    @Override
    public void display(StringBuilder _os, int _level) {}
}
