/*
 * Requests data for an array of HStockUnique entries, with an optional header at tag 0 and the
 * array at tag 1. The header is skipped on write when null, while the array is written
 * unconditionally and read as required. Both are decoded through static prototypes; the array uses
 * a one-element array whose entry shows the element type.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HQXInfoReq extends JceStruct
{
    public HeaderInfo stHeader = null;
    public HStockUnique vStock[] = null;

    public HQXInfoReq()
    {
    }

    public HQXInfoReq(HeaderInfo stHeader, HStockUnique[] vStock)
    {
        this.stHeader = stHeader;
        this.vStock = vStock;
    }

    @Override
    public void writeTo(final JceOutputStream _os)
    {
        _os.savePrecision(_jce_double_precision_);
        if (null != this.stHeader)
        {
            _os.write(this.stHeader, 0);
        }
        _os.write(this.vStock, 1);
        _os.resumePrecision();
    }

    @Override
    public void readFrom(final JceInputStream _is)
    {
        _is.saveResetPrecision();
        this.stHeader = (HeaderInfo) _is.read(cache_stHeader, 0, false);
        // Marked required, so the stream is told that a message without tag 1 is incomplete.
        this.vStock = (HStockUnique[]) _is.read(cache_vStock, 1, true);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    static HeaderInfo cache_stHeader = new HeaderInfo();
    static HStockUnique cache_vStock[];
    static
    {
        cache_vStock = new HStockUnique[1];
        cache_vStock[0] = new HStockUnique();
    }

    @Override
    public void display(StringBuilder _os, int _level) {}
}
