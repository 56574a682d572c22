/*
 * Serializes a request with an optional HeaderInfo under tag 0, a required code string under tag
 * 1, a required int iDate under tag 2, and two short values, shtStartxh and shtWantNum, under tags
 * 3 and 4. Reads and writes use matching tags in ascending order inside the precision save and
 * resume calls.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HHisTickReq extends JceStruct {
    public HeaderInfo stHeader = null;
    public String sCode = "";
    public int iDate = 0;
    public short shtStartxh = 0;
    /**
     * Starts at 100 rather than 0, so a request made with the no-argument constructor writes 100
     * under tag 4 unless the field is changed.
     */
    public short shtWantNum = 100;

    static HeaderInfo cache_stHeader = new HeaderInfo();

    public HHisTickReq() {

    }

    public HHisTickReq(HeaderInfo stHeader, String sCode, int iDate, short shtStartxh, short shtWantNum) {
        this.stHeader = stHeader;
        this.sCode = sCode;
        this.iDate = iDate;
        this.shtStartxh = shtStartxh;
        this.shtWantNum = shtWantNum;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        HeaderInfo stHeader = this.stHeader;
        if (stHeader != null) {
            jceOutputStream.write((JceStruct) stHeader, 0);
        }
        jceOutputStream.write(this.sCode, 1);
        jceOutputStream.write(this.iDate, 2);
        jceOutputStream.write(this.shtStartxh, 3);
        jceOutputStream.write(this.shtWantNum, 4);
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.stHeader = (HeaderInfo) jceInputStream.read((JceStruct) cache_stHeader, 0, false);
        this.sCode = jceInputStream.readString(1, true);
        this.iDate = jceInputStream.read(this.iDate, 2, true);
        this.shtStartxh = jceInputStream.read(this.shtStartxh, 3, false);
        // Tag 4 is optional. Passing the current value, 100 on a fresh instance, makes it the
        // default for a stream without that tag.
        this.shtWantNum = jceInputStream.read(this.shtWantNum, 4, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder stringBuilder, int i) {

    }
}
