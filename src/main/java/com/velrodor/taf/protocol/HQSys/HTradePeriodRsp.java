/*
 * Response holding a map from Short keys to HTradePeriod values under tag 1. writeTo omits the tag
 * when the map is null. readFrom decodes the nested HTradePeriod records using a sample map, so
 * each decoded value carries its own short array.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class HTradePeriodRsp extends JceStruct {
    static Map<Short, HTradePeriod> cache_vMTradeInfo = new HashMap<>();
    public Map<Short, HTradePeriod> vMTradeInfo = null;

    public HTradePeriodRsp() {
    }

    public HTradePeriodRsp(Map<Short, HTradePeriod> vMTradeInfo) {
        this.vMTradeInfo = vMTradeInfo;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        Map<Short, HTradePeriod> tradeInfo = null;
        if (vMTradeInfo != null) {
            tradeInfo = vMTradeInfo;
        }
        if (tradeInfo != null) {
            _os.write(tradeInfo, 1);
        }

        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        vMTradeInfo = (Map) _is.read(cache_vMTradeInfo, 1, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }

    static {
        // One entry, key 0 mapped to an empty HTradePeriod, is enough for the stream to learn both
        // the key type and the nested value type.
        Short key = 0;
        HTradePeriod period = new HTradePeriod();
        cache_vMTradeInfo.put(key, period);
    }
}
