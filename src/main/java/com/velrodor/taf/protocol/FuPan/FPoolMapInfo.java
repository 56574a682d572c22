/*
 * Pairs a String-keyed map of FZDStockInfo at JCE tag 0 with a long lRefreshTime at tag 1, and
 * converts both to and from the stream.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class FPoolMapInfo extends JceStruct {
    static Map<String, FZDStockInfo> cache_stockMap;
    public Map<String, FZDStockInfo> stockMap = null;
    public long lRefreshTime;

    static {
        // The prototype map holds one sample entry, so is.read can learn both the key type and the
        // value type it must decode for tag 0.
        FPoolMapInfo.cache_stockMap = new HashMap<>();
        final FZDStockInfo info = new FZDStockInfo();
        FPoolMapInfo.cache_stockMap.put("", info);
    }

    public FPoolMapInfo() {
        super();
        this.lRefreshTime = 0L;
    }

    public FPoolMapInfo(final Map<String, FZDStockInfo> stockMap, final long lRefreshTime) {
        super();
        this.lRefreshTime = 0L;
        this.stockMap = stockMap;
        this.lRefreshTime = lRefreshTime;
    }

    @Override
    public void writeTo(final JceOutputStream os) {
        os.savePrecision(this._jce_double_precision_);
        // A null map is skipped, while lRefreshTime is written unconditionally and defaults to 0.
        if (this.stockMap != null) {
            os.write(this.stockMap, 0);
        }
        os.write(this.lRefreshTime, 1);
        os.resumePrecision();
    }

    @Override
    public void readFrom(final JceInputStream is) {
        is.saveResetPrecision();
        // The cast to Map<String, FZDStockInfo> is unchecked at run time. The entry types
        // therefore depend on the stream decoding against the prototype map.
        this.stockMap = (Map<String, FZDStockInfo>)is.read(FPoolMapInfo.cache_stockMap, 0, false);
        this.lRefreshTime = is.read(this.lRefreshTime, 1, false);
        this._jce_double_precision_ = is.readResumePrecision();
    }

    @Override
    public void display(final StringBuilder sb, final int level) {
    }
}
