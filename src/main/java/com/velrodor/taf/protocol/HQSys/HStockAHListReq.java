/*
 * Requests a page of A/H stock entries behind an optional header: a start index and a wanted count
 * as shorts, plus an int sort column and sort mode. writeTo emits tags 0 to 4 and readFrom reads
 * them all as optional.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

@SuppressWarnings("ALL")
public final class HStockAHListReq extends JceStruct {

    static HeaderInfo cache_stHeader = new HeaderInfo();

    static int cache_eColumn = 0;

    static int cache_eSort = 0;

    // 头信息
    public HeaderInfo stHeader = null;

    // 起始下标
    public short shtStartxh = 0;

    // 需要数量
    public short shtWantNum = 100;

    // 排序
    public int eColumn = 0;

    // 方式
    public int eSort = 0;

    public HStockAHListReq() {
    }

    public HStockAHListReq(HeaderInfo stHeader, short shtStartxh, short shtWantNum, int eColumn, int eSort) {
        this.stHeader = stHeader;
        this.shtStartxh = shtStartxh;
        this.shtWantNum = shtWantNum;
        this.eColumn = eColumn;
        this.eSort = eSort;
    }

    public void writeTo(JceOutputStream jceos) {
        jceos.savePrecision(_jce_double_precision_);
        if (null != stHeader) {
            jceos.write(stHeader, 0);
        }
        // The start index and the count are shorts, so any page bound above 32767 cannot be
        // expressed.
        jceos.write(shtStartxh, 1);
        jceos.write(shtWantNum, 2);
        jceos.write(eColumn, 3);
        jceos.write(eSort, 4);
        jceos.resumePrecision();
    }

    public void readFrom(JceInputStream jceis) {
        jceis.saveResetPrecision();
        this.stHeader = (HeaderInfo) jceis.read(cache_stHeader, 0, false);
        this.shtStartxh = jceis.read(shtStartxh, 1, false);
        // The current value is passed as the default, so a new request reading a stream without
        // tags 1 and 2 keeps shtStartxh at 0 and shtWantNum at 100.
        this.shtWantNum = jceis.read(shtWantNum, 2, false);
        this.eColumn = jceis.read(eColumn, 3, false);
        this.eSort = jceis.read(eSort, 4, false);
        _jce_double_precision_ = jceis.readResumePrecision();
    }

    public void display(StringBuilder sb, int unused) {
    }
}
