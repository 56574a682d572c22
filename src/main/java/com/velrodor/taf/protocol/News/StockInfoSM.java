/*
 * Carries a reduced stock record of code, name, market and two optional string codes, and converts
 * it to and from the tagged stream. Its tag numbers differ from StockInfo's for the same field
 * names: market is tag 2 here but tag 4 there, and secUniCode is 3 here but 5 there.
 */
package com.velrodor.taf.protocol.News;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class StockInfoSM extends JceStruct {
    public String stock_code = "";
    public String stock_name = "";
    public int market = 0;
    public String secUniCode = "";
    public String industryCode = "";

    public StockInfoSM() {
    }

    public StockInfoSM(String stock_code, String stock_name, int market, String secUniCode, String industryCode) {
        this.stock_code = stock_code;
        this.stock_name = stock_name;
        this.market = market;
        this.secUniCode = secUniCode;
        this.industryCode = industryCode;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        jceOutputStream.write(this.stock_code, 0);
        jceOutputStream.write(this.stock_name, 1);
        jceOutputStream.write(this.market, 2);
        // secUniCode and industryCode are written only when non-null, so the tags they use, 3 and
        // 4, are read with the flag false below.
        if (this.secUniCode != null) {
            jceOutputStream.write(this.secUniCode, 3);
        }
        if (this.industryCode != null) {
            jceOutputStream.write(this.industryCode, 4);
        }
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // Name and code are read with the flag true; market passes its current value as the
        // default for tag 2.
        this.stock_code = jceInputStream.readString(0, true);
        this.stock_name = jceInputStream.readString(1, true);
        this.market = jceInputStream.read(this.market, 2, false);
        this.secUniCode = jceInputStream.readString(3, false);
        this.industryCode = jceInputStream.readString(4, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder sb, int i) {
    }
}
