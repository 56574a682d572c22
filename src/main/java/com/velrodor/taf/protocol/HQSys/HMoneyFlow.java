/*
 * Wraps a market code, a security code, a name, two ints and a nested HMoneyFlowTrend for JCE
 * encoding under tags 0 to 5. writeTo skips the two strings and the nested struct when they are
 * null, so those tags can be missing on the wire. readFrom reads every tag as optional and decodes
 * the nested struct through HMoneyFlowTrend's own readFrom.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HMoneyFlow extends JceStruct {

    public HMoneyFlow() {
        shtSetcode = 0;
        sCode = "";
        sName = "";
        iType = 0;
        days = 0;
        fDayMFlowTrend = null;
    }

    public short shtSetcode;
    public String sCode;
    public String sName;
    public int iType;
    public int days;

    public HMoneyFlowTrend fDayMFlowTrend;

    public HMoneyFlow(short shtSetcode, String sCode, String sName, int iType, int days, HMoneyFlowTrend fDayMFlowTrend) {
        // The defaults are overwritten at once by the arguments, so null strings passed in stay
        // null and writeTo then leaves their tags out.
        this.shtSetcode = 0;
        this.sCode = "";
        this.sName = "";
        this.iType = 0;
        this.days = 0;
        this.fDayMFlowTrend = null;
        this.shtSetcode = shtSetcode;
        this.sCode = sCode;
        this.sName = sName;
        this.iType = iType;
        this.days = days;
        this.fDayMFlowTrend = fDayMFlowTrend;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(_jce_double_precision_);
        jceOutputStream.write(shtSetcode, 0);
        if (sCode != null) {
            jceOutputStream.write(sCode, 1);
        }
        if (sName != null) {
            jceOutputStream.write(sName, 2);
        }
        jceOutputStream.write(iType, 3);
        jceOutputStream.write(days, 4);
        if (fDayMFlowTrend != null) {
            jceOutputStream.write(fDayMFlowTrend, 5);
        }
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        shtSetcode = jceInputStream.read(shtSetcode, 0, false);
        sCode = jceInputStream.readString(1, false);
        sName = jceInputStream.readString(2, false);
        iType = jceInputStream.read(iType, 3, false);
        days = jceInputStream.read(days, 4, false);
        fDayMFlowTrend = (HMoneyFlowTrend)jceInputStream.read(cache_fDayMFlowTrend, 5, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder stringbuilder, int i) {
    }

    /**
     * Shared prototype that tells read to decode an HMoneyFlowTrend at tag 5; the decoded object
     * is stored, not this one.
     */
    static HMoneyFlowTrend cache_fDayMFlowTrend = new HMoneyFlowTrend();

}
