/*
 * Reply body of the by-theme stock list: a return code, a message, a map of StockInfo arrays at
 * tag 2 and a map of Integer totals at tag 3. writeTo and readFrom handle each field under the
 * same tag.
 */
package com.velrodor.taf.protocol.DataCenter;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class GetStockListByThemeRsp extends JceStruct {
    /**
     * 返回值,0表示成功,其它表示错误码
     */
    public int iRet = 0;
    /**
     * 消息，成功为空
     */
    public String sMsg = "";
    /**
     * 结果集，Key值为板块号
     */
    public Map<String, StockInfo[]> mData = null;
    /**
     * 总数，key值为板块号
     */
    public Map<String, Integer> mTotal = null;

    public GetStockListByThemeRsp() {
    }

    public GetStockListByThemeRsp(int iRet, String sMsg, Map<String, StockInfo[]> mData, Map<String, Integer> mTotal) {
        this.iRet = iRet;
        this.sMsg = sMsg;
        this.mData = mData;
        this.mTotal = mTotal;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(iRet, 0);
        if (null != sMsg) {
            _os.write(sMsg, 1);
        }
        // Each map is skipped when it is null, so a reply can carry lists without totals, or
        // totals without lists.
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
        iRet = _is.read(iRet, 0, false);
        sMsg = _is.readString(1, false);
        mData = (Map<String, StockInfo[]>) _is.read(cache_mData, 2, false);
        // The totals are read with cache_mTotal as the sample and cast to a map of Integer values.
        mTotal = (Map<String, Integer>) _is.read(cache_mTotal, 3, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

    static Map<String, StockInfo[]> cache_mData = new HashMap<>();
    static Map<String, Integer> cache_mTotal;

    static {
        // Both sample maps are built once at class load and shared by all instances: one holds a
        // one-element StockInfo array and the other a boxed 0.
        StockInfo[] stockInfo = new StockInfo[1];
        stockInfo[0] = new StockInfo();
        cache_mData.put("", stockInfo);
        cache_mTotal = new HashMap<>();
        Integer iVal = 0;
        cache_mTotal.put("", iVal);
    }
}
