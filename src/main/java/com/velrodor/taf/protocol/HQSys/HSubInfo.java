/*
 * Carries a short at tag 1, two strings at tags 2 and 3, and an Integer-to-Double map at tag 4 in
 * the JCE encoding. writeTo always writes the short and omits each string and the map when null.
 * readFrom treats every tag as optional.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class HSubInfo extends JceStruct {
    public short shtMarket = 0;
    public String sCode = "";
    public String sName = "";
    public Map<Integer, Double> mInfo = null;

    public HSubInfo() {
    }

    public HSubInfo(short shtMarket, String sCode, String sName, Map<Integer, Double> mInfo) {
        this.shtMarket = shtMarket;
        this.sCode = sCode;
        this.sName = sName;
        this.mInfo = mInfo;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.savePrecision(this._jce_double_precision_);
        os.write(this.shtMarket, 1);
        if (null != this.sCode) {
            os.write(this.sCode, 2);
        }

        if (null != this.sName) {
            os.write(this.sName, 3);
        }

        if (null != this.mInfo) {
            os.write(this.mInfo, 4);
        }

        os.resumePrecision();
    }

    @Override
    public void display(StringBuilder sb, int level) {
    }

    @Override
    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        this.shtMarket = is.read(this.shtMarket, 1, false);
        this.sCode = is.readString(2, false);
        this.sName = is.readString(3, false);
        // The unchecked cast depends on the decoded map matching the Integer and Double types of
        // the sample entry.
        this.mInfo = (Map<Integer, Double>) is.read(mInfoCache, 4, false);
        _jce_double_precision_ = is.readResumePrecision();
    }

    static Map<Integer, Double> mInfoCache;

    static {
        // The lone (0, 0.0) entry is a type sample. With generics erased, it is what read is given
        // to learn that tag 4 holds Integer keys and Double values.
        mInfoCache = new HashMap<>();
        mInfoCache.put(0, 0.0);
    }

}
