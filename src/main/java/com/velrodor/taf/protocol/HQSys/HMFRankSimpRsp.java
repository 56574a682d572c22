/*
 * Carries two arrays of HStockRankData records between peers using the JCE tagged encoding, vTop
 * under tag 0 and vLast under tag 1. writeTo and readFrom must keep the same tag numbers, and a
 * null array is simply left out of the message.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 龙虎榜返回
 *
 */
public final class HMFRankSimpRsp extends JceStruct {
    static HStockRankData[] cache_vTop;

    static HStockRankData[] cache_vLast;
    static {
        // Each cache array holds one blank element so the array read can tell what type to build
        // for every decoded entry.
        cache_vTop = new HStockRankData[1];
        cache_vTop[0] = new HStockRankData();
        cache_vLast = new HStockRankData[1];
        cache_vLast[0] = new HStockRankData();
    }
    public HStockRankData[] vTop = null;
    public HStockRankData[] vLast = null;

    public HMFRankSimpRsp() {
    }

    public HMFRankSimpRsp(HStockRankData[] vTop, HStockRankData[] vLast) {
        this.vTop = vTop;
        this.vLast = vLast;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (null != vTop) {
            _os.write(vTop, 0);
        }
        if (null != vLast) {
            _os.write(vLast, 1);
        }
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        vTop = (HStockRankData[]) _is.read(cache_vTop, 0, false);
        vLast = (HStockRankData[]) _is.read(cache_vLast, 1, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }

}
