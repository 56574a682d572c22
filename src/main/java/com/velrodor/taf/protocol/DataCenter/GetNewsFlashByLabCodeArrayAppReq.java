/*
 * Request body for news highlights filtered by label codes: a business id, a label code array, a
 * paging start time, a page size and a refresh flag. These are written under tags 0 to 4 in field
 * order and read back from the same tags.
 */
package com.velrodor.taf.protocol.DataCenter;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 根据标签code获取集锦接口
 */
public final class GetNewsFlashByLabCodeArrayAppReq extends JceStruct {
    /**
     * 业务id
     */
    public String sBusId = "";
    /**
     * 标签code列表
     */
    public String[] vLabCode = null;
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

    public GetNewsFlashByLabCodeArrayAppReq() {
    }

    public GetNewsFlashByLabCodeArrayAppReq(String sBusId, String[] vLabCode, int iStartDate, int iPageSize, boolean bIsRefresh) {
        this.sBusId = sBusId;
        this.vLabCode = vLabCode;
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
        if (null != vLabCode) {
            // A null label array leaves tag 1 out; a non-null array is written, even one of length
            // zero.
            _os.write(vLabCode, 1);
        }
        // Both ints and the flag are always written, so a fresh instance sends 0, 0 and true for
        // tags 2 to 4.
        _os.write(iStartDate, 2);
        _os.write(iPageSize, 3);
        _os.write(bIsRefresh, 4);
        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        sBusId = _is.readString(0, false);
        vLabCode = (String[]) _is.read(cache_vLabCode, 1, false);
        iStartDate = _is.read(iStartDate, 2, false);
        iPageSize = _is.read(iPageSize, 3, false);
        bIsRefresh = _is.read(bIsRefresh, 4, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

    static String[] cache_vLabCode = new String[1];

    static {
        // Gives the shared cache array a non-null element, set once when the class loads.
        cache_vLabCode[0] = "";
    }
}
