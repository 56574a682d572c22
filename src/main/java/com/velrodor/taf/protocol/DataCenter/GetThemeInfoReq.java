/*
 * Request for one concept plate's data, carrying the caller ID, the plate code, a flag for whether
 * member stocks are wanted, and the sort field and order, on tags 0 to 4. The two strings are
 * written only when non-null, and the three ints are always written. readFrom mirrors the same
 * tags, reads every field as optional, and passes the current int values in as fallbacks for
 * missing tags.
 */
package com.velrodor.taf.protocol.DataCenter;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 概念板块数据请求包
 */
public final class GetThemeInfoReq extends JceStruct {
    static int cache_iOrderField = 0;
    static int cache_iOrder = 0;

    public String sBusId = "";           // 请求者标识
    public String sPlateCode = "";       // 板块ID
    public int iNeedStock = 0;           // 是否需要成分股信息
    public int iOrderField = 0;          // 排序字段
    public int iOrder = 0;               // 排序方式

    public GetThemeInfoReq() {
    }

    public GetThemeInfoReq(String sBusId, String sPlateCode, int iNeedStock, int iOrderField, int iOrder) {
        this.sBusId = sBusId;
        this.sPlateCode = sPlateCode;
        this.iNeedStock = iNeedStock;
        this.iOrderField = iOrderField;
        this.iOrder = iOrder;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (null != sBusId) {
            _os.write(sBusId, 0);
        }
        if (null != sPlateCode) {
            _os.write(sPlateCode, 1);
        }
        // Int fields need no null check, so a value of 0 is still put on the wire.
        _os.write(iNeedStock, 2);
        _os.write(iOrderField, 3);
        _os.write(iOrder, 4);
        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.sBusId = _is.readString(0, false);
        this.sPlateCode = _is.readString(1, false);
        // The current value is passed in as the fallback, so on a freshly built object a missing
        // tag 2 leaves iNeedStock at 0.
        this.iNeedStock = _is.read(iNeedStock, 2, false);
        this.iOrderField = _is.read(iOrderField, 3, false);
        this.iOrder = _is.read(iOrder, 4, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }
}
