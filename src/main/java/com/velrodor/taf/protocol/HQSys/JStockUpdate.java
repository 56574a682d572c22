/*
 * Describes one stock record with code, name, unit, precision byte, type, flag, version, pinyin
 * strings and an array of JStockUsedName entries. writeTo emits the nine fields under tags 1
 * through 9 in declaration order, and readFrom reads the same tags back. The tag numbers are the
 * wire contract with the peer, so the two methods have to change together. JStockUpdateRsp and
 * JStockUpIndex both embed this type.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class JStockUpdate extends JceStruct {
    public String sCode = "";
    public short shtUnit = 0;
    public String sName = "";
    public byte cPrecise = 0;
    public short shtType = 0;
    public short bFlag = 0;
    public long lVersion = 0;
    public String[] vPinyin = null;
    public JStockUsedName[] vUsedName = null;

    /**
     * Static prototype arrays for tags 8 and 9; the second holds a default JStockUsedName so the
     * reader knows which element objects to build.
     */
    static String[] cache_vPinyin = new String[1];
    static {
        cache_vPinyin[0] = "";
    }
    static JStockUsedName[] cache_vUsedName = new JStockUsedName[1];
    static {
        cache_vUsedName[0] = new JStockUsedName();
    }
    public JStockUpdate() {
    }

    public JStockUpdate(String sCode, short shtUnit, String sName, byte cPrecise, short shtType, short bFlag, long lVersion, String[] vPinyin, JStockUsedName[] vUsedName) {
        this.sCode = sCode;
        this.shtUnit = shtUnit;
        this.sName = sName;
        this.cPrecise = cPrecise;
        this.shtType = shtType;
        this.bFlag = bFlag;
        this.lVersion = lVersion;
        this.vPinyin = vPinyin;
        this.vUsedName = vUsedName;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        // The four reference fields (sCode, sName and the two arrays) are skipped when null, while
        // the five primitives are always written. A default-constructed instance therefore writes
        // tags 1 through 7, with sCode and sName as empty strings, but not tags 8 or 9, whose
        // arrays start null.
        if (null != this.sCode) {
            _os.write(this.sCode, 1);
        }
        _os.write(this.shtUnit, 2);
        if (null != this.sName) {
            _os.write(this.sName, 3);
        }
        _os.write(this.cPrecise, 4);
        _os.write(this.shtType, 5);
        _os.write(this.bFlag, 6);
        _os.write(this.lVersion, 7);
        if (null != this.vPinyin) {
            _os.write(this.vPinyin, 8);
        }
        if (null != this.vUsedName) {
            _os.write(this.vUsedName, 9);
        }
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // Each primitive read passes the field's current value as its default argument, and that
        // value's Java type picks which read overload runs.
        this.sCode = _is.readString(1, false);
        this.shtUnit = _is.read(this.shtUnit, 2, false);
        this.sName = _is.readString(3, false);
        this.cPrecise = _is.read(this.cPrecise, 4, false);
        this.shtType = _is.read(this.shtType, 5, false);
        this.bFlag = _is.read(this.bFlag, 6, false);
        this.lVersion = _is.read(this.lVersion, 7, false);
        this.vPinyin = (String[]) _is.read(cache_vPinyin, 8, false);
        this.vUsedName = (JStockUsedName[]) _is.read(cache_vUsedName, 9, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {}

}
