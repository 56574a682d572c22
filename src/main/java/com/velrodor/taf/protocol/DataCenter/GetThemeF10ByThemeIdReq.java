/*
 * Carries a caller ID and a list of theme plate codes for an F10 lookup, encoded as JCE tags 0 and
 * 1. writeTo skips either field when it is null, and readFrom reads both tags as optional, using
 * cache_vThemeCodeList as a sample so the reader knows the array holds strings.
 */
package com.velrodor.taf.protocol.DataCenter;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 查询概念板块个股F10
 */
public final class GetThemeF10ByThemeIdReq extends JceStruct {
    /**
     * Type sample handed to the reader for tag 1; only its element type matters, not its contents.
     */
    static String[] cache_vThemeCodeList = new String[1];

    static {
        cache_vThemeCodeList[0] = "";
    }

    public String sBusId = "";             // 请求者标识
    public String[] vThemeCodeList = null; // 板块ID列表

    public GetThemeF10ByThemeIdReq() {
    }

    public GetThemeF10ByThemeIdReq(String sBusId, String[] vThemeCodeList) {
        this.sBusId = sBusId;
        this.vThemeCodeList = vThemeCodeList;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (null != sBusId) {
            _os.write(sBusId, 0);
        }
        if (null != vThemeCodeList) {
            _os.write(vThemeCodeList, 1);
        }
        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.sBusId = _is.readString(0, false);
        // The cast is needed because the generic read returns Object; the decoded array's length
        // comes from the stream, not from the one-element sample.
        this.vThemeCodeList = (String[]) _is.read(cache_vThemeCodeList, 1, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }
}
