/*
 * Request carrying a single identifier at tag 1 for fetching all subscription entries as JSON. The
 * ID is written with no null check and read as required, so it must be non-null when writing and
 * present when reading.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 
获取全部信息订阅项，JSON字符串方式返回所有订阅信息。
 *
 */
public final class HGetAllSubInfoJsonReq extends JceStruct {

    // 唯一标识
    public String sId = "";

    public HGetAllSubInfoJsonReq() {
    }

    public HGetAllSubInfoJsonReq(String sId) {
        this.sId = sId;
    }

    public void writeTo(JceOutputStream os) {
        os.savePrecision(_jce_double_precision_);
        os.write(sId, 1);

        os.resumePrecision();
    }

    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        sId = is.readString(1, true);
        _jce_double_precision_ = is.readResumePrecision();
    }

    public void display(StringBuilder sb, int level) {

    }

}
