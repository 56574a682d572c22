/*
 * Request for one stock's daily money-flow records, encoded as JCE tagged fields: the header at
 * tag 0, the code at tag 1, then the start index and the wanted count at tags 2 and 3. readFrom
 * mirrors writeTo tag for tag, so a field added to one must be added to the other under the same
 * number.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 个股资金流向日线页面
 *
 */
public final class HMFlowByDayReq extends JceStruct {
    static HeaderInfo cache_stHeader;
    static {
        cache_stHeader = new HeaderInfo();
    }
    /**
     * 公共请求参数
     */
    public HeaderInfo stHeader = null;
    /**
     * 股票代码
     */
    public String sCode = "";
    /**
     * 拉取的起始下标，下标由后往前计数
     */
    public short shtStartxh = 0;
    /**
     * 拉取的最多数量，保持一次请求不超过100个
     */
    public short shtWantNum = 100;

    public HMFlowByDayReq() {
    }

    public HMFlowByDayReq(HeaderInfo stHeader, String sCode, short shtStartxh, short shtWantNum) {
        this.stHeader = stHeader;
        this.sCode = sCode;
        this.shtStartxh = shtStartxh;
        this.shtWantNum = shtWantNum;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (null != stHeader) {
            _os.write(stHeader, 0);
        }
        _os.write(sCode, 1);
        _os.write(shtStartxh, 2);
        _os.write(shtWantNum, 3);
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        stHeader = (HeaderInfo) _is.read(cache_stHeader, 0, false);
        // Read as required, so a message without tag 1 fails to decode instead of leaving sCode
        // empty.
        sCode = _is.readString(1, true);
        shtStartxh = _is.read(shtStartxh, 2, false);
        // Optional fields pass their current value as the default, so if tag 3 is missing
        // shtWantNum keeps 100.
        shtWantNum = _is.read(shtWantNum, 3, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }

}
