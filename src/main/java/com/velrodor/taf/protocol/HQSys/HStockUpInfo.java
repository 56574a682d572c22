/*
 * Encodes nine fields on JCE tags 1 to 9: two strings, short, int and byte values, an
 * HNameUsedBefore array and two more ints. writeTo skips sCode, sName and vChgData when they are
 * null and always writes every primitive. readFrom reads all nine as optional. HStockSuspendInfo
 * and HStockUpcomingInfo embed this struct at their tag 1, so a change here also changes their
 * encoding.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HStockUpInfo extends JceStruct {
    public String sCode = "";
    public short shtUnit = 0;
    public String sName = "";
    public int iVolBase = 0;
    public byte cPrecise = 0;
    public short shtType = 0;
    public HNameUsedBefore[] vChgData = null;
    public int iBaseFreshCount = 0;
    public int iGbFreshCount = 0;

    public HStockUpInfo() {
    }

    /**
     * Parameters run in tag order 1 to 9, so each argument's position matches its wire tag.
     */
    public HStockUpInfo(String sCode, short shtUnit, String sName, int iVolBase, byte cPrecise, short shtType, HNameUsedBefore[] vChgData, int iBaseFreshCount, int iGbFreshCount) {
        this.sCode = sCode;
        this.shtUnit = shtUnit;
        this.sName = sName;
        this.iVolBase = iVolBase;
        this.cPrecise = cPrecise;
        this.shtType = shtType;
        this.vChgData = vChgData;
        this.iBaseFreshCount = iBaseFreshCount;
        this.iGbFreshCount = iGbFreshCount;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.savePrecision(this._jce_double_precision_);
        if (null != this.sCode) {
            os.write(this.sCode, 1);
        }

        os.write(this.shtUnit, 2);
        if (null != this.sName) {
            os.write(this.sName, 3);
        }

        os.write(this.iVolBase, 4);
        os.write(this.cPrecise, 5);
        os.write(this.shtType, 6);
        if (null != this.vChgData) {
            os.write((Object[]) this.vChgData, 7);
        }

        os.write(this.iBaseFreshCount, 8);
        os.write(this.iGbFreshCount, 9);
        os.resumePrecision();
    }

    @Override
    public void display(StringBuilder sb, int level) {
    }

    @Override
    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        this.sCode = is.readString(1, false);
        this.shtUnit = is.read(this.shtUnit, 2, false);
        this.sName = is.readString(3, false);
        this.iVolBase = is.read(this.iVolBase, 4, false);
        this.cPrecise = is.read(this.cPrecise, 5, false);
        this.shtType = is.read(this.shtType, 6, false);
        // vChgDataCache supplies the element type for tag 7. A missing tag 7 is accepted because
        // this read is optional.
        this.vChgData = (HNameUsedBefore[]) is.read(vChgDataCache, 7, false);
        this.iBaseFreshCount = is.read(this.iBaseFreshCount, 8, false);
        this.iGbFreshCount = is.read(this.iGbFreshCount, 9, false);
        _jce_double_precision_ = is.readResumePrecision();
    }

    static HNameUsedBefore[] vChgDataCache;

    static {
        // One sample HNameUsedBefore in a one-element array lets read know how to decode each
        // element.
        vChgDataCache = new HNameUsedBefore[1];
        vChgDataCache[0] = new HNameUsedBefore();
    }

}
