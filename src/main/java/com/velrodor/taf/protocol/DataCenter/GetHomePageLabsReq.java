/*
 * Request body for the home-page leading-label query; like the wind-vane request, it carries only
 * the business id, encoded under tag 0 and read back from the same tag.
 */
package com.velrodor.taf.protocol.DataCenter;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 全面资讯-首页各子页领先标签请求
 */
public final class GetHomePageLabsReq extends JceStruct {
    /**
     * appid
     */
    public String sBusId = "";

    public GetHomePageLabsReq() {
    }

    public GetHomePageLabsReq(String sBusId) {
        this.sBusId = sBusId;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        // A null sBusId is left out of the output rather than written as an empty string.
        if (null != sBusId) {
            _os.write(sBusId, 0);
        }
        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        sBusId = _is.readString(0, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

}
