/*
 * Carries a pushed batch of short-line strategy records as a map from an integer key to arrays of
 * SShortLineStrategyNew entries, serialized as one JCE field with tag 1. writeTo emits the map
 * only when it is non-null, and readFrom reads it back as an optional field, using the static
 * cache_mData map as the type template for its keys and element arrays.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * 逐笔分时tick极速推送...
 * 
 */
public final class SPushShortLineData extends JceStruct {

    /**
     * Prototype map with one key and a one-element array; its entries only show the decoder which
     * key and element types to build and are not read as data.
     */
    static Map<Integer, com.velrodor.taf.protocol.IC.SShortLineStrategyNew[]> cache_mData;
    static {
        cache_mData = new HashMap<Integer, com.velrodor.taf.protocol.IC.SShortLineStrategyNew[]>();
        Integer var_key = 0;
        com.velrodor.taf.protocol.IC.SShortLineStrategyNew[] var_value = new com.velrodor.taf.protocol.IC.SShortLineStrategyNew[1];
        var_value[0] = new com.velrodor.taf.protocol.IC.SShortLineStrategyNew();
        cache_mData.put(var_key, var_value);
    }

    public SPushShortLineData() {
        this.mData = null;
    }

    public SPushShortLineData(Map<Integer, com.velrodor.taf.protocol.IC.SShortLineStrategyNew[]> mData) {
        this.mData = mData;
    }

    // <MarketID, 某股票订阅的策略>
    public Map<Integer, com.velrodor.taf.protocol.IC.SShortLineStrategyNew[]> mData;

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (mData != null) {
            _os.write(mData, 1);
        }
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        mData = (Map<Integer, com.velrodor.taf.protocol.IC.SShortLineStrategyNew[]>) _is.read(cache_mData, 1, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

}
