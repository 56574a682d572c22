/*
 * Statistics batch sent by AppStatAgent: GUID bytes, a string at tag 1, a token at tag 2, an
 * optional uid, and a two-level map from string keys to maps from string keys to StatEvent. Tags 0
 * to 2 are always written and read as required; uid and the map are optional in both directions.
 */
package com.velrodor.taf.protocol.Base;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class StatEventList extends JceStruct {
    public byte[] vGuid = null;

    public String sXua = "";

    public String sToken = "";

    public String uid = "";

    /**
     * The outer map's values are themselves maps whose values are StatEvent structs.
     */
    public Map<String, Map<String, StatEvent>> mapEvents = null;

    public StatEventList() {
    }

    public StatEventList(byte[] vGuid, String sXua, String sToken, String uid, Map<String, Map<String, StatEvent>> mapEvents) {
        this.vGuid = vGuid;
        this.sXua = sXua;
        this.sToken = sToken;
        this.uid = uid;
        this.mapEvents = mapEvents;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(vGuid, 0);
        _os.write(sXua, 1);
        _os.write(sToken, 2);
        // uid and the map are left out of the stream when null.
        if (null != uid) {
            _os.write(uid, 3);
        }
        if (null != mapEvents) {
            _os.write(mapEvents, 4);
        }
    }

    static byte[] cache_vGuid = new byte[1];
    /**
     * Sample map giving the reader the nested map-of-maps shape for tag 4.
     */
    static Map<String, Map<String, StatEvent>> cache_mapEvents;

    public void readFrom(JceInputStream _is) {
        // Tags 0 to 2 are read with the required flag set.
        vGuid = (byte[]) _is.read(cache_vGuid, 0, true);
        sXua = _is.readString(1, true);
        sToken = _is.readString(2, true);
        uid = _is.readString(3, false);
        mapEvents = (Map<String, Map<String, StatEvent>>) _is.read(cache_mapEvents, 4, false);
    }

    static {
        cache_vGuid[0] = 0;
        // The sample holds one outer entry whose inner map holds one empty StatEvent, so the
        // reader has key, inner map and StatEvent samples.
        cache_mapEvents = new HashMap<String, Map<String, StatEvent>>();
        Map<String, StatEvent> events = new HashMap<String, StatEvent>();
        events.put("", new StatEvent());
        cache_mapEvents.put("", events);
    }

    public void display(StringBuilder _os, int _level) {
    }

}
