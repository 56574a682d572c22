/*
 * Aggregate struct of four String-keyed maps whose values are FBlockZTData, FBlockTimeTrail,
 * FBlockStockTrail and FBlockZTStatic, stored at JCE tags 0 to 3. writeTo writes each non-null map
 * in tag order. readFrom decodes each one as an optional tag and casts the raw Map that read
 * returns back to its typed form. The static cache maps are shared by all instances and only
 * describe the key and value types to read.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({ "rawtypes", "unchecked" })
public final class FBlockAllData extends JceStruct {
    static Map<String, FBlockZTData> cache_ztBlock;
    static Map<String, FBlockTimeTrail> cache_ztTimeTrail;
    static Map<String, FBlockStockTrail> cache_ztStockTrail;
    static Map<String, FBlockZTStatic> cache_ztStatic;
    public Map<String, FBlockZTData> ztBlock = null;
    public Map<String, FBlockTimeTrail> ztTimeTrail = null;
    public Map<String, FBlockStockTrail> ztStockTrail = null;
    public Map<String, FBlockZTStatic> ztStatic = null;

    static {
        // Each sample map needs one entry so read can see the key and value types; the entry's
        // content is not otherwise used here.
        cache_ztBlock = new HashMap<String, FBlockZTData>();
        cache_ztBlock.put("", new FBlockZTData());
        cache_ztTimeTrail = new HashMap<String, FBlockTimeTrail>();
        cache_ztTimeTrail.put("", new FBlockTimeTrail());
        cache_ztStockTrail = new HashMap<String, FBlockStockTrail>();
        cache_ztStockTrail.put("", new FBlockStockTrail());
        cache_ztStatic = new HashMap<String, FBlockZTStatic>();
        cache_ztStatic.put("", new FBlockZTStatic());
    }

    public FBlockAllData() {}

    public FBlockAllData(final Map<String, FBlockZTData> ztBlock, final Map<String, FBlockTimeTrail> ztTimeTrail, final Map<String, FBlockStockTrail> ztStockTrail, final Map<String, FBlockZTStatic> ztStatic) {
        this.ztBlock = ztBlock;
        this.ztTimeTrail = ztTimeTrail;
        this.ztStockTrail = ztStockTrail;
        this.ztStatic = ztStatic;
    }

    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        // A null map is skipped rather than written, so its tag is absent; an empty non-null map
        // is still written.
        if (this.ztBlock != null) {
            jceOutputStream.write(this.ztBlock, 0);
        }
        if (this.ztTimeTrail != null) {
            jceOutputStream.write(this.ztTimeTrail, 1);
        }
        if (this.ztStockTrail != null) {
            jceOutputStream.write(this.ztStockTrail, 2);
        }
        if (this.ztStatic != null) {
            jceOutputStream.write(this.ztStatic, 3);
        }
        jceOutputStream.resumePrecision();
    }

    public void readFrom(final JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // The cast through the raw Map type is what the rawtypes and unchecked suppressions on the
        // class cover.
        this.ztBlock = (Map<String, FBlockZTData>)jceInputStream.read((Map)FBlockAllData.cache_ztBlock, 0, false);
        this.ztTimeTrail = (Map<String, FBlockTimeTrail>)jceInputStream.read((Map)FBlockAllData.cache_ztTimeTrail, 1, false);
        this.ztStockTrail = (Map<String, FBlockStockTrail>)jceInputStream.read((Map)FBlockAllData.cache_ztStockTrail, 2, false);
        this.ztStatic = (Map<String, FBlockZTStatic>)jceInputStream.read((Map)FBlockAllData.cache_ztStatic, 3, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(final StringBuilder builder, final int level) {}
}
