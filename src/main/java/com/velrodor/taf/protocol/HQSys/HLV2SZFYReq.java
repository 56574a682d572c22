/*
 * Request for level-2 total money-flow data, made of a header, a stock list, paging (start index
 * and wanted count), sort column, order, direction and a boolean flag under tags 0 to 7. writeTo
 * skips only the two reference fields when they are null, and every primitive is written even at
 * its default. readFrom reads all eight tags as optional in the same order. Both methods wrap
 * their work in the stream's precision save and restore calls.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * Level2总资金流向信息
 */
public final class HLV2SZFYReq extends JceStruct {
    /**
     * Templates for decoding tags 0 and 1; the one-slot array tells the stream that each list
     * element is an HStockUnique.
     */
    static HeaderInfo cache_stHeader = new HeaderInfo();
    static HStockUnique[] cache_vStock = new HStockUnique[1];

    static {
        cache_vStock[0] = new HStockUnique();
    }

    static int cache_eColumn = 0;
    static int cache_eOrder = 0;
    static int cache_eSort = 0;
    /**
     * 公共请求头
     */
    public HeaderInfo stHeader = null;
    /**
     * 要查询的股票
     */
    public HStockUnique[] vStock = null;
    /**
     * 起始位置
     */
    public short shtStartxh = 0;
    /**
     * 返回数据的最大条数
     */
    public short shtWantNum = 100;
    /**
     * 排序字段
     */
    public int eColumn = 0;
    /**
     * 排列顺序
     */
    public int eOrder = 0;
    /**
     * 排序方向//公共排序方向枚举类型,目前使用的枚举值为：	Qt_SortUp = 4001;						//正向	 Qt_SortDown = 4002;				//反向
     */
    public int eSort = 0;
    /**
     * 是否含指数
     */
    public boolean blnDetail = false;

    public HLV2SZFYReq() {

    }

    public HLV2SZFYReq(HeaderInfo stHeader, HStockUnique[] vStock, short shtStartxh, short shtWantNum, int eColumn, int eOrder, int eSort, boolean blnDetail) {
        this.stHeader = stHeader;
        this.vStock = vStock;
        this.shtStartxh = shtStartxh;
        this.shtWantNum = shtWantNum;
        this.eColumn = eColumn;
        this.eOrder = eOrder;
        this.eSort = eSort;
        this.blnDetail = blnDetail;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);

        if (null != this.stHeader) {
            _os.write(this.stHeader, 0);
        }

        if (null != this.vStock) {
            _os.write(this.vStock, 1);
        }

        // Start index and wanted count are shorts, so values above 32767 cannot be carried. The
        // wanted count is 100 unless the caller sets it.
        _os.write(this.shtStartxh, 2);

        _os.write(this.shtWantNum, 3);

        _os.write(this.eColumn, 4);

        _os.write(this.eOrder, 5);

        _os.write(this.eSort, 6);

        // The flag is written last, at tag 7. If the input lacks tag 7, readFrom keeps the current
        // value, which is false on a new object.
        _os.write(this.blnDetail, 7);

        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();

        this.stHeader = (HeaderInfo) _is.read(cache_stHeader, 0, false);

        this.vStock = (HStockUnique[]) _is.read(cache_vStock, 1, false);

        this.shtStartxh = _is.read(this.shtStartxh, 2, false);

        this.shtWantNum = _is.read(this.shtWantNum, 3, false);

        this.eColumn = _is.read(this.eColumn, 4, false);

        this.eOrder = _is.read(this.eOrder, 5, false);

        this.eSort = _is.read(this.eSort, 6, false);

        this.blnDetail = _is.read(this.blnDetail, 7, false);

        // The restored precision is stored on this object so that a later writeTo saves the same
        // value on the output stream.
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {

    }
}
