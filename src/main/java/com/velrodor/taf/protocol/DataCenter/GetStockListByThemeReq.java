/*
 * Request body for listing stocks by theme plate: a business id, plate codes and seven int options
 * for history, sort field, sort order, paging and ST filtering. writeTo puts the fields under tags
 * 0 to 8 in declaration order, and readFrom reads the same tags in the same order. A new field
 * therefore needs the next free tag, 9, in both methods.
 */
package com.velrodor.taf.protocol.DataCenter;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class GetStockListByThemeReq extends JceStruct {
    /**
     * appid
     */
    public String sBusId = "";
    /**
     * 板块代码
     */
    public String[] vPlateCodeList = null;
    /**
     * 1需要计算历史涨停标签
     */
    public int iGetHistory = 0;
    /**
     * 用于排序的字段(如涨跌幅等)
     */
    public int iOrderField = 0;
    /**
     * 0逆序，1顺序
     */
    public int iOrder = 0;
    /**
     * 分页数值起始点
     */
    public int iCount = 0;
    /**
     * 分页数值偏移点
     */
    public int iOffset = 0;
    /**
     * 分页数值长度
     */
    public int iLimit = 0;
    /**
     * 是否过滤st
     */
    public int iFilterStkTransStatus = 0;

    public GetStockListByThemeReq() {
    }

    public GetStockListByThemeReq(String sBusId, String[] vPlateCodeList, int iGetHistory, int iOrderField, int iOrder, int iCount, int iOffset, int iLimit, int iFilterStkTransStatus) {
        this.sBusId = sBusId;
        this.vPlateCodeList = vPlateCodeList;
        this.iGetHistory = iGetHistory;
        this.iOrderField = iOrderField;
        this.iOrder = iOrder;
        this.iCount = iCount;
        this.iOffset = iOffset;
        this.iLimit = iLimit;
        this.iFilterStkTransStatus = iFilterStkTransStatus;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (null != sBusId) {
            _os.write(sBusId, 0);
        }
        if (null != vPlateCodeList) {
            // A null plate list leaves tag 1 out, while an empty array is still written.
            _os.write(vPlateCodeList, 1);
        }
        // All seven ints are always written, including zero values; for example, a fresh instance
        // sends 0 for every tag from 2 to 8.
        _os.write(iGetHistory, 2);
        _os.write(iOrderField, 3);
        _os.write(iOrder, 4);
        _os.write(iCount, 5);
        _os.write(iOffset, 6);
        _os.write(iLimit, 7);
        _os.write(iFilterStkTransStatus, 8);
        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        sBusId = _is.readString(0, false);
        // The plate list is decoded with the shared one-element cache array as the sample
        // argument.
        vPlateCodeList = (String[]) _is.read(cache_vPlateCodeList, 1, false);
        iGetHistory = _is.read(iGetHistory, 2, false);
        iOrderField = _is.read(iOrderField, 3, false);
        iOrder = _is.read(iOrder, 4, false);
        iCount = _is.read(iCount, 5, false);
        iOffset = _is.read(iOffset, 6, false);
        iLimit = _is.read(iLimit, 7, false);
        iFilterStkTransStatus = _is.read(iFilterStkTransStatus, 8, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

    static String[] cache_vPlateCodeList = new String[1];
    static int cache_iOrderField = 0;
    static int cache_iOrder = 0;

    static {
        // Filled once at class load with a non-null String element.
        cache_vPlateCodeList[0] = "";
    }
}
