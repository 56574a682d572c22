/*
 * Requests block data for one stock code, with sort column, sort order, quote content, push flag,
 * environment data and a wanted count as plain ints behind an optional header. writeTo emits tags
 * 0 to 7 in order and readFrom reads the same tags back. Only the stock code at tag 1 is required.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

@SuppressWarnings("ALL")
public final class HStock2BlockReq extends JceStruct {

    static HeaderInfo cache_stHeader = new HeaderInfo();

    static int cache_eColumn = 0;

    static int cache_eSort = 0;

    static int cache_eHqData = 0;

    static int cache_ePushFlag = 0;

    static int cache_eEnvData = 0;

    // 头信息
    public HeaderInfo stHeader = null;

    // 股票代码
    public String sStockCode = "";

    // 排序列
    public int eColumn = 0;

    // 排序类型
    public int eSort = 0;

    // 行情数据内容
    public int eHqData = 0;

    // 是否开启数据推送
    public int ePushFlag = 0;

    // 要求返回的环境数据
    public int eEnvData = 0;

    // 需求数据个数
    public int iWantNum = -1;

    public HStock2BlockReq() {
    }

    public HStock2BlockReq(HeaderInfo stHeader, String sStockCode, int eColumn, int eSort, int eHqData, int ePushFlag,
            int eEnvData, int iWantNum) {
        this.stHeader = stHeader;
        this.sStockCode = sStockCode;
        this.eColumn = eColumn;
        this.eSort = eSort;
        this.eHqData = eHqData;
        this.ePushFlag = ePushFlag;
        this.eEnvData = eEnvData;
        this.iWantNum = iWantNum;
    }

    public void writeTo(JceOutputStream jceos) {
        jceos.savePrecision(_jce_double_precision_);
        // The header is written only when it is set, and readFrom treats tag 0 as optional, so
        // both sides accept a request without a header.
        if (null != stHeader) {
            jceos.write(stHeader, 0);
        }
        // Tag 1 is the only field readFrom demands, so a stream written here must carry the stock
        // code for the peer to decode it.
        jceos.write(sStockCode, 1);
        jceos.write(eColumn, 2);
        jceos.write(eSort, 3);
        jceos.write(eHqData, 4);
        jceos.write(ePushFlag, 5);
        jceos.write(eEnvData, 6);
        jceos.write(iWantNum, 7);
        jceos.resumePrecision();
    }

    public void readFrom(JceInputStream jceis) {
        jceis.saveResetPrecision();
        this.stHeader = (HeaderInfo) jceis.read(cache_stHeader, 0, false);
        this.sStockCode = jceis.readString(1, true);
        this.eColumn = jceis.read(eColumn, 2, false);
        this.eSort = jceis.read(eSort, 3, false);
        this.eHqData = jceis.read(eHqData, 4, false);
        this.ePushFlag = jceis.read(ePushFlag, 5, false);
        this.eEnvData = jceis.read(eEnvData, 6, false);
        // iWantNum starts at -1. Because the current value is passed as the default, a fresh
        // object reading a stream without tag 7 keeps -1.
        this.iWantNum = jceis.read(iWantNum, 7, false);
        _jce_double_precision_ = jceis.readResumePrecision();
    }

    public void display(StringBuilder sb, int unused) {
    }
}
