/*
 * Carries a pushed message of an int type, an HStockInfo struct, three strings and a raw byte
 * array under tags 1 to 6. writeTo always writes the type and the struct, and writes each string
 * and the byte array only when non-null. readFrom marks tags 1 and 2 as required and tags 3 to 6
 * as optional, decoding the struct and the bytes through static prototypes.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HPushData extends JceStruct
{
    public int eType = 0;
    public HStockInfo stock = null;
    public String sName = "";
    public String sTime = "";
    public String sUid = "";
    public byte[] vData = null;

    public HPushData()
    {
    }

    public HPushData(int eType, HStockInfo stock, String sName, String sTime, String sUid, byte[] vData)
    {
        this.eType = eType;
        this.stock = stock;
        this.sName = sName;
        this.sTime = sTime;
        this.sUid = sUid;
        this.vData = vData;
    }

    @Override
    public void writeTo(final JceOutputStream _os)
    {
        _os.savePrecision(_jce_double_precision_);
        _os.write(this.eType, 1);
        // Written without a null check, unlike tags 3 to 6, which matches the required flag tag 2
        // has in readFrom.
        _os.write(this.stock, 2);
        if (null != this.sName)
        {
            _os.write(this.sName, 3);
        }
        if (null != this.sTime)
        {
            _os.write(this.sTime, 4);
        }
        if (null != this.sUid)
        {
            _os.write(this.sUid, 5);
        }
        if (null != this.vData)
        {
            _os.write(this.vData, 6);
        }
        _os.resumePrecision();
    }

    @Override
    public void readFrom(final JceInputStream _is)
    {
        _is.saveResetPrecision();
        this.eType = _is.read(this.eType, 1, true);
        this.stock = (HStockInfo) _is.read(cache_stock, 2, true);
        this.sName = _is.readString(3, false);
        this.sTime = _is.readString(4, false);
        this.sUid = _is.readString(5, false);
        this.vData = (byte[]) _is.read(cache_vData, 6, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    static int cache_eType = 0;
    static HStockInfo cache_stock = new HStockInfo();
    /**
     * One-byte prototype array that tells the stream to decode tag 6 as a byte array.
     */
    static byte[] cache_vData = new byte[1];
    static
    {
        cache_vData[0] = 0;
    }

    @Override
    public void display(StringBuilder _os, int _level) {}
}
