/*
 * Holds one order entry of three numeric fields and converts it to and from the tagged binary
 * stream. writeTo emits lOrderNo, lVolume and eStatus under tags 0, 1 and 2, and readFrom reads
 * the same tags back, passing each current value as the one to keep when its tag is absent.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HPriceAmount extends JceStruct
{
    public long lOrderNo = 0;
    public long lVolume = 0;
    public int eStatus = 0;

    public HPriceAmount()
    {
    }

    public HPriceAmount(long lOrderNo, long lVolume, int eStatus)
    {
        this.lOrderNo = lOrderNo;
        this.lVolume = lVolume;
        this.eStatus = eStatus;
    }

    /**
     * All three fields are primitives, so each one is written on every call. The save and resume
     * precision calls must stay around the field writes.
     */
    @Override
    public void writeTo(final JceOutputStream _os)
    {
        _os.savePrecision(_jce_double_precision_);
        _os.write(this.lOrderNo, 0);
        _os.write(this.lVolume, 1);
        _os.write(this.eStatus, 2);
        _os.resumePrecision();
    }

    @Override
    public void readFrom(final JceInputStream _is)
    {
        _is.saveResetPrecision();
        this.lOrderNo = _is.read(this.lOrderNo, 0, false);
        this.lVolume = _is.read(this.lVolume, 1, false);
        this.eStatus = _is.read(this.eStatus, 2, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    static int cache_eStatus;
    static
    {
        cache_eStatus = 0;
    }

    @Override
    public void display(StringBuilder _os, int _level) {}
}
