/*
 * Holds a response of an int, a float price and an array of HPriceAmount entries under tags 0, 1
 * and 2. writeTo leaves the array out when it is null. readFrom decodes the array through the
 * one-element cache_vOrder array, whose single entry shows the stream the element type.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HPriceAmountRsp extends JceStruct
{
    public int eType = 0;
    public float fPrice = 0;
    public HPriceAmount vOrder[] = null;

    public HPriceAmountRsp()
    {
    }

    public HPriceAmountRsp(int eType, float fPrice, HPriceAmount[] vOrder)
    {
        this.eType = eType;
        this.fPrice = fPrice;
        this.vOrder = vOrder;
    }

    @Override
    public void writeTo(final JceOutputStream _os)
    {
        _os.savePrecision(_jce_double_precision_);
        _os.write(this.eType, 0);
        _os.write(this.fPrice, 1);
        if (null != this.vOrder)
        {
            _os.write(this.vOrder, 2);
        }
        _os.resumePrecision();
    }

    @Override
    public void readFrom(final JceInputStream _is)
    {
        _is.saveResetPrecision();
        this.eType = _is.read(this.eType, 0, false);
        this.fPrice = _is.read(this.fPrice, 1, false);
        // Each decoded element is an HPriceAmount filled by that class's readFrom, which reads
        // tags 0 to 2 inside the element.
        this.vOrder = (HPriceAmount[]) _is.read(cache_vOrder, 2, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    static int cache_eType = 0;
    static HPriceAmount cache_vOrder[];
    static
    {
        cache_vOrder = new HPriceAmount[1];
        cache_vOrder[0] = new HPriceAmount();
    }

    @Override
    public void display(StringBuilder _os, int _level) {}
}
