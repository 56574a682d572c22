/*
 * Serializes a three-field request, made of an id string, a short market value and a code string,
 * to and from the tagged JCE stream format. writeTo and readFrom use the same tags 1 to 3 in the
 * same order. Both methods wrap their field work in the stream's precision save and resume calls.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HGetSubInfoJsonReq extends JceStruct {
    public String sId = "";
    public short shtMarket = 0;
    public String sCode = "";

    public HGetSubInfoJsonReq() {

    }

    public HGetSubInfoJsonReq(String sId, short shtMarket, String sCode) {
        this.sId = sId;
        this.shtMarket = shtMarket;
        this.sCode = sCode;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // The struct's inherited precision value goes to the stream before any field is written,
        // and resumePrecision runs only after the last field.
        jceOutputStream.savePrecision(this._jce_double_precision_);
        jceOutputStream.write(this.sId, 1);
        jceOutputStream.write(this.shtMarket, 2);
        jceOutputStream.write(this.sCode, 3);
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // All three tags are read with the required flag set to true. This matches writeTo, which
        // writes each field unconditionally.
        this.sId = jceInputStream.readString(1, true);
        this.shtMarket = jceInputStream.read(this.shtMarket, 2, true);
        this.sCode = jceInputStream.readString(3, true);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder stringBuilder, int i) {

    }
}
