/*
 * Holds a response made of a summary struct and two arrays of HOrderQueuePrice entries at tags 0,
 * 1 and 2. Each of the three is written only when it is non-null, so a default instance writes
 * nothing between the precision calls. readFrom decodes each tag through a static prototype, and
 * the arrays are described by one-element prototype arrays.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HPriceOrderRsp extends JceStruct
{
    public HOrderSumStat stSum = null;
    public HOrderQueuePrice vBuyOrder[] = null;
    public HOrderQueuePrice vSellOrder[] = null;

    public HPriceOrderRsp()
    {
    }

    public HPriceOrderRsp(HOrderSumStat stSum, HOrderQueuePrice[] vBuyOrder, HOrderQueuePrice[] vSellOrder)
    {
        this.stSum = stSum;
        this.vBuyOrder = vBuyOrder;
        this.vSellOrder = vSellOrder;
    }

    @Override
    public void writeTo(final JceOutputStream _os)
    {
        _os.savePrecision(_jce_double_precision_);
        if (null != this.stSum)
        {
            _os.write(this.stSum, 0);
        }
        if (null != this.vBuyOrder)
        {
            _os.write(this.vBuyOrder, 1);
        }
        if (null != this.vSellOrder)
        {
            _os.write(this.vSellOrder, 2);
        }
        _os.resumePrecision();
    }

    @Override
    public void readFrom(final JceInputStream _is)
    {
        _is.saveResetPrecision();
        this.stSum = (HOrderSumStat) _is.read(cache_stSum, 0, false);
        // Tags 1 and 2 share one element type, so only the tag number separates vBuyOrder from
        // vSellOrder in the stream, and it must match on both ends.
        this.vBuyOrder = (HOrderQueuePrice[]) _is.read(cache_vBuyOrder, 1, false);
        this.vSellOrder = (HOrderQueuePrice[]) _is.read(cache_vSellOrder, 2, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    static HOrderSumStat cache_stSum = new HOrderSumStat();
    static HOrderQueuePrice cache_vBuyOrder[];
    static HOrderQueuePrice cache_vSellOrder[];
    static
    {
        cache_vBuyOrder = new HOrderQueuePrice[1];
        cache_vBuyOrder[0] = new HOrderQueuePrice();

        cache_vSellOrder = new HOrderQueuePrice[1];
        cache_vSellOrder[0] = new HOrderQueuePrice();
    }

    @Override
    public void display(StringBuilder _os, int _level) {}
}
