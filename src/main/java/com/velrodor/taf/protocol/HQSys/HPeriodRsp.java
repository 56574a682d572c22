/*
 * Answers a trading-period request with a map from short keys to HTradePeriodTime entries at tag 1
 * and the current time at tag 2; no field uses tag 0.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * 交易时段响应
 *
 */
public final class HPeriodRsp extends JceStruct {

    /**
     * Prototype map holding one zero key and one new HTradePeriodTime, built in the static block,
     * from which readFrom takes the key and value types for tag 1.
     */
    static Map<Short, HTradePeriodTime> cache_vTime = new HashMap<>();

    static
    {
        Short s1 = 0;
        HTradePeriodTime s2 = new HTradePeriodTime();
        cache_vTime.put(s1, s2);
    }

    //时段
    public Map<Short, HTradePeriodTime> vTime = null;

    //当前时间
    public long lCurTime = 0L;

    public HPeriodRsp() {
    }

    public HPeriodRsp(Map<Short, HTradePeriodTime> vTime, long lCurTime) {
        this.vTime = vTime;
        this.lCurTime = lCurTime;
    }


    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (null != this.vTime)
        {
            _os.write(this.vTime, 1);
        }
        _os.write(this.lCurTime, 2);
        _os.resumePrecision();
    }


    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // The cast is unchecked, so the key and value types rely on the prototype map matching
        // what the writer sent.
        this.vTime = (Map<Short, HTradePeriodTime>) _is.read(cache_vTime, 1, false);
        this.lCurTime = _is.read(this.lCurTime, 2, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }


    public void display(StringBuilder _os, int _level) {
    }
    
}
