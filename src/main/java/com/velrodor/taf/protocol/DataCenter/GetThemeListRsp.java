/*
 * Response with an error code, a message, a total count and a list of TopThemeInfo entries, on
 * tags 0 to 3. The two ints are always written, while sMsg and vThemeList are left out when null.
 * readFrom decodes tag 3 against the one-element cache_vThemeList sample.
 */
package com.velrodor.taf.protocol.DataCenter;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 返回指定分类的板块列表
 */
public final class GetThemeListRsp extends JceStruct {
    static TopThemeInfo[] cache_vThemeList = new TopThemeInfo[1];

    static {
        cache_vThemeList[0] = new TopThemeInfo();
    }

    public int iRet = 0;
    public String sMsg = "";
    /**
     * Carried on its own tag, independent of vThemeList's length.
     */
    public int iTotal = 0;
    public TopThemeInfo[] vThemeList = null;

    public GetThemeListRsp() {
    }

    public GetThemeListRsp(int iRet, String sMsg, int iTotal, TopThemeInfo[] vThemeList) {
        this.iRet = iRet;
        this.sMsg = sMsg;
        this.iTotal = iTotal;
        this.vThemeList = vThemeList;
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
        _os.write(iTotal, 2);
        if (null != vThemeList) {
            _os.write(vThemeList, 3);
        }
        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.iRet = _is.read(iRet, 0, false);
        this.sMsg = _is.readString(1, false);
        this.iTotal = _is.read(iTotal, 2, false);
        // The decoded array's length comes from the stream, not from the sample.
        this.vThemeList = (TopThemeInfo[]) _is.read(cache_vThemeList, 3, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }
}
