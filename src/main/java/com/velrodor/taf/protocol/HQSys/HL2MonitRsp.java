/*
 * Wraps the level-2 monitoring results as one optional list under tag 0. writeTo writes the list
 * only when it is non-null, and readFrom reads it back using cache_vMonit as the element-type
 * prototype. Both methods sit inside the stream's precision save and restore calls.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 查询二级市场监控结果
 */
public final class HL2MonitRsp extends JceStruct {
    static HL2Monit[] cache_vMonit = new HL2Monit[1];

    static {
        cache_vMonit[0] = new HL2Monit();
    }

    /**
     * 监控信息
     */
    public HL2Monit[] vMonit = null;

    public HL2MonitRsp() {

    }

    public HL2MonitRsp(HL2Monit[] vMonit) {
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

        // This tag must match the one used in writeTo; renumbering only one side would make the
        // list disappear on decode.
        this.vMonit = (HL2Monit[]) _is.read(cache_vMonit, 0, false);

        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {

    }
}
