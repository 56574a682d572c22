/*
 * Request for a ranked money-flow statistics list, made of a header, a stock-type filter, a wanted
 * count, a rank type and a push flag under tags 0 to 4. writeTo skips only a null header. readFrom
 * reads every tag as optional and keeps the current field values as fallbacks for missing ints.
 * Both methods wrap their work in the stream's precision save and restore calls.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 统计排行
 */
public final class HMFRankSimReq extends JceStruct {
    /**
     * Template telling the stream to decode tag 0 as a HeaderInfo.
     */
    static HeaderInfo cache_stHeader = new HeaderInfo();
    static int cache_eStockType = 0;
    static int cache_eRankType = 0;
    static int cache_ePushFlag = 0;
    /**
     * 公共请求头
     */
    public HeaderInfo stHeader = null;
    /**
     * 0：全市场，对应 HMSMStockType SMS_ALL
     */
    public int eStockType = 0;
    /**
     * 需求的数量,比如50，或者100；目前必须大于0
     */
    public int iNum = 0;
    /**
     * 排行依据的字段：会影响到返回值中HSMFRank所有的值(买入，卖出，ytd等)，目前请填写：eRankType=SMT_BY；其中Tf=2，ePeriod=1，iRanknum=-1，eRankFlag=SMR_DESC
     */
    public int eRankType = 6;
    /**
     * 0 : 不使用推表；1 : 使用推表;其中iPushNum=400
     */
    public int ePushFlag = 0;

    public HMFRankSimReq() {
        
    }

    public HMFRankSimReq(HeaderInfo stHeader, int eStockType, int iNum, int eRankType, int ePushFlag) {
        this.stHeader = stHeader;
        this.eStockType = eStockType;
        this.iNum = iNum;
        this.eRankType = eRankType;
        this.ePushFlag = ePushFlag;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);

        if (null != this.stHeader) {
            _os.write(this.stHeader, 0);
        }

        _os.write(this.eStockType, 1);

        // iNum starts at 0, while its field comment requires a value above 0. Callers must set it
        // before writeTo, because the value is sent as it stands.
        _os.write(this.iNum, 2);

        // eRankType starts at 6 rather than 0, so a default-built request already sends rank type
        // 6.
        _os.write(this.eRankType, 3);

        _os.write(this.ePushFlag, 4);

        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();

        this.stHeader = (HeaderInfo) _is.read(cache_stHeader, 0, false);

        this.eStockType = _is.read(this.eStockType, 1, false);

        this.iNum = _is.read(this.iNum, 2, false);

        this.eRankType = _is.read(this.eRankType, 3, false);

        this.ePushFlag = _is.read(this.ePushFlag, 4, false);

        // Keeps the restored precision on this object for the next writeTo.
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
