/*
 * Returns an array of SQXData entries under tag 1, which is omitted on write when null and read as
 * optional.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HQXInfoRsp extends JceStruct
{
    public SQXData vInfo[] = null;

    public HQXInfoRsp()
    {
    }

    public HQXInfoRsp(SQXData[] vInfo)
    {
        this.vInfo = vInfo;
    }

    @Override
    public void writeTo(final JceOutputStream _os)
    {
        _os.savePrecision(_jce_double_precision_);
        if (null != this.vInfo)
        {
            _os.write(this.vInfo, 1);
        }
        _os.resumePrecision();
    }

    @Override
    public void readFrom(final JceInputStream _is)
    {
        _is.saveResetPrecision();
        this.vInfo = (SQXData[]) _is.read(cache_vInfo, 1, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    /**
     * One-element prototype array whose single SQXData instance shows the stream which struct to
     * decode for each element. It is shared by all instances.
     */
    static SQXData cache_vInfo[];
    static
    {
        cache_vInfo = new SQXData[1];
        cache_vInfo[0] = new SQXData();
    }

    @Override
    public void display(StringBuilder _os, int _level) {}
}
