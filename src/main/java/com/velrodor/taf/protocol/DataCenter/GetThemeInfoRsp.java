/*
 * Response carrying an error code, a message, one ThemeInfo and an array of member StockInfo, on
 * tags 0 to 3. The nested struct and the array are written only when non-null, so a reply without
 * member stocks has no tag 3. On read, cache_stData and cache_vStockList act as type samples that
 * tell the JCE reader which struct to decode for tags 2 and 3.
 */
package com.velrodor.taf.protocol.DataCenter;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 概念板块数据响应包
 */
public final class GetThemeInfoRsp extends JceStruct {
    /**
     * Static samples shared by every instance; only their types guide decoding.
     */
    static ThemeInfo cache_stData = new ThemeInfo();
    static StockInfo[] cache_vStockList = new StockInfo[1];

    static {
        // One element is enough for the reader to learn the array's element type.
        cache_vStockList[0] = new StockInfo();
    }
    public int iRet = 0;                         // 错误码
    public String sMsg = "";                     // 错误信息
    public ThemeInfo stData = null;              // Theme数据
    public StockInfo[] vStockList = null;        // 成分股信息

    public GetThemeInfoRsp() {
    }

    public GetThemeInfoRsp(int iRet, String sMsg, ThemeInfo stData, StockInfo[] vStockList) {
        this.iRet = iRet;
        this.sMsg = sMsg;
        this.stData = stData;
        this.vStockList = vStockList;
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
        if (null != stData) {
            _os.write(stData, 2);
        }
        if (null != vStockList) {
            _os.write(vStockList, 3);
        }
        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.iRet = _is.read(iRet, 0, false);
        this.sMsg = _is.readString(1, false);
        this.stData = (ThemeInfo) _is.read(cache_stData, 2, false);
        // The decoded array can have any length, regardless of the one-element sample.
        this.vStockList = (StockInfo[]) _is.read(cache_vStockList, 3, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }
}
