/*
 * Holds a market code, a date, a time and a name plus a map from String keys to Double values, and
 * writes and reads them under tags 1 to 6 in one fixed order. writeTo skips the map and both
 * strings when they are null, and readFrom rebuilds the map by passing read the static prototype.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SIndexDataNew extends JceStruct {
    /**
     * Shared by every instance and used only as the pattern passed to read for tag 4; its one
     * entry, put in by the static block, gives read a key and value type to go by, so it must not
     * be cleared or changed.
     */
    static Map<String, Double> cache_mField = new HashMap();
    public short shtMarket = 0;
    public String sCode = "";
    public int iDate = 0;
    public Map<String, Double> mField = null;
    public int iTime = 0;
    public String sName = "";

    static {
        cache_mField.put("", Double.valueOf(0.0d));
    }

    public SIndexDataNew() {
    }

    public SIndexDataNew(short shtMarket, String sCode, int iDate, Map<String, Double> mField, int iTime, String sName) {
        this.shtMarket = shtMarket;
        this.sCode = sCode;
        this.iDate = iDate;
        this.mField = mField;
        this.iTime = iTime;
        this.sName = sName;
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void display(StringBuilder sb, int i) {
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        jceOutputStream.write(this.shtMarket, 1);
        String sCode = this.sCode;
        if (sCode != null) {
            jceOutputStream.write(sCode, 2);
        }
        jceOutputStream.write(this.iDate, 3);
        Map<String, Double> mField = this.mField;
        if (mField != null) {
            // The map is written as a whole under tag 4 whenever it is non-null, so an empty map
            // is still written.
            jceOutputStream.write(mField, 4);
        }
        jceOutputStream.write(this.iTime, 5);
        String sName = this.sName;
        if (sName != null) {
            jceOutputStream.write(sName, 6);
        }
        jceOutputStream.resumePrecision();
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.shtMarket = jceInputStream.read(this.shtMarket, 1, false);
        this.sCode = jceInputStream.readString(2, false);
        this.iDate = jceInputStream.read(this.iDate, 3, false);
        // The decoded map is cast from the raw result of read and assigned, so whatever map mField
        // held before the call is replaced, not filled in.
        this.mField = (Map) jceInputStream.read(cache_mField, 4, false);
        this.iTime = jceInputStream.read(this.iTime, 5, false);
        this.sName = jceInputStream.readString(6, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }
}
