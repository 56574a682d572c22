/*
 * Carries one security's quote line together with its industry name under JCE tags 1 to 8: set
 * code, code, name, now price, change value and ratio, and a status byte. All fields are scalars
 * or strings, so no static templates are needed. Strings are skipped on write when null and read
 * as optional, while numbers are always written.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HStockIndustry extends JceStruct {
    public byte bTransactionStatus;
    public double dChgRatio;
    public double dChgValue;
    public double dNowPrice;
    public String sCode;
    public String sIndustryName;
    public String sName;
    public short shtSetcode;

    public HStockIndustry() {
        this.shtSetcode = (short) 0;
        this.sCode = "";
        this.sName = "";
        this.dNowPrice = 0.0d;
        this.dChgValue = 0.0d;
        this.dChgRatio = 0.0d;
        this.bTransactionStatus = (byte) 0;
        this.sIndustryName = "";
    }

    /**
     * All eight defaults are assigned first and then replaced by the arguments; string arguments
     * may be null, which writeTo handles by omitting the tag.
     */
    public HStockIndustry(short shtSetcode, String sCode, String sName, double dNowPrice, double dChgValue, double dChgRatio, byte bTransactionStatus, String sIndustryName) {
        this.shtSetcode = (short) 0;
        this.sCode = "";
        this.sName = "";
        this.dNowPrice = 0.0d;
        this.dChgValue = 0.0d;
        this.dChgRatio = 0.0d;
        this.bTransactionStatus = (byte) 0;
        this.sIndustryName = "";
        this.shtSetcode = shtSetcode;
        this.sCode = sCode;
        this.sName = sName;
        this.dNowPrice = dNowPrice;
        this.dChgValue = dChgValue;
        this.dChgRatio = dChgRatio;
        this.bTransactionStatus = bTransactionStatus;
        this.sIndustryName = sIndustryName;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        // Tag numbering starts at 1 here, not 0, and must stay in step with readFrom, which looks
        // fields up by the same numbers.
        jceOutputStream.write(this.shtSetcode, 1);
        if (this.sCode != null) {
            jceOutputStream.write(this.sCode, 2);
        }
        if (this.sName != null) {
            jceOutputStream.write(this.sName, 3);
        }
        jceOutputStream.write(this.dNowPrice, 4);
        jceOutputStream.write(this.dChgValue, 5);
        jceOutputStream.write(this.dChgRatio, 6);
        jceOutputStream.write(this.bTransactionStatus, 7);
        if (this.sIndustryName != null) {
            jceOutputStream.write(this.sIndustryName, 8);
        }
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // Numeric reads fall back to the current field value: a fresh instance reading a stream
        // without tag 4 keeps dNowPrice 0.0, while a reused one keeps its previous price.
        this.shtSetcode = jceInputStream.read(this.shtSetcode, 1, false);
        this.sCode = jceInputStream.readString(2, false);
        this.sName = jceInputStream.readString(3, false);
        this.dNowPrice = jceInputStream.read(this.dNowPrice, 4, false);
        this.dChgValue = jceInputStream.read(this.dChgValue, 5, false);
        this.dChgRatio = jceInputStream.read(this.dChgRatio, 6, false);
        this.bTransactionStatus = jceInputStream.read(this.bTransactionStatus, 7, false);
        // readString gets no fallback, so the empty-string default for sIndustryName is not
        // carried over when tag 8 is missing.
        this.sIndustryName = jceInputStream.readString(8, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder stringBuilder, int i) {
    }
}
