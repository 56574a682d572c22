/*
 * Carries a user id string, an array of HRigthUnit entries, two more strings sRd and sSsoDate, and
 * a boolean bAllowRepeatLogin, on tags 1 to 5. writeTo drops any null string or array but always
 * writes the boolean. readFrom reads all five tags as optional and decodes tag 2 through the
 * one-element cache_vRight template.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HUserRight extends JceStruct {
    /**
     * The single default HRigthUnit set in the static block gives jis.read the element type for
     * tag 2.
     */
    static HRigthUnit[] cache_vRight = new HRigthUnit[1];

    static {
        HRigthUnit unit = new HRigthUnit();
        cache_vRight[0] = unit;
    }

    public String sUserId = "";
    public HRigthUnit[] vRight = null;
    public String sRd = "";
    public String sSsoDate = "";
    public boolean bAllowRepeatLogin = false;

    public HUserRight() {
    }

    public HUserRight(String sUserId, HRigthUnit[] vRight, String sRd, String sSsoDate, boolean bAllowRepeatLogin) {
        this.sUserId = sUserId;
        this.vRight = vRight;
        this.sRd = sRd;
        this.sSsoDate = sSsoDate;
        this.bAllowRepeatLogin = bAllowRepeatLogin;
    }

    public void writeTo(JceOutputStream jos) {
        jos.savePrecision(_jce_double_precision_);
        if (sUserId != null) {
            jos.write(sUserId, 1);
        }
        if (vRight != null) {
            jos.write(vRight, 2);
        }
        if (sRd != null) {
            jos.write(sRd, 3);
        }
        if (sSsoDate != null) {
            jos.write(sSsoDate, 4);
        }
        // A boolean cannot be null, so tag 5 is present in every encoded HUserRight.
        jos.write(bAllowRepeatLogin, 5);
        jos.resumePrecision();
    }

    public void display(StringBuilder sb, int level) {
    }

    public void readFrom(JceInputStream jis) {
        jis.saveResetPrecision();
        sUserId = jis.readString(1, false);
        vRight = (HRigthUnit[]) jis.read(cache_vRight, 2, false);
        sRd = jis.readString(3, false);
        sSsoDate = jis.readString(4, false);
        bAllowRepeatLogin = jis.read(bAllowRepeatLogin, 5, false);
        _jce_double_precision_ = jis.readResumePrecision();
    }
}
