/*
 * Holds a rule record made of two strings sUid and sCode, a short market number, an int eType, a
 * double dThreshold and an updateTime string, on tags 1 to 6 with no tag 0. readFrom reads the
 * first four tags as required and the last two as optional.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HUserAlarmRule extends JceStruct {
    public String sUid = "";
    public String sCode = "";
    public short shtMarket = 0;
    public int eType = 0;
    public double dThreshold = 0.0D;
    public String updateTime = "";

    public HUserAlarmRule() {
    }

    public HUserAlarmRule(String sUid, String sCode, short shtMarket, int eType, double dThreshold, String updateTime) {
        this.sUid = sUid;
        this.sCode = sCode;
        this.shtMarket = shtMarket;
        this.eType = eType;
        this.dThreshold = dThreshold;
        this.updateTime = updateTime;
    }

    public void writeTo(JceOutputStream jos) {
        jos.savePrecision(_jce_double_precision_);
        // sUid and sCode are written without a null check, and readFrom treats tags 1 and 2 as
        // required; only updateTime is skipped when null.
        jos.write(sUid, 1);
        jos.write(sCode, 2);
        jos.write(shtMarket, 3);
        jos.write(eType, 4);
        jos.write(dThreshold, 5);
        if (updateTime != null) {
            jos.write(updateTime, 6);
        }
        jos.resumePrecision();
    }

    public void display(StringBuilder sb, int level) {
    }

    public void readFrom(JceInputStream jis) {
        jis.saveResetPrecision();
        sUid = jis.readString(1, true);
        sCode = jis.readString(2, true);
        shtMarket = jis.read(shtMarket, 3, true);
        eType = jis.read(eType, 4, true);
        dThreshold = jis.read(dThreshold, 5, false);
        updateTime = jis.readString(6, false);
        _jce_double_precision_ = jis.readResumePrecision();
    }
}
