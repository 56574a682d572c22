/*
 * Requests order records for one code with a header, the code, a push flag, a start position, a
 * wanted count, a record type and a direction flag, sent at tags 0 to 6. Header and code are
 * skipped on write when null, and the five ints are always written. readFrom builds the header
 * from the static HeaderInfo prototype and reads the rest in tag order.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 委托Detail,详细实体
 */
public final class HOrderRecReq extends JceStruct {

    static HeaderInfo cache_stHeader = new HeaderInfo();
    static int cache_ePushFlag = 0;
    static int cache_eRecType = 0;

    //请求头
    public HeaderInfo stHeader = null;

    //代码
    public String sCode = "";

    //推送标志
    public int ePushFlag = 0;

    //起始位置
    public int iStatPos = 0;

    //单次拿的条数
    public int iWantNum = 0;

    //类型
    public int eRecType = 0;

    //逆向还是正向
    public int iReversePos = 0;

    public HOrderRecReq() {
    }

    public HOrderRecReq(HeaderInfo stHeader, String sCode, int ePushFlag, int iStatPos, int iWantNum, int eRecType, int iReversePos) {
        this.stHeader = stHeader;
        this.sCode = sCode;
        this.ePushFlag = ePushFlag;
        this.iStatPos = iStatPos;
        this.iWantNum = iWantNum;
        this.eRecType = eRecType;
        this.iReversePos = iReversePos;
    }


    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (null != this.stHeader)
        {
            _os.write(this.stHeader, 0);
        }
        if (null != this.sCode)
        {
            _os.write(this.sCode, 1);
        }
        _os.write(this.ePushFlag, 2);
        // Position, count, type and direction are plain ints written as they are; no range check
        // is made here, so zero or negative values reach the stream unchanged.
        _os.write(this.iStatPos, 3);
        _os.write(this.iWantNum, 4);
        _os.write(this.eRecType, 5);
        _os.write(this.iReversePos, 6);
        _os.resumePrecision();
    }


    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.stHeader = (HeaderInfo) _is.read(cache_stHeader, 0, false);
        // readString takes only the tag and the flag, with no current value, unlike the int reads
        // that follow.
        this.sCode = _is.readString(1, false);
        this.ePushFlag = _is.read(this.ePushFlag, 2, false);
        this.iStatPos = _is.read(this.iStatPos, 3, false);
        this.iWantNum = _is.read(this.iWantNum, 4, false);
        this.eRecType = _is.read(this.eRecType, 5, false);
        this.iReversePos = _is.read(this.iReversePos, 6, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }


    public void display(StringBuilder _os, int _level) {
    }

}
