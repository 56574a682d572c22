/*
 * One name entry holding a name string at tag 1 and its pinyin strings at tag 2, written and read
 * through the JCE tagged stream. JStockUpdate nests an array of these entries at its tag 9.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class JStockUsedName extends JceStruct {
    public String sName = "";
    public String[] vPinyin = null;

    /**
     * String-array prototype, shared by all instances, that tells the reader to decode tag 2 as
     * strings.
     */
    static String[] cache_vPinyin = new String[1];
    static {
        cache_vPinyin[0] = "";
    }
    public JStockUsedName() {
    }

    public JStockUsedName(String sName, String[] vPinyin) {
        this.sName = sName;
        this.vPinyin = vPinyin;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        // Both fields are reference types and are skipped when null, so a default instance writes
        // tag 1 with an empty name and omits tag 2.
        if (null != this.sName) {
            _os.write(this.sName, 1);
        }
        if (null != this.vPinyin) {
            _os.write(this.vPinyin, 2);
        }
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.sName = _is.readString(1, false);
        this.vPinyin = (String[]) _is.read(cache_vPinyin, 2, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {}

}
