/*
 * Reply carrying an error code, a message and an array of ThemeInfo on tags 0 to 2, the same
 * layout as GetTop10AvgHotThemeRsp except for the element type. iRet is always written, and the
 * other two only when non-null. readFrom uses cache_vList as the sample, so tag 2 is decoded as
 * ThemeInfo structs.
 */
package com.velrodor.taf.protocol.DataCenter;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 返回热度指数前十的概念版块
 */
public final class GetTop10PqHotThemeRsp extends JceStruct {
    /**
     * Whatever the peer puts on tag 2 is decoded against this ThemeInfo sample, so both sides must
     * agree on the element type.
     */
    static ThemeInfo[] cache_vList = new ThemeInfo[1];

    static {
        cache_vList[0] = new ThemeInfo();
    }

    public int iRet = 0;              // 错误码
    public String sMsg = "";          // 错误信息
    public ThemeInfo[] vList = null;  // 排序数据

    public GetTop10PqHotThemeRsp() {
    }

    public GetTop10PqHotThemeRsp(int iRet, String sMsg, ThemeInfo[] vList) {
        this.iRet = iRet;
        this.sMsg = sMsg;
        this.vList = vList;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(iRet, 0);
        if (null != sMsg) {
            _os.write(sMsg, 1);
        }
        if (null != vList) {
            _os.write(vList, 2);
        }
        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.iRet = _is.read(iRet, 0, false);
        this.sMsg = _is.readString(1, false);
        // The decoded array's length comes from the stream, not from the one-element sample.
        this.vList = (ThemeInfo[]) _is.read(cache_vList, 2, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }
}
