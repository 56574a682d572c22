/*
 * Identifies a stock by a short set code at tag 1 and a string code at tag 2, written to and read
 * from a JCE stream in that tag order.
 */
package com.velrodor.taf.protocol.IC;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class StockInfo extends JceStruct {
    public short shtSetcode = 0;
    public String sCode = "";

    public StockInfo() {
    }

    public StockInfo(short shtSetcode, String sCode) {
        this.shtSetcode = shtSetcode;
        this.sCode = sCode;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(_jce_double_precision_);
        jceOutputStream.write(shtSetcode, 1);
        // When sCode is null, tag 2 is omitted; shtSetcode, a primitive, is always written.
        if (null != sCode) {
            jceOutputStream.write(sCode, 2);
        }
        jceOutputStream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // Passing the short field selects the short overload of read, so the value keeps its
        // 16-bit type without a cast.
        shtSetcode = jceInputStream.read(shtSetcode, 1, false);
        sCode = jceInputStream.readString(2, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder stringBuilder, int i) {
    }
}
