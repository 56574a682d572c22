/*
 * Pairs an int type at tag 0 with an optional StatValue array at tag 1, with no precision
 * bracketing. StatEventList nests these inside a map of maps.
 */
package com.velrodor.taf.protocol.Base;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class StatEvent extends JceStruct {
    public int eType = 0;

    public StatValue[] vtValues = null;

    public StatEvent() {
    }

    public StatEvent(int eType, StatValue[] vtValues) {
        this.eType = eType;
        this.vtValues = vtValues;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(eType, 0);
        // The value array is written only when non-null.
        if (null != vtValues) {
            _os.write(vtValues, 1);
        }
    }

    static int cache_eType;
    /**
     * Sample array holding one empty StatValue, used by the reader for tag 1.
     */
    static StatValue[] cache_vtValues;

    public void readFrom(JceInputStream _is) {
        // Tag 0 is read as required, with the current eType as the fallback.
        eType = _is.read(eType, 0, true);
        vtValues = (StatValue[]) _is.read(cache_vtValues, 1, false);
    }

    static {
        cache_vtValues = new StatValue[1];
        cache_vtValues[0] = new StatValue();
    }

    public void display(StringBuilder _os, int _level) {
    }

}
