/*
 * Holds a category string at tag 1, a code string at tag 2 and a string-to-string field map at tag
 * 3, all read with the flag set to false. writeTo writes each of the three only when it is
 * non-null. The two strings start empty and so are written by default, while mField starts null
 * and is omitted until it is set.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SIndexConf extends JceStruct {
    /**
     * Shared template with a single empty-string entry, passed to read so that tag 3 is decoded as
     * a map of String to String.
     */
    static Map<String, String> cache_mField = new HashMap<>();
    public String sCategory = "";
    public String sCode = "";
    public Map<String, String> mField = null;

    static {
        cache_mField.put("", "");
    }

    public SIndexConf() {
    }

    public SIndexConf(String sCategory, String sCode, Map<String, String> mField) {
        this.sCategory = sCategory;
        this.sCode = sCode;
        this.mField = mField;
    }

    @Override
    public void display(StringBuilder builder, int level) {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.sCategory = jceInputStream.readString(1, false);
        this.sCode = jceInputStream.readString(2, false);
        this.mField = (Map) jceInputStream.read(cache_mField, 3, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        // Each field is checked for null separately, so any one of them can be absent while the
        // others are still written in tag order.
        String category = this.sCategory;
        if (category != null) {
            jceOutputStream.write(category, 1);
        }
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
