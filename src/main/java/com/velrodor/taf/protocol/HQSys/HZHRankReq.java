/*
 * Request for a ranking, made of a HeaderInfo at tag 0 followed by four ints (stock type, count,
 * rank type and push flag) at tags 1 to 4. writeTo omits the header when it is null. readFrom
 * decodes the header by passing the static cache_stHeader as the prototype for the nested struct.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HZHRankReq extends JceStruct {
    static HeaderInfo cache_stHeader = new HeaderInfo();

    static int cache_eStockType = 0;

    static int cache_eRankType = 0;

    static int cache_ePushFlag = 0;

    /**
     * Defaults to null, so a request built with the no-arg constructor goes out without tag 0
     * unless stHeader is set first.
     */
    public HeaderInfo stHeader = null;

    public int eStockType = 0;

    public int iNum = 0;

    public int eRankType = 0;

    public int ePushFlag = 0;

    public HZHRankReq() {
    }

    public HZHRankReq(HeaderInfo stHeader, int eStockType, int iNum, int eRankType, int ePushFlag) {
        this.stHeader = stHeader;
        this.eStockType = eStockType;
        this.iNum = iNum;
        this.eRankType = eRankType;
        this.ePushFlag = ePushFlag;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        HeaderInfo stHeader;
        stHeader = this.stHeader;
        if (stHeader != null)
            _os.write(stHeader, 0);
        _os.write(this.eStockType, 1);
        _os.write(this.iNum, 2);
        _os.write(this.eRankType, 3);
        _os.write(this.ePushFlag, 4);
        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // cache_stHeader is the prototype handed to the stream for the nested struct, and the
        // result is cast back to HeaderInfo.
        this.stHeader = (HeaderInfo) _is.read(cache_stHeader, 0, false);
        this.eStockType = _is.read(this.eStockType, 1, false);
        this.iNum = _is.read(this.iNum, 2, false);
        this.eRankType = _is.read(this.eRankType, 3, false);
        this.ePushFlag = _is.read(this.ePushFlag, 4, false);
        this._jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
