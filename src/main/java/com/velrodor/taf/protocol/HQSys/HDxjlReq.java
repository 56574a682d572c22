/*
 * Asks for block-trade records: a header, the stocks to query, how many records to return, whether
 * to count from the head or the tail, and a push kind, under tags 0 to 4. The header and the stock
 * array are written only when non-null; the scalars are always written.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 大宗交易请求
 */
public final class HDxjlReq extends JceStruct {
    static HeaderInfo cache_stHeader = new HeaderInfo();
    /**
     * Template array whose single default element tells read the element type for tag 1.
     */
    static HStockUnique[] cache_vStock = new HStockUnique[1];
    static int cache_ePushFlag;

    static {
        cache_vStock[0] = new HStockUnique();
    }

    public HeaderInfo stHeader = null;
    public HStockUnique[] vStock = null;
    //个数
    public long iNum = 0;
    //true表示从头取n条记录，false表示从尾取n条记录
    public boolean blnFromHead = true;
    //推送 0，涨跌段推送。1 涨跌停推送 2,激动盘推送3 大宗交易
    public int ePushFlag = 0;

    /**
     * 构造函数
     */
    public HDxjlReq() {
    }

    public HDxjlReq(HeaderInfo stHeader, HStockUnique[] vStock, long iNum,
                    boolean blnFromHead, int ePushFlag) {
        this.stHeader = stHeader;
        this.vStock = vStock;
        this.iNum = iNum;
        this.blnFromHead = blnFromHead;
        this.ePushFlag = ePushFlag;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (null != stHeader) {
            _os.write(stHeader, 0);
        }
        if (null != vStock) {
            _os.write(vStock, 1);
        }
        _os.write(iNum, 2);
        _os.write(blnFromHead, 3);
        _os.write(ePushFlag, 4);
        _os.resumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        stHeader = (HeaderInfo) _is.read(cache_stHeader, 0, false);
        vStock = (HStockUnique[]) _is.read(cache_vStock, 1, false);
        // Every tag is read as optional.
        iNum = _is.read(iNum, 2, false);
        blnFromHead = _is.read(blnFromHead, 3, false);
        ePushFlag = _is.read(ePushFlag, 4, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

}
