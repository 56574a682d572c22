/*
 * Carries a request of a header, a code, a float price and two int fields, serialized under tags 0
 * to 4 in that order. writeTo skips the header and the code when they are null, while the float
 * and the ints are written on every call. readFrom decodes the header through the shared
 * cache_stHeader prototype and reads every tag as optional.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HPriceAmountReq extends JceStruct
{
    public HeaderInfo stHeader = null;
    public String sCode = "";
    public float fPrice = 0;
    public int eType = 0;
    public int ePushFlag = 0;

    public HPriceAmountReq()
    {
    }

    public HPriceAmountReq(HeaderInfo stHeader, String sCode, float fPrice, int eType, int ePushFlag)
    {
        this.stHeader = stHeader;
        this.sCode = sCode;
        this.fPrice = fPrice;
        this.eType = eType;
        this.ePushFlag = ePushFlag;
    }

    @Override
    public void writeTo(final JceOutputStream _os)
    {
        _os.savePrecision(_jce_double_precision_);
        // Example: with stHeader null and sCode set, the output holds tags 1 to 4 only, and the
        // reader gets back whatever the stream returns for the missing tag 0.
        if (null != this.stHeader)
        {
            _os.write(this.stHeader, 0);
        }
        if (null != this.sCode)
        {
            _os.write(this.sCode, 1);
        }
        _os.write(this.fPrice, 2);
        _os.write(this.eType, 3);
        _os.write(this.ePushFlag, 4);
        _os.resumePrecision();
    }

    @Override
    public void readFrom(final JceInputStream _is)
    {
        _is.saveResetPrecision();
        this.stHeader = (HeaderInfo) _is.read(cache_stHeader, 0, false);
        this.sCode = _is.readString(1, false);
        this.fPrice = _is.read(this.fPrice, 2, false);
        this.eType = _is.read(this.eType, 3, false);
        this.ePushFlag = _is.read(this.ePushFlag, 4, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    /**
     * Shared prototype that tells the stream which struct type to decode for tag 0. It is static,
     * so every instance uses the same object.
     */
    static HeaderInfo cache_stHeader = new HeaderInfo();
    static int cache_eType = 0;
    static int cache_ePushFlag = 0;

    @Override
    public void display(StringBuilder _os, int _level) {}
}
