/*
 * Groups a short at tag 0 and a string at tag 1 with two maps from Integer keys to HBrokerData
 * arrays at tags 2 and 3. readFrom depends on the static cache maps built once in the static
 * initializer. Each map holds one entry, key 0 mapped to a one-element HBrokerData array, which
 * tells the stream the key and value types to decode. writeTo uses the same tags and skips the
 * string and either map when null.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class HBrokerQueue
extends JceStruct {
    /**
     * These are shared by every instance and are used only as the template arguments to read for
     * tags 2 and 3.
     */
    static Map<Integer, HBrokerData[]> cache_buySide;
    static Map<Integer, HBrokerData[]> cache_sellSide;
    public String sCode = "";
    public Map<Integer, HBrokerData[]> buySide = null;
    public Map<Integer, HBrokerData[]> sellSide = null;
    public short shtSetcode = 0;

    public HBrokerQueue() {
    }

    public HBrokerQueue(short shtSetcode, String sCode, Map<Integer, HBrokerData[]> buySide, Map<Integer, HBrokerData[]> sellSide) {
        this.shtSetcode = shtSetcode;
        this.sCode = sCode;
        this.buySide = buySide;
        this.sellSide = sellSide;
    }

    @Override
    public void display(StringBuilder builder, int level) {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.shtSetcode = jceInputStream.read(this.shtSetcode, 0, false);
        this.sCode = jceInputStream.readString(1, false);
        this.buySide = (Map) jceInputStream.read(cache_buySide, 2, false);
        this.sellSide = (Map) jceInputStream.read(cache_sellSide, 3, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        // shtSetcode is a primitive, so tag 0 is always written, unlike the null-guarded fields
        // after it.
        jceOutputStream.write(this.shtSetcode, 0);
        if (this.sCode != null) {
            jceOutputStream.write(this.sCode, 1);
        }
        if (this.buySide != null) {
            jceOutputStream.write(this.buySide, 2);
        }
        if (this.sellSide != null) {
            jceOutputStream.write(this.sellSide, 3);
        }
        jceOutputStream.resumePrecision();
    }

    static {
        HBrokerData[] brokerDatas = new HBrokerData[]{new HBrokerData()};
        cache_buySide = new HashMap<Integer, HBrokerData[]>();
        cache_buySide.put(0, brokerDatas);
        brokerDatas = new HBrokerData[]{new HBrokerData()};
        cache_sellSide = new HashMap<Integer, HBrokerData[]>();
        cache_sellSide.put(0, brokerDatas);
    }
}
