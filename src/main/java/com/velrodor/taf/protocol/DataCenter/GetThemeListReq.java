/*
 * Requests a page of plates at one category level under the given parent IDs, with sort options
 * and an optional NeedStock struct, on tags 0 to 7. The two strings and the struct are written
 * only when non-null, and the five ints are always written. readFrom reads the same tags as
 * optional and uses cache_stNeedStock as the sample for decoding tag 7.
 */
package com.velrodor.taf.protocol.DataCenter;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 根据类别获取板块列表
 */
public final class GetThemeListReq extends JceStruct {
    static int cache_iOrderField = 0;
    static int cache_iOrder = 0;
    /**
     * Sample instance telling the reader that tag 7 holds a NeedStock struct.
     */
    static NeedStock cache_stNeedStock = new NeedStock();

    public String sBusId = "";                // 请求者标识
    public int iLevel = 0;                    // 分类级别
    public String sParentIds = "";            // 父级ID
    /**
     * Going by the field comments, offset 40 with limit 20 would request items 40 through 59,
     * counting from 0.
     */
    public int iOffset = 0;                   // 分页查询参数，开始偏移量
    public int iLimit = 0;                    // 分页查询参数，查询数量
    public int iOrderField = 0;               // 排序字段
    public int iOrder = 0;                    // 排序方式
    /**
     * The default constructor leaves this null, so a plain request omits tag 7.
     */
    public NeedStock stNeedStock = null;      // 股票关联信息

    public GetThemeListReq() {
    }

    /**
     * The arguments map one to one onto the fields; passing null for sBusId, sParentIds or
     * stNeedStock makes writeTo leave out tag 0, 2 or 7.
     */
    public GetThemeListReq(String sBusId, int iLevel, String sParentIds, int iOffset, int iLimit, int iOrderField, int iOrder, NeedStock stNeedStock) {
        this.sBusId = sBusId;
        this.iLevel = iLevel;
        this.sParentIds = sParentIds;
        this.iOffset = iOffset;
        this.iLimit = iLimit;
        this.iOrderField = iOrderField;
        this.iOrder = iOrder;
        this.stNeedStock = stNeedStock;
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
        _os.write(iLevel, 1);
        if (null != sParentIds) {
            _os.write(sParentIds, 2);
        }
        _os.write(iOffset, 3);
        _os.write(iLimit, 4);
        _os.write(iOrderField, 5);
        _os.write(iOrder, 6);
        if (null != stNeedStock) {
            _os.write(stNeedStock, 7);
        }
        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.sBusId = _is.readString(0, false);
        this.iLevel = _is.read(iLevel, 1, false);
        this.sParentIds = _is.readString(2, false);
        this.iOffset = _is.read(iOffset, 3, false);
        this.iLimit = _is.read(iLimit, 4, false);
        this.iOrderField = _is.read(iOrderField, 5, false);
        this.iOrder = _is.read(iOrder, 6, false);
        // The cast recovers the struct type from the reader's Object result.
        this.stNeedStock = (NeedStock) _is.read(cache_stNeedStock, 7, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }
}
