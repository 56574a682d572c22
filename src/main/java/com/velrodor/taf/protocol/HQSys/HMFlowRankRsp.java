/*
 * Response to a ranking request: the page of HMFlowRank rows under tag 1 and the overall row count
 * under tag 2. The count is kept apart from the page so a caller can work out paging, e.g. a total
 * of 250 with 100 rows per request means three requests.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * MFlowRankRsp
 *
 */
public final class HMFlowRankRsp extends JceStruct {
    static HMFlowRank[] cache_vMFlowRank;
    static {
        cache_vMFlowRank = new HMFlowRank[1];
        cache_vMFlowRank[0] = new HMFlowRank();
    }
    /**
     * 资金流向排名数组
     */
    public HMFlowRank[] vMFlowRank = null;
    /**
     * 总个数
     */
    public long iTotalSize = 0L;

    public HMFlowRankRsp() {
    }

    public HMFlowRankRsp(HMFlowRank[] vMFlowRank, long iTotalSize) {
        this.vMFlowRank = vMFlowRank;
        this.iTotalSize = iTotalSize;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (null != vMFlowRank) {
            _os.write(vMFlowRank, 1);
        }
        // JCE writes integers in the narrowest width that holds them, so a total of 100 goes out
        // as a single byte despite the long field.
        _os.write(iTotalSize, 2);
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        vMFlowRank = (HMFlowRank[]) _is.read(cache_vMFlowRank, 1, false);
        iTotalSize = _is.read(iTotalSize, 2, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }

}
