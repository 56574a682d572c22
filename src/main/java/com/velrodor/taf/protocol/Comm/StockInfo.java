/*
 * Describes one recognized stock as a market number, stock code and stock name at tags 0 to 2,
 * read and written as an element of the list in StockOCRRsp.
 */
package com.velrodor.taf.protocol.Comm;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 识别股票信息
 *
 */
public final class StockInfo extends JceStruct {

    // 市场号
    public int iMartType = 0;
    // 股票代码
    public String sStkCode = "";
    // 股票名称
    public String sStkName = "";

    public StockInfo() {
    }

    public StockInfo(int iMartType, String sStkCode, String sStkName) {
        this.iMartType = iMartType;
        this.sStkCode = sStkCode;
        this.sStkName = sStkName;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(JceStruct._jce_double_precision_);

        // The market number is always written; the code and name are skipped when null.
        _os.write(iMartType, 0);
        if (sStkCode != null) {
            _os.write(sStkCode, 1);
        }
        if (sStkName != null) {
            _os.write(sStkName, 2);
        }

        _os.resumePrecision();
    }

    public void readFrom(com.velrodor.taf.wup.jce.JceInputStream _is) {
        _is.saveResetPrecision();

        // Fields are read in tag order 0, 1, 2 with none required, matching the tags that writeTo
        // uses.
        iMartType = _is.read(iMartType, 0, false);
        sStkCode = _is.readString(1, false);
        sStkName = _is.readString(2, false);

        JceStruct._jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
