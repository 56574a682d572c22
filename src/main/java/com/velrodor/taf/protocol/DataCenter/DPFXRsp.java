/*
 * Reply body of the wind-vane call: the return code is at tag 0, the message at tag 1, the trade
 * date at tag 2 and a nested DPFXInfo at tag 3. writeTo and readFrom use the same tag numbers.
 */
package com.velrodor.taf.protocol.DataCenter;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 获取风向标响应
 */
public final class DPFXRsp extends JceStruct {
    /**
     * 返回值,0表示成功,其它表示错误码
     */
    public int iRet = 0;
    /**
     * 返回信息
     */
    public String sMsg = "";
    /**
     * 交易日期
     */
    public int iTradeDate = 0;
    /**
     * 风向标信息
     */
    public DPFXInfo stDPFXInfo = null;

    public DPFXRsp() {
    }

    public DPFXRsp(int iRet, String sMsg, int iTradeDate, DPFXInfo stDPFXInfo) {
        this.iRet = iRet;
        this.sMsg = sMsg;
        this.iTradeDate = iTradeDate;
        this.stDPFXInfo = stDPFXInfo;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        // The two int fields are always written, even when they are zero, while the string and the
        // nested struct are skipped when null.
        _os.write(iRet, 0);
        if (null != sMsg) {
            _os.write(sMsg, 1);
        }
        _os.write(iTradeDate, 2);
        if (null != stDPFXInfo) {
            _os.write(stDPFXInfo, 3);
        }
        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // Each int read passes the field's current value as its first argument.
        iRet = _is.read(iRet, 0, false);
        sMsg = _is.readString(1, false);
        iTradeDate = _is.read(iTradeDate, 2, false);
        stDPFXInfo = (DPFXInfo) _is.read(cache_stDPFXInfo, 3, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

    /**
     * This one instance is built at class load and shared: it is passed to every read of tag 3 by
     * all DPFXRsp objects.
     */
    static DPFXInfo cache_stDPFXInfo = new DPFXInfo();
}
