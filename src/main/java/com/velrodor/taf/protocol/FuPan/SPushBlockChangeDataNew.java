/*
 * Carries a map from int keys to arrays of IC package SBlockChange records and serializes it as
 * the only field, at tag 1. writeTo skips the tag when the map is null. readFrom decodes it as
 * optional using a static template map.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SPushBlockChangeDataNew extends JceStruct {
    /**
     * The IC SBlockChange is named in full because this package has its own SBlockChange with a
     * different field layout. The template's single key 0 and one-element array only tell the
     * reader the key and value types.
     */
    static Map<Integer, com.velrodor.taf.protocol.IC.SBlockChange[]> cache_mData = new HashMap<>();
    public Map<Integer, com.velrodor.taf.protocol.IC.SBlockChange[]> mData = null;

    static {
        com.velrodor.taf.protocol.IC.SBlockChange[] changes = new com.velrodor.taf.protocol.IC.SBlockChange[1];
        com.velrodor.taf.protocol.IC.SBlockChange change = new com.velrodor.taf.protocol.IC.SBlockChange();
        changes[0] = change;
        cache_mData.put(0, changes);
    }

    public SPushBlockChangeDataNew() {
    }

    public SPushBlockChangeDataNew(Map<Integer, com.velrodor.taf.protocol.IC.SBlockChange[]> mData) {
        this.mData = mData;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        Map<Integer, com.velrodor.taf.protocol.IC.SBlockChange[]> map = this.mData;
        if (map != null) {
            jceOutputStream.write(map, 1);
        }
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // The decoded map replaces mData outright. The raw Map cast is unchecked, so element types
        // rest on the template.
        this.mData = (Map) jceInputStream.read(cache_mData, 1, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder sb, int i) {
    }
}
