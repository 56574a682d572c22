/*
 * Reply that maps each subscription ID to a double value at tag 1; the map is written only when
 * non-null and is optional on read.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * 
获取个股的订阅数据应答
 *
 */
public final class HGetStockSubRsp extends JceStruct {

    // 订阅ID, 订阅数据
    public Map<Integer, Double> mData = null;

    public HGetStockSubRsp() {
    }

    public HGetStockSubRsp(Map<Integer, Double> mData) {
        this.mData = mData;
    }

    public void writeTo(JceOutputStream os) {
        os.savePrecision(_jce_double_precision_);
        if (mData != null) {
            os.write(mData, 1);
        }

        os.resumePrecision();
    }

    /**
     * The single entry gives the stream Integer and Double sample values from which to decode the
     * keys and values of tag 1.
     */
    static Map<Integer, Double> cache_mData = new HashMap<Integer, Double>();
    static {
        cache_mData.put(0, 0.0);
    }

    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        // Unchecked cast: the map's generic types are not verified at runtime, so wrong element
        // types would only surface when the entries are used.
        mData = (Map<Integer, Double>) is.read(cache_mData, 1, false);
        _jce_double_precision_ = is.readResumePrecision();
    }

    public void display(StringBuilder sb, int level) {

    }

}
