/*
 * Request body for one page of news highlights: a business id, a start time for paging, a page
 * size and a refresh flag. These are encoded under tags 0 to 3 and decoded from the same tags.
 */
package com.velrodor.taf.protocol.DataCenter;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 获取新闻集锦
 */
public final class GetNewsFlashAllAppReq extends JceStruct {
    /**
     * 业务id
     */
    public String sBusId = "";
    /**
     * 起始数据时间(可用于分页)
     */
    public int iStartDate = 0;
    /**
     * 返回条数
     */
    public int iPageSize = 0;
    /**
     * 是否刷新,即iStartDate设置为0请求为true,否则为false
     */
    public boolean bIsRefresh = true;

    public GetNewsFlashAllAppReq() {
    }

    public GetNewsFlashAllAppReq(String sBusId, int iStartDate, int iPageSize, boolean bIsRefresh) {
        this.sBusId = sBusId;
        this.iStartDate = iStartDate;
        this.iPageSize = iPageSize;
        this.bIsRefresh = bIsRefresh;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (null != sBusId) {
            _os.write(sBusId, 0);
        }
        _os.write(iStartDate, 1);
        _os.write(iPageSize, 2);
        // bIsRefresh starts as true and, like the two ints, is always written, so a fresh instance
        // sends 0, 0 and true for tags 1 to 3.
        _os.write(bIsRefresh, 3);
        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        sBusId = _is.readString(0, false);
        iStartDate = _is.read(iStartDate, 1, false);
        iPageSize = _is.read(iPageSize, 2, false);
        // Each read passes the field's current value as its first argument, so a fresh object
        // passes true for tag 3.
        bIsRefresh = _is.read(bIsRefresh, 3, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

}
