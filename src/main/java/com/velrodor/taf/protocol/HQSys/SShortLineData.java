/*
 * Describes one brief intraday point for a stock: market, code, a date, a time and a
 * string-to-string map of named field values. writeTo emits tags 1 to 5, omitting the code and the
 * map when null, and readFrom reads all five as optional.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SShortLineData extends JceStruct {

    /**
     * Prototype map with one empty-string entry; it only tells the decoder that tag 5 holds string
     * keys and string values.
     */
    static Map<String, String> cache_mField;
    static {
        cache_mField = new HashMap<String, String>();
        String var_key = "";
        String var_value = "";
        cache_mField.put(var_key, var_value);
    }

    public SShortLineData() {
        this.shtMarket = 0;
        this.sCode = "";
        this.iDate = 0;
        this.iTime = 0;
        this.mField = null;
    }

    public SShortLineData(short shtMarket, String sCode, int iDate, int iTime, Map<String, String> mField) {
        this.shtMarket = shtMarket;
        this.sCode = sCode;
        this.iDate = iDate;
        this.iTime = iTime;
        this.mField = mField;
    }

    public short shtMarket;

    public String sCode;

    /** 日期..yyyymmdd **/
    public int iDate;

    /** 时间.. hhmm **/
    public int iTime;

    /** 字段数据 **/
    public Map<String, String> mField;

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(shtMarket, 1);
        if (sCode != null) {
            _os.write(sCode, 2);
        }
        _os.write(iDate, 3);
        _os.write(iTime, 4);
        // A null map is left out entirely rather than written as empty, so a reader cannot tell a
        // null map from a missing tag.
        if (mField != null) {
            _os.write(mField, 5);
        }
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        shtMarket = _is.read(shtMarket, 1, false);
        sCode = _is.readString(2, false);
        iDate = _is.read(iDate, 3, false);
        iTime = _is.read(iTime, 4, false);
        mField = (Map<String, String>) _is.read(cache_mField, 5, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

}
