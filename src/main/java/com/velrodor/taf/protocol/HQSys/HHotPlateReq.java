/*
 * Serializes a request made of an optional HeaderInfo under tag 0 and a required code string under
 * tag 1.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HHotPlateReq extends JceStruct {
    public HeaderInfo stHeader = null;
    public String sCode = "";

    static HeaderInfo cache_stHeader = new HeaderInfo();

    public HHotPlateReq() {

    }

    public HHotPlateReq(HeaderInfo stHeader, String sCode) {
        this.stHeader = stHeader;
        this.sCode = sCode;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        // Copying the field into a local before the null check means the same reference is both
        // checked and written.
        HeaderInfo stHeader = this.stHeader;
        if (stHeader != null) {
            jceOutputStream.write((JceStruct) stHeader, 0);
        }
        jceOutputStream.write(this.sCode, 1);
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.stHeader = (HeaderInfo) jceInputStream.read((JceStruct) cache_stHeader, 0, false);
        // sCode is read as required while the header is optional. This matches writeTo, which
        // always writes the code but may omit tag 0.
        this.sCode = jceInputStream.readString(1, true);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder stringBuilder, int i) {

    }
}
