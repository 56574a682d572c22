/*
 * Carries level-2 money-flow results as an optional list of HSZFY entries under tag 0. writeTo
 * omits the list when it is null, and readFrom decodes it using the cache_vMonit prototype. Both
 * methods sit inside the stream's precision save and restore calls.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * Level2资金信息，包括：买入，卖出，现在参与大单交易的占比，分别根据上述的值为0 or 1的变量得到资金流入或流出的pie chart
 */
public final class HLV2SZFYRsp extends JceStruct {
    static HSZFY[] cache_vMonit = new HSZFY[1];

    static {
        cache_vMonit[0] = new HSZFY();
    }

    /**
     * 监控信息
     */
    public HSZFY[] vMonit = null;

    public HLV2SZFYRsp() {

    }

    public HLV2SZFYRsp(HSZFY[] vMonit) {
        this.vMonit = vMonit;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);

        if (null != this.vMonit) {
            _os.write(this.vMonit, 0);
        }

        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();

        // The list is read from tag 0, the same tag writeTo uses; the two must stay in step.
        this.vMonit = (HSZFY[]) _is.read(cache_vMonit, 0, false);

        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {

    }
}
