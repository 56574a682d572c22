/*
 * Reply to the heat ranking request, with an error code, a message and an array of ThemeHotInfo on
 * tags 0 to 2. iRet always goes on the wire, and sMsg and vList only when non-null. readFrom reads
 * each tag as optional and decodes tag 2 using cache_vList as the element-type sample.
 */
package com.velrodor.taf.protocol.DataCenter;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 返回热度指数前十的概念版块
 */
public final class GetTop10AvgHotThemeRsp extends JceStruct {
    /**
     * Sample array of ThemeHotInfo; GetTop10PqHotThemeRsp uses ThemeInfo for the same tag, so the
     * two replies are not interchangeable.
     */
    static ThemeHotInfo[] cache_vList = new ThemeHotInfo[1];

    static {
        cache_vList[0] = new ThemeHotInfo();
    }

    public int iRet = 0;              // 错误码
    public String sMsg = "";          // 错误信息
    public ThemeHotInfo[] vList = null;  //排序数据

    public GetTop10AvgHotThemeRsp() {
    }

    public GetTop10AvgHotThemeRsp(int iRet, String sMsg, ThemeHotInfo[] vList) {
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
        // Cast back from Object; the decoded length comes from the stream, not from the sample.
        this.vList = (ThemeHotInfo[]) _is.read(cache_vList, 2, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }
}
