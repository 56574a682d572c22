/*
 * Carries a market number, a code, a name, a time, a block type, a date and a type code,
 * serialized under tags 0 to 6 with every tag optional on read. Only the two strings can be
 * skipped on write, when they are null. The five int fields are always written.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class SLeadBlkInfo extends JceStruct {
    static int cache_eType;
    public int eType = 0;
    public int iBlockType = 0;
    public int iDate = 0;
    public int iMarket = 0;
    public int iTime = 0;
    public String sCode = "";
    public String sName = "";

    public SLeadBlkInfo() {
    }

    /**
     * Parameter order matches tag order: iMarket 0, sCode 1, sName 2, iTime 3, iBlockType 4, iDate
     * 5, eType 6.
     */
    public SLeadBlkInfo(int iMarket, String sCode, String sName, int iTime, int iBlockType, int iDate, int eType) {
        this.iMarket = iMarket;
        this.sCode = sCode;
        this.sName = sName;
        this.iTime = iTime;
        this.iBlockType = iBlockType;
        this.iDate = iDate;
        this.eType = eType;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        jceOutputStream.write(this.iMarket, 0);
        String code = this.sCode;
        if (code != null) {
            jceOutputStream.write(code, 1);
        }
        // The name is checked for null on its own, so the code can be written while the name is
        // omitted.
        String name = this.sName;
        if (name != null) {
            jceOutputStream.write(name, 2);
        }
        jceOutputStream.write(this.iTime, 3);
        jceOutputStream.write(this.iBlockType, 4);
        jceOutputStream.write(this.iDate, 5);
        jceOutputStream.write(this.eType, 6);
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.iMarket = jceInputStream.read(this.iMarket, 0, false);
        // Unlike the int reads, string reads take no current value. What sCode and sName hold
        // after an absent tag depends on readString.
        this.sCode = jceInputStream.readString(1, false);
        this.sName = jceInputStream.readString(2, false);
        this.iTime = jceInputStream.read(this.iTime, 3, false);
        this.iBlockType = jceInputStream.read(this.iBlockType, 4, false);
        this.iDate = jceInputStream.read(this.iDate, 5, false);
        this.eType = jceInputStream.read(this.eType, 6, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder sb, int i) {
    }
}
