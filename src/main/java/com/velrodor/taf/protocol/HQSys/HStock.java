/*
 * Describes one stock by a short market code, a code string and a name string, which are written
 * to and read from a JCE stream under tags 1 to 3. No tag 0 is used, so these tag numbers must
 * match the peer's definition.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

@SuppressWarnings("ALL")
public final class HStock extends JceStruct {

    // 交易市场
    public short shtSetcode = 0;

    // 股票代码
    public String sCode = "";

    // 股票名称
    public String sName = "";

    public HStock() {
    }

    public HStock(short shtSetcode, String sCode, String sName) {
        this.shtSetcode = shtSetcode;
        this.sCode = sCode;
        this.sName = sName;
    }

    public void writeTo(JceOutputStream jceos) {
        jceos.savePrecision(_jce_double_precision_);
        jceos.write(shtSetcode, 1);
        if (null != sCode) {
            jceos.write(sCode, 2);
        }
        if (null != sName) {
            jceos.write(sName, 3);
        }
        jceos.resumePrecision();
    }

    public void readFrom(JceInputStream jceis) {
        jceis.saveResetPrecision();
        // Every tag is optional here. The current field value is passed as the default, so a fresh
        // object keeps 0 when tag 1 is missing.
        this.shtSetcode = jceis.read(shtSetcode, 1, false);
        this.sCode = jceis.readString(2, false);
        this.sName = jceis.readString(3, false);
        _jce_double_precision_ = jceis.readResumePrecision();
    }

    public void display(StringBuilder sb, int unused) {
    }
}
