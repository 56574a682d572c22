/*
 * Encodes five fields on JCE tags 1 to 5: an int, a string, a short, another string and a map from
 * Integer to Double. writeTo writes all five without null checks. readFrom marks every tag
 * required, so a stream missing any one of them fails to decode.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class HSubAlarmReq extends JceStruct {
    public int eSubType = 0;
    public String sUid = "";
    public short shtMarket = 0;
    public String sCode = "";
    public Map<Integer, Double> mParam = null;

    public HSubAlarmReq() {
    }

    public HSubAlarmReq(int eSubType, String sUid, short shtMarket, String sCode, Map<Integer, Double> mParam) {
        this.eSubType = eSubType;
        this.sUid = sUid;
        this.shtMarket = shtMarket;
        this.sCode = sCode;
        this.mParam = mParam;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.savePrecision(this._jce_double_precision_);
        os.write(this.eSubType, 1);
        os.write(this.sUid, 2);
        os.write(this.shtMarket, 3);
        os.write(this.sCode, 4);
        os.write(this.mParam, 5);
        os.resumePrecision();
    }

    @Override
    public void display(StringBuilder sb, int level) {
    }

    @Override
    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        this.eSubType = is.read(this.eSubType, 1, true);
        this.sUid = is.readString(2, true);
        this.shtMarket = is.read(this.shtMarket, 3, true);
        this.sCode = is.readString(4, true);
        // The unchecked cast depends on the decoded map matching the Integer and Double types of
        // mParamCache's sample entry.
        this.mParam = (Map<Integer, Double>) is.read(mParamCache, 5, true);
        _jce_double_precision_ = is.readResumePrecision();
    }

    static int eSubTypeCache;

    static Map<Integer, Double> mParamCache;

    static {
        // Java erases the map's type arguments at run time. The single sample entry (0, 0.0) is
        // what tells read to decode keys as Integer and values as Double.
        mParamCache = new HashMap<>();
        mParamCache.put(0, 0.0);
    }

}
