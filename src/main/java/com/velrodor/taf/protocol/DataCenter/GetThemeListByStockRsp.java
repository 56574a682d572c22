/*
 * Response mapping each stock ID to its related plates (mData) and to a total (mTotal), plus an
 * error code and a message, on tags 0 to 3. Both maps are skipped on write when null. readFrom
 * casts the reader's results back to typed maps, using the static one-entry maps as samples of
 * their key and value types.
 */
package com.velrodor.taf.protocol.DataCenter;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * 根据股票代码列表，查询每只股票的关联概念板块
 */
public final class GetThemeListByStockRsp extends JceStruct {
    /**
     * Sample map for tag 2; its single entry only shows String keys with RelThemeInfo array
     * values.
     */
    static Map<String, RelThemeInfo[]> cache_mData = new HashMap<String, RelThemeInfo[]>();
    static Map<String, Integer> cache_mTotal = null;

    static {
        RelThemeInfo[] infoList = new RelThemeInfo[1];
        infoList[0] = new RelThemeInfo();
        cache_mData.put("", infoList);
        // Built in the static block rather than at declaration; either way it exists before any
        // readFrom runs, because class initialization finishes first.
        cache_mTotal = new HashMap<String, Integer>();
        // The Integer value in this sample tells the reader that tag 3 maps strings to ints.
        cache_mTotal.put("", 0);
    }

    public int iRet = 0;
    public String sMsg = "";
    public Map<String, RelThemeInfo[]> mData = null;  // 股票ID-> 概念板块列表
    public Map<String, Integer> mTotal = null;        // 股票ID-> 总数

    public GetThemeListByStockRsp() {
    }

    public GetThemeListByStockRsp(int iRet, String sMsg, Map<String, RelThemeInfo[]> mData, Map<String, Integer> mTotal) {
        this.iRet = iRet;
        this.sMsg = sMsg;
        this.mData = mData;
        this.mTotal = mTotal;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        // Unlike the maps, iRet is written even when it is zero.
        _os.write(iRet, 0);
        if (null != sMsg) {
            _os.write(sMsg, 1);
        }
        if (null != mData) {
            _os.write(mData, 2);
        }
        if (null != mTotal) {
            _os.write(mTotal, 3);
        }
        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.iRet = _is.read(iRet, 0, false);
        this.sMsg = _is.readString(1, false);
        this.mData = (Map<String, RelThemeInfo[]>) _is.read(cache_mData, 2, false);
        this.mTotal = (Map<String, Integer>) _is.read(cache_mTotal, 3, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }
}
