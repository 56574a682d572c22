/*
 * Response to the theme F10 query: an error code, a message and a map from plate code to
 * StockF10Info arrays, on tags 0 to 2. iRet is always written because a primitive has no null
 * case, while sMsg and mData are skipped when null. readFrom reads each tag as optional, and
 * cache_mData gives the reader the key and value types.
 */
package com.velrodor.taf.protocol.DataCenter;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * 返回概念板块个股F10
 */
public final class GetThemeF10ByThemeIdRsp extends JceStruct {
    /**
     * One-entry map used only as a type sample for tag 2, showing String keys and StockF10Info
     * array values.
     */
    static Map<String, StockF10Info[]> cache_mData = new HashMap<>();

    static {
        StockF10Info[] infoList = new StockF10Info[1];
        infoList[0] = new StockF10Info();
        cache_mData.put("", infoList);
    }

    public int iRet = 0;     // 错误码
    public String sMsg = ""; // 错误信息
    public Map<String, StockF10Info[]> mData = null;    // 板块码->  StockF10Info

    public GetThemeF10ByThemeIdRsp() {
    }

    public GetThemeF10ByThemeIdRsp(int iRet, String sMsg, Map<String, StockF10Info[]> mData) {
        this.iRet = iRet;
        this.sMsg = sMsg;
        this.mData = mData;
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
        if (null != mData) {
            _os.write(mData, 2);
        }
        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.iRet = _is.read(iRet, 0, false);
        this.sMsg = _is.readString(1, false);
        // Unchecked cast from the reader's Object result; the map's real entries come from the
        // bytes, decoded in the shape of cache_mData.
        this.mData = (Map<String, StockF10Info[]>) _is.read(cache_mData, 2, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }
}
