/*
 * Holds a market number at tag 1, a code string at tag 2 and a string-to-string field map at tag
 * 3, all read with the flag set to false. writeTo always writes the market but writes the code and
 * the map only when they are non-null, so a null in either leaves its tag off.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SIndexBackTestData extends JceStruct {
    /**
     * Template map with one empty-string entry that gives the read at tag 3 its String key and
     * value types.
     */
    static Map<String, String> cache_mField = new HashMap<>();
    public short shtMarket = 0;
    public String sCode = "";
    public Map<String, String> mField = null;

    static {
        cache_mField.put("", "");
    }

    public SIndexBackTestData() {
    }

    public SIndexBackTestData(short shtMarket, String sCode, Map<String, String> mField) {
        this.shtMarket = shtMarket;
        this.sCode = sCode;
        this.mField = mField;
    }

    @Override
    public void display(StringBuilder builder, int level) {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.shtMarket = jceInputStream.read(this.shtMarket, 1, false);
        this.sCode = jceInputStream.readString(2, false);
        this.mField = (Map) jceInputStream.read(cache_mField, 3, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        jceOutputStream.write(this.shtMarket, 1);
        // sCode starts as an empty string, so it is written unless it has been set to null.
        String code = this.sCode;
        if (code != null) {
            jceOutputStream.write(code, 2);
        }
        Map<String, String> map = this.mField;
        if (map != null) {
            jceOutputStream.write(map, 3);
        }
        jceOutputStream.resumePrecision();
    }
}
