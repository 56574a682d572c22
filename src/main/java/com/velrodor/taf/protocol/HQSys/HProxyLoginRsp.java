/*
 * Holds a login response of an HLoginInfo struct, an int status and a message string at tags 0, 1
 * and 2. writeTo always writes the status and writes the struct and the string only when they are
 * non-null. readFrom reads all three as optional and decodes the struct through the static
 * cache_stInfo prototype.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HProxyLoginRsp extends JceStruct
{
    public HLoginInfo stInfo = null;
    public int eStatus = 0;
    public String sMsg = "";

    public HProxyLoginRsp()
    {
    }

    public HProxyLoginRsp(HLoginInfo stInfo, int eStatus, String sMsg)
    {
        this.stInfo = stInfo;
        this.eStatus = eStatus;
        this.sMsg = sMsg;
    }

    @Override
    public void writeTo(final JceOutputStream _os)
    {
        _os.savePrecision(_jce_double_precision_);
        if (null != this.stInfo)
        {
            _os.write(this.stInfo, 0);
        }
        // Write order follows the tag numbers 0, 1, 2, with the primitive status placed between
        // the two optional fields.
        _os.write(this.eStatus, 1);
        if (null != this.sMsg)
        {
            _os.write(this.sMsg, 2);
        }
        _os.resumePrecision();
    }

    @Override
    public void readFrom(final JceInputStream _is)
    {
        _is.saveResetPrecision();
        this.stInfo = (HLoginInfo) _is.read(cache_stInfo, 0, false);
        this.eStatus = _is.read(this.eStatus, 1, false);
        this.sMsg = _is.readString(2, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    static HLoginInfo cache_stInfo = new HLoginInfo();
    static int cache_eStatus = 0;

    @Override
    public void display(StringBuilder _os, int _level) {}
}
