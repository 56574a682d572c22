/*
 * Carries a security's identifying codes, short name and a market-type integer as Jce tags 0 to 4,
 * with writeTo and readFrom mirroring each other tag for tag.
 */
package com.velrodor.taf.protocol.DataCenter;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 行情基本信息.
 */
public final class StockBasicApp extends JceStruct {

    public String sSecUniCode = "";
    public String sOrgUniCode = "";
    public String sSecCode = "";
    public String sSecShortName = "";
    public int iMktTypePar = 0;

    public StockBasicApp() {
    }

    public StockBasicApp(String sSecUniCode, String sOrgUniCode, String sSecCode, String sSecShortName, int iMktTypePar) {
        this.sSecUniCode = sSecUniCode;
        this.sOrgUniCode = sOrgUniCode;
        this.sSecCode = sSecCode;
        this.sSecShortName = sSecShortName;
        this.iMktTypePar = iMktTypePar;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(_jce_double_precision_);
        // String fields start as empty strings and are written whenever non-null, so an empty
        // string still goes on the wire while a null one leaves its tag out; the int at tag 4 is
        // always written.
        if (sSecUniCode != null) {
            jceOutputStream.write(sSecUniCode, 0);
        }
        if (sOrgUniCode != null) {
            jceOutputStream.write(sOrgUniCode, 1);
        }
        if (sSecCode != null) {
            jceOutputStream.write(sSecCode, 2);
        }
        if (sSecShortName != null) {
            jceOutputStream.write(sSecShortName, 3);
        }
        jceOutputStream.write(iMktTypePar, 4);
        jceOutputStream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Strings are read with readString by tag alone, while the int passes its current value
        // with tag 4; the order matches writeTo, but the tags are what pair each value with its
        // field.
        jceInputStream.saveResetPrecision();
        this.sSecUniCode = jceInputStream.readString(0, false);
        this.sOrgUniCode = jceInputStream.readString(1, false);
        this.sSecCode = jceInputStream.readString(2, false);
        this.sSecShortName = jceInputStream.readString(3, false);
        this.iMktTypePar = jceInputStream.read(iMktTypePar, 4, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
