/*
 * Request made of a header, a name text, a market, a code text and a hint type, placed at tags 0
 * through 4 and read back in that order as optional fields.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 代码联想搜索请求
 */
public final class FQueryStockReq extends JceStruct {
    static HeaderInfo cache_stHeader = new HeaderInfo();
    static int cache_eHintType = 0;

    public HeaderInfo stHeader = null;
    public String sName = "";
    /**
     * shtMarket starts at -1 rather than 0 and is always written, so a request that never sets it
     * sends -1 at tag 2.
     */
    public short shtMarket = -1;
    public String sCode = "";
    public int eHintType = 0;

    public FQueryStockReq() {
    }

    public FQueryStockReq(HeaderInfo stHeader, String sName, short shtMarket, String sCode, int eHintType) {
        this.stHeader = stHeader;
        this.sName = sName;
        this.shtMarket = shtMarket;
        this.sCode = sCode;
        this.eHintType = eHintType;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(_jce_double_precision_);

        if (null != this.stHeader) {
            jceOutputStream.write(this.stHeader, 0);
        }

        // sName and sCode are null-guarded, so a request with stHeader and sName null and sCode
        // set writes only tags 2, 3 and 4.
        if (null != this.sName) {
            jceOutputStream.write(this.sName, 1);
        }

        jceOutputStream.write(this.shtMarket, 2);

        if (null != this.sCode) {
            jceOutputStream.write(this.sCode, 3);
        }

        jceOutputStream.write(this.eHintType, 4);
        jceOutputStream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // The header is decoded through the shared cache_stHeader prototype, and the two strings
        // use readString; the tag order matches writeTo.
        this.stHeader = (HeaderInfo) jceInputStream.read(cache_stHeader, 0, false);
        this.sName = jceInputStream.readString(1, false);
        this.shtMarket = jceInputStream.read(this.shtMarket, 2, false);
        this.sCode = jceInputStream.readString(3, false);
        this.eHintType = jceInputStream.read(this.eHintType, 4, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

}
