/*
 * Carries a request for level-2 market monitoring records. writeTo emits the header, the stock
 * list and the paging and sorting fields under tags 0 to 5. readFrom reads them back under the
 * same tags. Both methods wrap their work in the stream's precision save and restore calls, so the
 * stream's double-precision setting ends as it was. A null header or stock list is left out of the
 * output.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 查询二级市场监控
 */
public final class HL2MonitReq extends JceStruct {
    /**
     * Static prototypes handed to the stream on read so it knows which struct type to build for
     * tags 0 and 1. The one-element array tells it the element type of the stock list.
     */
    static HeaderInfo cache_stHeader = new HeaderInfo();
    static HStockUnique[] cache_vStock = new HStockUnique[1];

    static {
        cache_vStock[0] = new HStockUnique();
    }

    static int cache_eColumn = 0;
    static int cache_eSort = 0;
    /**
     * 公共请求头
     */
    public HeaderInfo stHeader = null;
    /**
     * 所有股票
     */
    public HStockUnique[] vStock = null;
    /**
     * 返回数据起始位
     */
    public short shtStartxh = 0;
    /**
     * 返回记录个数
     */
    public short shtWantNum = 100;
    /**
     * 排序方式
     */
    public int eColumn = 0;
    /**
     * 排序方向//公共排序方向枚举类型,目前使用的枚举值为：	Qt_SortUp = 4001;						//正向	 Qt_SortDown = 4002;				//反向
     */
    public int eSort = 0;

    public HL2MonitReq() {

    }

    public HL2MonitReq(HeaderInfo stHeader, HStockUnique[] vStock, short shtStartxh, short shtWantNum, int eColumn, int eSort) {
        this.stHeader = stHeader;
        this.vStock = vStock;
        this.shtStartxh = shtStartxh;
        this.shtWantNum = shtWantNum;
        this.eColumn = eColumn;
        this.eSort = eSort;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);

        // A null reference is skipped rather than written, so the receiver sees that tag as
        // absent. The numeric fields have no such check and are written even at their defaults.
        if (null != this.stHeader) {
            _os.write(this.stHeader, 0);
        }

        if (null != this.vStock) {
            _os.write(this.vStock, 1);
        }

        _os.write(this.shtStartxh, 2);

        _os.write(this.shtWantNum, 3);

        _os.write(this.eColumn, 4);

        _os.write(this.eSort, 5);

        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();

        // Every tag is read as optional. For the primitive fields the current value is passed in
        // as the fallback, so on a new object a missing tag 3 leaves shtWantNum at 100.
        this.stHeader = (HeaderInfo) _is.read(cache_stHeader, 0, false);

        this.vStock = (HStockUnique[]) _is.read(cache_vStock, 1, false);

        this.shtStartxh = _is.read(this.shtStartxh, 2, false);

        this.shtWantNum = _is.read(this.shtWantNum, 3, false);

        this.eColumn = _is.read(this.eColumn, 4, false);

        this.eSort = _is.read(this.eSort, 5, false);

        // The restored precision is kept in this object's field, which writeTo later hands to
        // savePrecision.
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {

    }
}
