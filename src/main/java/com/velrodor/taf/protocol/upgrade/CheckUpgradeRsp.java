/*
 * Holds the result of an upgrade check: a return code, package download details, version data, an
 * upgrade type byte and an extra string map. writeTo emits each field under a fixed tag from 0 to
 * 10 and skips null strings and a null map. readFrom reads them all back as optional fields by the
 * same tags. The static sample map gives read the element types for tag 10.
 */
package com.velrodor.taf.protocol.upgrade;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class CheckUpgradeRsp extends JceStruct {
    /**
     * Static sample map for the tag-10 read; the static block below gives it one String-to-String
     * entry, so key and value types are present.
     */
    static Map<String, String> cache_exInfo = new HashMap<>();
    public int ret = 0;
    public String downURL = "";
    public long packageSize = 0L;
    public String packageMd5 = "";
    public String title = "";
    public String upgradeInfo = "";
    public long verTime = 0L;
    public long verCode = 0L;
    public String verName = "";
    public byte upgradeType = 0;
    public Map<String, String> exInfo = null;

    public CheckUpgradeRsp() {
    }

    public CheckUpgradeRsp(int ret, String downURL, long packageSize, String packageMd5, String title, String upgradeInfo, long verTime, long verCode, String verName, byte upgradeType, Map<String, String> exInfo) {
        this.ret = ret;
        this.downURL = downURL;
        this.packageSize = packageSize;
        this.packageMd5 = packageMd5;
        this.title = title;
        this.upgradeInfo = upgradeInfo;
        this.verTime = verTime;
        this.verCode = verCode;
        this.verName = verName;
        this.upgradeType = upgradeType;
        this.exInfo = exInfo;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(this._jce_double_precision_);
        _os.write(this.ret, 0);
        // Strings and the map are left out of the stream when null, while the primitive fields are
        // always written.
        if (this.downURL != null) {
            _os.write(this.downURL, 1);
        }

        _os.write(this.packageSize, 2);
        if (this.packageMd5 != null) {
            _os.write(this.packageMd5, 3);
        }

        if (this.title != null) {
            _os.write(this.title, 4);
        }

        if (this.upgradeInfo != null) {
            _os.write(this.upgradeInfo, 5);
        }

        _os.write(this.verTime, 6);
        _os.write(this.verCode, 7);
        if (this.verName != null) {
            _os.write(this.verName, 8);
        }

        _os.write(this.upgradeType, 9);
        if (this.exInfo != null) {
            _os.write(this.exInfo, 10);
        }

        _os.resumePrecision();
    }

    static {
        cache_exInfo.put("", "");
    }

    public void readFrom(JceInputStream _is) {
        // Resets the precision setting before reading; the setting saved here is restored at the
        // end and kept in _jce_double_precision_.
        _is.saveResetPrecision();
        // All eleven reads pass false as the required flag, so any tag may be missing; each tag
        // number must stay in step with writeTo.
        this.ret = _is.read(this.ret, 0, false);
        this.downURL = _is.readString(1, false);
        this.packageSize = _is.read(this.packageSize, 2, false);
        this.packageMd5 = _is.readString(3, false);
        this.title = _is.readString(4, false);
        this.upgradeInfo = _is.readString(5, false);
        this.verTime = _is.read(this.verTime, 6, false);
        this.verCode = _is.read(this.verCode, 7, false);
        this.verName = _is.readString(8, false);
        this.upgradeType = _is.read(this.upgradeType, 9, false);
        this.exInfo = (Map) _is.read(cache_exInfo, 10, false);
        this._jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
