/*
 * Ranking request carrying a header at tag 0 and the sort order, sort column, row count and block
 * type at tags 1 to 4.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 排行请求
 */
public final class FRankTopReq extends JceStruct {

    /**
     * Prototype passed to read so tag 0 is decoded as a HeaderInfo; a single static instance is
     * shared by all requests.
     */
    static HeaderInfo cache_stHeader = new HeaderInfo();
    static int cache_eSortType = 0;
    static int cache_eSortColumn = 0;
    static int cache_eBlockType = 0;

    public HeaderInfo stHeader = null;
    public int eSortType = 0; // 排序顺序
    public int eSortColumn = 0; // 排序字段
    public int shtNum = 0; // 总排行数量
    public int eBlockType = 0;

    public FRankTopReq() {
    }

    public FRankTopReq(HeaderInfo stHeader, int eSortType, int eSortColumn, int shtNum, int eBlockType) {
        this.stHeader = stHeader;
        this.eSortType = eSortType;
        this.eSortColumn = eSortColumn;
        this.shtNum = shtNum;
        this.eBlockType = eBlockType;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(_jce_double_precision_);

        if (null != this.stHeader) {
            jceOutputStream.write(this.stHeader, 0);
        }

        // Sort order, sort column, row count and block type are written unconditionally, since
        // none of them can be null.
        jceOutputStream.write(this.eSortType, 1);
        jceOutputStream.write(this.eSortColumn, 2);
        jceOutputStream.write(this.shtNum, 3);
        jceOutputStream.write(this.eBlockType, 4);
        jceOutputStream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.stHeader = (HeaderInfo) jceInputStream.read(cache_stHeader, 0, false);
        // Tags 1 and 2 are read with true, marking sort order and sort column as required, while
        // the header, row count and block type stay optional; writeTo always emits tags 1 and 2,
        // so requests built by this class carry both.
        this.eSortType = jceInputStream.read(this.eSortType, 1, true);
        this.eSortColumn = jceInputStream.read(this.eSortColumn, 2, true);
        this.shtNum = jceInputStream.read(this.shtNum, 3, false);
        this.eBlockType = jceInputStream.read(this.eBlockType, 4, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {

    }
}
