/*
 * Serializes a request record of five fields (eSubType, sUid, shtMarket, sCode and an
 * Integer-to-Double map) under tags 1 to 5. readFrom reads them back under the same tags, all
 * marked required. The static map sample gives the reader the key and value types for the map.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class HSubPriceAlarmReq extends JceStruct {
    static int cache_eSubType = 0;
    /**
     * Sample map with one entry, 0 to 0.0, filled in the static block. readFrom passes it to the
     * stream so the decoded map gets Integer keys and Double values.
     */
    static Map<Integer, Double> cache_mParam = new HashMap<>();
    public int eSubType = 0;
    public String sUid = "";
    public short shtMarket = 0;
    public String sCode = "";
    public Map<Integer, Double> mParam = null;

    public HSubPriceAlarmReq() {
    }

    public HSubPriceAlarmReq(int eSubType, String sUid, short shtMarket, String sCode, Map<Integer, Double> mParam) {
        this.eSubType = eSubType;
        this.sUid = sUid;
        this.shtMarket = shtMarket;
        this.sCode = sCode;
        this.mParam = mParam;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(this._jce_double_precision_);
        _os.write(eSubType, 1);
        _os.write(sUid, 2);
        _os.write(shtMarket, 3);
        _os.write(sCode, 4);
        _os.write(mParam, 5);
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        eSubType = _is.read(eSubType, 1, true);
        sUid = _is.readString(2, true);
        shtMarket = _is.read(shtMarket, 3, true);
        sCode = _is.readString(4, true);
        mParam = (Map) _is.read(cache_mParam, 5, true);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }


    static {
        Double df = 0.0D;
        cache_mParam.put(0, df);
    }
}
