/*
 * Request body for the leading-stock query: a start date, an end date and a list of plate codes,
 * encoded under tags 1, 2 and 3 and read back from the same tags.
 */
package com.velrodor.taf.protocol.DataCenter;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class GetLeadingStockReq extends JceStruct {
    /**
     * 搜索开始日期
     */
    public String sStartDate = "";
    /**
     * 搜索结束日期
     */
    public String sEndDate = "";
    /**
     * 板块代码
     */
    public String[] vPlateCodeList = null;

    public GetLeadingStockReq() {
    }

    public GetLeadingStockReq(String sStartDate, String sEndDate, String[] vPlateCodeList) {
        this.sStartDate = sStartDate;
        this.sEndDate = sEndDate;
        this.vPlateCodeList = vPlateCodeList;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        // Tags start at 1 here: tag 0 is neither written nor read, and readFrom must keep using
        // tags 1 to 3 so that the two methods match.
        if (null != sStartDate) {
            _os.write(sStartDate, 1);
        }
        if (null != sEndDate) {
            _os.write(sEndDate, 2);
        }
        if (null != vPlateCodeList) {
            _os.write(vPlateCodeList, 3);
        }
        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        sStartDate = _is.readString(1, false);
        sEndDate = _is.readString(2, false);
        vPlateCodeList = (String[]) _is.read(cache_vPlateCodeList, 3, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

    static String[] cache_vPlateCodeList = new String[1];

    static {
        // Gives the shared one-element cache array a non-null String, so a sample element exists
        // for the read of tag 3.
        cache_vPlateCodeList[0] = "";
    }
}
