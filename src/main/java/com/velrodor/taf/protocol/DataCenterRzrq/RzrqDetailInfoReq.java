/*
 * Carries the parameters of a per-security margin-trading query and serialises them as Jce tags 0
 * to 8; RzrqAgent packs it under "req" for getRzrqDetailList. Besides a date, it holds a nested
 * StkCodeInfo and an iSecUniCode for the security, plus sort and paging fields.
 */
package com.velrodor.taf.protocol.DataCenterRzrq;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 个股融资融券
 */
public final class RzrqDetailInfoReq extends JceStruct {
    public String sBusId = "";//!< 业务ID
    public int iTradeDate = 0;//!< 交易日期
    public StkCodeInfo stStkCodeInfo = null;//!< 证券信息
    public int iSecUniCode = 0;//!< 证券全市场唯一编码
    /**
     * Defaults to true, so a request built with the no-argument constructor has it set unless a
     * caller clears it.
     */
    public boolean bNeedHq = true;//!< 是否需要行情
    public int iOrderField = 0;//!< 排序字段
    public int iOrder = 0;//!< 排序方向
    public int iPageNo = 0;//!< 页号
    public int iPageSize = 0;//!< 单页请求数
    
    public RzrqDetailInfoReq() {
    }
    
    public RzrqDetailInfoReq(String sBusId, int iTradeDate, StkCodeInfo stStkCodeInfo, int iSecUniCode, boolean bNeedHq, int iOrderField, int iOrder, int iPageNo, int iPageSize) {
        this.sBusId = sBusId;
        this.iTradeDate = iTradeDate;
        this.stStkCodeInfo = stStkCodeInfo;
        this.iSecUniCode = iSecUniCode;
        this.bNeedHq = bNeedHq;
        this.iOrderField = iOrderField;
        this.iOrder = iOrder;
        this.iPageNo = iPageNo;
        this.iPageSize = iPageSize;
    }
    
    public void display(StringBuilder sb, int level) {
    }

    public void writeTo(JceOutputStream os) {
        os.savePrecision(_jce_double_precision_);
        if (null != sBusId) {
            os.write(sBusId, 0);
        }

        os.write(iTradeDate, 1);
        // A null stStkCodeInfo leaves tag 2 out, while every int and the boolean are always
        // written.
        if (null != stStkCodeInfo) {
            os.write(stStkCodeInfo, 2);
        }

        os.write(iSecUniCode, 3);
        os.write(bNeedHq, 4);
        os.write(iOrderField, 5);
        os.write(iOrder, 6);
        os.write(iPageNo, 7);
        os.write(iPageSize, 8);
        os.resumePrecision();
    }

    /**
     * A single static instance shared by all requests and passed to read as the type template for
     * tag 2.
     */
    static StkCodeInfo cache_stStkCodeInfo = new StkCodeInfo();
    static int cache_iOrderField = 0;
    static int cache_iOrder = 0;

    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        sBusId = is.readString(0, false);
        iTradeDate = is.read(iTradeDate, 1, false);
        // The cast relies on read returning a StkCodeInfo for tag 2, which matches the template it
        // was given.
        stStkCodeInfo = (StkCodeInfo) is.read(cache_stStkCodeInfo, 2, false);
        iSecUniCode = is.read(iSecUniCode, 3, false);
        // As with the ints, a missing tag 4 keeps the current value, so a fresh instance stays
        // true.
        bNeedHq = is.read(bNeedHq, 4, false);
        iOrderField = is.read(iOrderField, 5, false);
        iOrder = is.read(iOrder, 6, false);
        iPageNo = is.read(iPageNo, 7, false);
        iPageSize = is.read(iPageSize, 8, false);
        _jce_double_precision_ = is.readResumePrecision();
    }
    
}
