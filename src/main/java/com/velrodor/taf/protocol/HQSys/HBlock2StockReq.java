/*
 * Request for the stocks inside one or more sectors. It carries a header, the sector codes, the
 * sort column and order, which quote data and push mode to use, environment data, how many stocks
 * to return, whether to use delayed quotes, and a start position. Tags 0 to 9 hold these fields in
 * the same order on read and on write. Only the sector code list, at tag 1, is read as required.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 板块内股票请求
 */
public final class HBlock2StockReq extends JceStruct {

    static HeaderInfo cache_stHeader = new HeaderInfo();

    /**
     * Prototype that marks tag 1 as an array of strings; its empty entry only sets the element
     * type.
     */
    static String[] cache_vBlockCode;
    static {
        cache_vBlockCode = new String[1];
        cache_vBlockCode[0] = "";
    }

    static int cache_eColumn;

    static int cache_eSort;

    static int cache_eHqData;

    static int cache_ePushFlag;

    static int cache_eEnvData;

    /**
     * 头信息
     */
    public HeaderInfo stHeader = null;

    /**
     * 板块代码列表
     */
    public String[] vBlockCode = null;

    /**
     * 排序列
     */
    public int eColumn = 0;

    /**
     * 排序方式
     */
    public int eSort = 0;

    /**
     * 行情数据
     */
    public int eHqData = 0;

    /**
     * 推送方式
     */
    public int ePushFlag = 0;

    /**
     * 环境数据
     */
    public int eEnvData = 0;

    /**
     * 想要的股票数
     */
    public int iWantNum = -1;

    /**
     * 是否使用延时行情
     */
    public boolean bDelayHq = false;

    /**
     * 开始位置
     */
    public int iStartPos = 0;

    public HBlock2StockReq() {
    }

    public HBlock2StockReq(HeaderInfo stHeader, String[] vBlockCode, int eColumn, int eSort, int eHqData, int ePushFlag, int eEnvData, int iWantNum, boolean bDelayHq, int iStartPos) {
        this.stHeader = stHeader;
        this.vBlockCode = vBlockCode;
        this.eColumn = eColumn;
        this.eSort = eSort;
        this.eHqData = eHqData;
        this.ePushFlag = ePushFlag;
        this.eEnvData = eEnvData;
        this.iWantNum = iWantNum;
        this.bDelayHq = bDelayHq;
        this.iStartPos = iStartPos;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        _os.saveResetPrecision();
        this.stHeader = (HeaderInfo)_os.read(cache_stHeader, 0, false);
        this.vBlockCode = (String[])_os.read(cache_vBlockCode, 1, true);
        this.eColumn = _os.read(this.eColumn, 2, false);
        this.eSort = _os.read(this.eSort, 3, false);
        this.eHqData = _os.read(this.eHqData, 4, false);
        this.ePushFlag = _os.read(this.ePushFlag, 5, false);
        this.eEnvData = _os.read(this.eEnvData, 6, false);
        // Unlike the other counts, iWantNum starts at -1 rather than 0, and that starting value is
        // what this call receives as its first argument.
        this.iWantNum = _os.read(this.iWantNum, 7, false);
        this.bDelayHq = _os.read(this.bDelayHq, 8, false);
        this.iStartPos = _os.read(this.iStartPos, 9, false);
        _jce_double_precision_ = _os.readResumePrecision();
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (this.stHeader != null) {
            _os.write(this.stHeader, 0);
        }
        // The code list is written with no null check, unlike the header, which matches its
        // required read in readFrom.
        _os.write(this.vBlockCode, 1);
        _os.write(this.eColumn, 2);
        _os.write(this.eSort, 3);
        _os.write(this.eHqData, 4);
        _os.write(this.ePushFlag, 5);
        _os.write(this.eEnvData, 6);
        // iWantNum, bDelayHq and iStartPos are always written, so a default request sends -1,
        // false and 0.
        _os.write(this.iWantNum, 7);
        _os.write(this.bDelayHq, 8);
        _os.write(this.iStartPos, 9);
        _os.resumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
