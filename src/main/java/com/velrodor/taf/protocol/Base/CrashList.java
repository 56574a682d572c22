/*
 * Wraps a batch of Crash records with a GUID byte array, a string at tag 1 and a token string at
 * tag 2; AppCrashAgent sends one of these per report. Tags 0 to 2 are written unconditionally and
 * read as required, while the crash array at tag 3 is optional in both directions.
 */
package com.velrodor.taf.protocol.Base;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class CrashList extends JceStruct {
    public byte[] vGuid = null;

    public String sXua = "";

    public String sToken = "";

    public Crash[] vtCrashs = null;

    public CrashList() {
    }

    public CrashList(byte[] vGuid, String sXua, String sToken, Crash[] vtCrashs) {
        this.vGuid = vGuid;
        this.sXua = sXua;
        this.sToken = sToken;
        this.vtCrashs = vtCrashs;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(vGuid, 0);
        _os.write(sXua, 1);
        _os.write(sToken, 2);
        // The crash array is left out of the stream when null.
        if (null != vtCrashs) {
            _os.write(vtCrashs, 3);
        }
    }

    static byte[] cache_vGuid = new byte[1];
    /**
     * Sample array holding one blank Crash, filled in the static block and passed to the reader
     * for tag 3.
     */
    static Crash[] cache_vtCrashs;

    public void readFrom(JceInputStream _is) {
        // Tags 0 to 2 are read with the required flag set.
        vGuid = (byte[]) _is.read(cache_vGuid, 0, true);
        sXua = _is.readString(1, true);
        sToken = _is.readString(2, true);
        vtCrashs = (Crash[]) _is.read(cache_vtCrashs, 3, false);
    }

    static {
        cache_vGuid[0] = 0;
        cache_vtCrashs = new Crash[1];
        cache_vtCrashs[0] = new Crash();
    }

    public void display(StringBuilder _os, int _level) {
    }

}
