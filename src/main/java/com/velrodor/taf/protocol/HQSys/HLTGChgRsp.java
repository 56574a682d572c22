/*
 * Response carrying share-capital change records, one HLTGChg per security, as a single optional
 * list under tag 1. The list is written only when it is non-null.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * L2股本变动应答
 */
public final class HLTGChgRsp extends JceStruct {
    /**
     * Prototype array whose single element tells the stream to decode each list entry as an
     * HLTGChg.
     */
    static HLTGChg[] cache_vInfo = new HLTGChg[1];

    static {
        cache_vInfo[0] = new HLTGChg();
    }

    /**
     * 股本变动变量
     */
    public HLTGChg[] vInfo = null;

    public HLTGChgRsp() {

    }

    public HLTGChgRsp(HLTGChg[] vInfo) {
        this.vInfo = vInfo;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);

        if (null != this.vInfo) {
            // The list uses tag 1, not tag 0 as in the monitoring responses, and readFrom must use
            // the same number.
            _os.write(this.vInfo, 1);
        }

        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();

        this.vInfo = (HLTGChg[]) _is.read(cache_vInfo, 1, false);

        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {

    }
}
