/*
 * Serializes a request holding a user id string, a short market value, a code string and an int
 * array vType under tags 1 to 4. All four fields are written unconditionally and read back as
 * required. The static one-element cache_vType array is shared by every instance. It serves as the
 * template readFrom hands to the stream for the int-array tag.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HGetSubInfoReq extends JceStruct {
    public String sUid = "";
    public short shtMarket = 0;
    public String sCode = "";
    public int[] vType = null;

    /**
     * Built once in the static block with a single 0 element. readFrom stores the array the stream
     * returns, not this template.
     */
    static int[] cache_vType = new int[1];

    static {
        int type = 0;
        cache_vType[0] = type;
    }

    public HGetSubInfoReq() {

    }

    public HGetSubInfoReq(String sUid, short shtMarket, String sCode, int[] vType) {
        this.sUid = sUid;
        this.shtMarket = shtMarket;
        this.sCode = sCode;
        this.vType = vType;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        jceOutputStream.write(this.sUid, 1);
        jceOutputStream.write(this.shtMarket, 2);
        jceOutputStream.write(this.sCode, 3);
        jceOutputStream.write(this.vType, 4);
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.sUid = jceInputStream.readString(1, true);
        this.shtMarket = jceInputStream.read(this.shtMarket, 2, true);
        this.sCode = jceInputStream.readString(3, true);
        // The array the stream returns for tag 4 replaces whatever vType held before.
        this.vType = (int[]) jceInputStream.read(cache_vType, 4, true);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder stringBuilder, int i) {

    }
}
