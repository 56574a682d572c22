/*
 * Pairs an int type at tag 0 with an optional byte payload at tag 1, inside the same precision
 * save/resume bracket as the other structs. ExtDataList carries arrays of these.
 */
package com.velrodor.taf.protocol.Base;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class BussExtData extends JceStruct {
    public int iType = 0;

    public byte[] vData = null;

    public BussExtData() {
    }

    public BussExtData(int iType, byte[] vData) {
        this.iType = iType;
        this.vData = vData;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(iType, 0);
        // The payload is written only when non-null; the type is always written.
        if (null != vData) {
            _os.write(vData, 1);
        }
        _os.resumePrecision();
    }

    /**
     * One-byte sample passed to the reader for tag 1.
     */
    static byte[] cache_vData = new byte[1];

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // Tag 0 is read as required, with the current iType as the fallback value.
        iType = _is.read(iType, 0, true);
        vData = (byte[]) _is.read(cache_vData, 1, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    static {
        cache_vData[0] = 0;
    }

    public void display(StringBuilder _os, int _level) {
    }

}
