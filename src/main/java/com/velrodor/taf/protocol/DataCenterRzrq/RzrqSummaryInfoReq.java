/*
 * Carries the parameters of a market-wide margin-trading query, a date range, a market code,
 * sorting and paging, as Jce tags 0 to 8. RzrqAgent sends it under "req" for getRzrqSummaryList.
 * Tags 0 and 4 to 8 line up with RzrqDetailInfoReq, while tags 1 to 3 hold different fields.
 */
package com.velrodor.taf.protocol.DataCenterRzrq;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 大盘融资融券
 */
public final class RzrqSummaryInfoReq extends JceStruct {
    public String sBusId = "";//!< 业务ID
    /**
     * iStartDate and iEndDate take tags 1 and 2, where the detail request has its single
     * iTradeDate and the nested StkCodeInfo.
     */
    public int iStartDate = 0;//!< 起始日期
    public int iEndDate = 0;//!< 结束日期
    public int iMktClsPar = 0;//!< 市场信息
    /**
     * Defaults to true, so it is set unless a caller clears it.
     */
    public boolean bNeedHq = true;//!< 是否需要行情
    public int iOrderField = 0;//!< 排序字段
    public int iOrder = 0;//!< 排序方向
    public int iPageNo = 0;//!< 页号
    public int iPageSize = 0;//!< 单页请求数
    
    public RzrqSummaryInfoReq() {
    }
    
    public RzrqSummaryInfoReq(String sBusId, int iStartDate, int iEndDate, int iMktClsPar, boolean bNeedHq, int iOrderField, int iOrder, int iPageNo, int iPageSize) {
        this.sBusId = sBusId;
        this.iStartDate = iStartDate;
        this.iEndDate = iEndDate;
        this.iMktClsPar = iMktClsPar;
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
        // Only a null sBusId is skipped; every other field is always written.
        if (null != sBusId) {
            os.write(sBusId, 0);
        }

        os.write(iStartDate, 1);
        os.write(iEndDate, 2);
        os.write(iMktClsPar, 3);
        os.write(bNeedHq, 4);
        os.write(iOrderField, 5);
        os.write(iOrder, 6);
        os.write(iPageNo, 7);
        os.write(iPageSize, 8);
        os.resumePrecision();
    }

    /**
     * Static values shared by all instances; readFrom below reads the fields by tag and does not
     * consult them.
     */
    static int cache_iOrderField = 0;
    static int cache_iOrder = 0;

    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        sBusId = is.readString(0, false);
        // Each read passes the field's current value as the default, so a missing tag leaves it
        // unchanged.
        iStartDate = is.read(iStartDate, 1, false);
        iEndDate = is.read(iEndDate, 2, false);
        iMktClsPar = is.read(iMktClsPar, 3, false);
        bNeedHq = is.read(bNeedHq, 4, false);
        iOrderField = is.read(iOrderField, 5, false);
        iOrder = is.read(iOrder, 6, false);
        iPageNo = is.read(iPageNo, 7, false);
        iPageSize = is.read(iPageSize, 8, false);
        _jce_double_precision_ = is.readResumePrecision();
    }
    
}
