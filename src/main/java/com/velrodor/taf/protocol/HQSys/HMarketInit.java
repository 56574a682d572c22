/*
 * Market initialisation notice carrying the market number, a trade sequence and a trade date as
 * JCE tags 1 to 3, all optional on read.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 市场初始化
 *
 */
public final class HMarketInit extends JceStruct {
    /**
     * 市场号
     */
    public short shtSetCode = 0;
    /**
     * 证券交易序号
     */
    public long uiTradeSeq = 0L;
    /**
     * 交易日期
     */
    public long uiTradeDate = 0L;

    public HMarketInit() {
    }

    public HMarketInit(short shtSetCode, long uiTradeSeq, long uiTradeDate) {
        this.shtSetCode = shtSetCode;
        this.uiTradeSeq = uiTradeSeq;
        this.uiTradeDate = uiTradeDate;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(shtSetCode, 1);
        // Both long values go out in the narrowest integer width JCE finds for them, e.g. a
        // sequence of 5 needs one byte.
        _os.write(uiTradeSeq, 2);
        _os.write(uiTradeDate, 3);
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // Reads use the current field as default, so a missing tag leaves it at 0 or at whatever
        // an earlier read set.
        shtSetCode = _is.read(shtSetCode, 1, false);
        uiTradeSeq = _is.read(uiTradeSeq, 2, false);
        uiTradeDate = _is.read(uiTradeDate, 3, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }

}
