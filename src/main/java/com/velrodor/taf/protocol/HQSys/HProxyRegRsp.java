/*
 * Carries one long serial number, written and read under tag 1 rather than 0, so both ends must
 * agree on tag 1.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HProxyRegRsp extends JceStruct
{
    public long lSerialNo = 0;

    public HProxyRegRsp()
    {
    }

    public HProxyRegRsp(long lSerialNo)
    {
        this.lSerialNo = lSerialNo;
    }

    @Override
    public void writeTo(final JceOutputStream _os)
    {
        _os.savePrecision(_jce_double_precision_);
        _os.write(this.lSerialNo, 1);
        _os.resumePrecision();
    }

    @Override
    public void readFrom(final JceInputStream _is)
    {
        _is.saveResetPrecision();
        // Tag 1 is optional here. When it is absent, the current field value (0 for a new
        // instance) is passed as the value to keep.
        this.lSerialNo = _is.read(this.lSerialNo, 1, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {}
}
