/*
 * Reply body of the leading-stock query: a return code, a message and a map whose values are
 * StockInfo arrays. These are written under tags 0 to 2 and decoded from the same tags.
 */
package com.velrodor.taf.protocol.DataCenter;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class GetLeadingStockRsp extends JceStruct {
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

    public GetLeadingStockRsp() {
    }

    public GetLeadingStockRsp(int iRet, String sMsg, Map<String, StockInfo[]> mData) {
        this.iRet = iRet;
        this.sMsg = sMsg;
        this.mData = mData;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        // iRet is always written, so a success code of 0 is still present in the output.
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
        iRet = _is.read(iRet, 0, false);
        sMsg = _is.readString(1, false);
        // Tag 2 is read with the static cache_mData as the sample, and the result is cast to a map
        // of StockInfo arrays.
        mData = (Map<String, StockInfo[]>) _is.read(cache_mData, 2, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

    static Map<String, StockInfo[]> cache_mData = new HashMap<>();

    static {
        // Builds the sample once at class load: a single entry whose value is a one-element array
        // holding a new StockInfo.
        StockInfo[] stockInfo = new StockInfo[1];
        stockInfo[0] = new StockInfo();
        cache_mData.put("", stockInfo);
    }
}
