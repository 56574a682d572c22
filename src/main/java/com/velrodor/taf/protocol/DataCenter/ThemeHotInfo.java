/*
 * Tagged struct pairing one ThemeInfo with an array of String-to-Double maps. writeTo puts the two
 * fields under tags 0 and 1, and readFrom reads them back as optional fields from the same tags.
 */
package com.velrodor.taf.protocol.DataCenter;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class ThemeHotInfo extends JceStruct {
    static ThemeInfo cache_stData = new ThemeInfo();
    /**
     * Template handed to stream.read for tag 1; its one-entry map fixes the element type as a map
     * from String to Double.
     */
    static Map<String, Double>[] cache_vDateHotInfo = new Map[1];

    static {
        HashMap<String, Double> map = new HashMap<>();
        map.put("", 0.0D);
        cache_vDateHotInfo[0] = map;
    }

    public ThemeInfo stData = null;
    public Map<String, Double>[] vDateHotInfo = null;

    public ThemeHotInfo() {

    }

    public ThemeHotInfo(ThemeInfo stData, Map<String, Double>[] vDateHotInfo) {
        this.stData = stData;
        this.vDateHotInfo = vDateHotInfo;
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        // The save and resume calls bracket all writes; a null field is skipped, so its tag is
        // simply absent from the output.
        stream.savePrecision(this._jce_double_precision_);
        if (this.stData != null) {
            stream.write(this.stData, 0);
        }

        if (this.vDateHotInfo != null) {
            stream.write(this.vDateHotInfo, 1);
        }
        stream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream stream) {
        stream.saveResetPrecision();
        // Each read passes a static template of the expected type and casts the result back.
        this.stData = (ThemeInfo) stream.read(cache_stData, 0, false);
        this.vDateHotInfo = (Map[]) stream.read(cache_vDateHotInfo, 1, false);
        this._jce_double_precision_ = stream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder stringBuilder, int i) {

    }
}
