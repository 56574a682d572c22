/*
 * Request for a money-flow ranking page: business type, paging start and count, an optional list
 * of specific securities, and the sort column and direction, sent as JCE tags 0 to 6. writeTo and
 * readFrom use the same tag for each field, and only eBussType is mandatory when reading.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * MFlowRankReq
 *
 */
public final class HMFlowRankReq extends JceStruct {
    static HeaderInfo cache_stHeader;

    static int cache_eBussType;

    static HStockUnique[] cache_vStock;

    static int cache_eColumn;

    static int cache_eSort;
    static {
        cache_stHeader = new HeaderInfo();
        // One blank HStockUnique gives the array read at tag 4 its element type.
        cache_vStock = new HStockUnique[1];
        cache_vStock[0] = new HStockUnique();
        cache_eColumn = 0;
        cache_eSort = 0;
    }
    /**
     * 公共请求参数
     */
    public HeaderInfo stHeader = null;
    /**
     * 业务标识  1:个股  2:板块
     */
    public int eBussType = 0;
    /**
     * 拉取的起始下标，下标由前往后计数
     */
    public short shtStartxh = 0;
    /**
     * 拉取的最多数量
     */
    public short shtWantNum = 100;
    /**
     * 批量指定股票或板块
     */
    public HStockUnique[] vStock = null;
    /**
     * 排序字段
     */
    public int eColumn = 0;
    /**
     * 排序方式: 1--降序；2--升序
     */
    public int eSort = 0;

    public HMFlowRankReq() {
    }

    /**
     * Fields are stored without checks; a null stHeader or vStock is simply left out by writeTo.
     */
    public HMFlowRankReq(HeaderInfo stHeader, int eBussType, short shtStartxh, short shtWantNum, HStockUnique[] vStock, int eColumn, int eSort) {
        this.stHeader = stHeader;
        this.eBussType = eBussType;
        this.shtStartxh = shtStartxh;
        this.shtWantNum = shtWantNum;
        this.vStock = vStock;
        this.eColumn = eColumn;
        this.eSort = eSort;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (null != stHeader) {
            _os.write(stHeader, 0);
        }
        _os.write(eBussType, 1);
        // Paging per the field comments counts from the front: start 0 with want 100 asks for the
        // first 100 rows, start 100 for the next 100, and as shorts either value tops out at
        // 32767.
        _os.write(shtStartxh, 2);
        _os.write(shtWantNum, 3);
        if (null != vStock) {
            _os.write(vStock, 4);
        }
        _os.write(eColumn, 5);
        _os.write(eSort, 6);
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        stHeader = (HeaderInfo) _is.read(cache_stHeader, 0, false);
        // Read as required, so decoding fails if tag 1 is absent rather than keeping the default
        // 0.
        eBussType = _is.read(eBussType, 1, true);
        shtStartxh = _is.read(shtStartxh, 2, false);
        shtWantNum = _is.read(shtWantNum, 3, false);
        vStock = (HStockUnique[]) _is.read(cache_vStock, 4, false);
        eColumn = _is.read(eColumn, 5, false);
        eSort = _is.read(eSort, 6, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }

}
