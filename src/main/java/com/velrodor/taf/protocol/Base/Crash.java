/*
 * Describes one crash as nine tagged fields: thread id and name, total and available memory as
 * longs, type, stack and message strings, a byte dump, and an int count. writeTo emits tags 0 to 8
 * in order and readFrom reads them back in the same order. Neither method touches the precision
 * save/resume calls that most structs here use. CrashList sends arrays of these.
 */
package com.velrodor.taf.protocol.Base;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class Crash extends JceStruct {
    public int iTid = 0;

    public String sTname = "";

    public long lTotalMemory = 0;

    public long lAvailableMemory = 0;

    public String sType = "";

    public String stack = "";

    public String sMessage = "";

    public byte[] vtDump = null;

    public int iCount = 0;

    public Crash() {
    }

    public Crash(int iTid, String sTname, long lTotalMemory, long lAvailableMemory, String sType, String stack, String sMessage, byte[] vtDump, int iCount) {
        this.iTid = iTid;
        this.sTname = sTname;
        this.lTotalMemory = lTotalMemory;
        this.lAvailableMemory = lAvailableMemory;
        this.sType = sType;
        this.stack = stack;
        this.sMessage = sMessage;
        this.vtDump = vtDump;
        this.iCount = iCount;
    }

    public void writeTo(JceOutputStream _os) {
        // The int and long fields at tags 0, 2, 3 and 8 are always written; the string and dump
        // fields are written only when non-null.
        _os.write(iTid, 0);
        if (null != sTname) {
            _os.write(sTname, 1);
        }
        _os.write(lTotalMemory, 2);
        _os.write(lAvailableMemory, 3);
        if (null != sType) {
            _os.write(sType, 4);
        }
        if (null != stack) {
            _os.write(stack, 5);
        }
        if (null != sMessage) {
            _os.write(sMessage, 6);
        }
        if (null != vtDump) {
            _os.write(vtDump, 7);
        }
        _os.write(iCount, 8);
    }

    /**
     * One-byte sample passed to the reader for the dump at tag 7.
     */
    static byte[] cache_vtDump = new byte[1];

    public void readFrom(JceInputStream _is) {
        // All nine tags are read with the required flag false, each primitive passing its current
        // value as the fallback.
        iTid = _is.read(iTid, 0, false);
        sTname = _is.readString(1, false);
        lTotalMemory = _is.read(lTotalMemory, 2, false);
        lAvailableMemory = _is.read(lAvailableMemory, 3, false);
        sType = _is.readString(4, false);
        stack = _is.readString(5, false);
        sMessage = _is.readString(6, false);
        // The dump is read using the static one-byte sample.
        vtDump = (byte[]) _is.read(cache_vtDump, 7, false);
        iCount = _is.read(iCount, 8, false);
    }

    static {
        cache_vtDump[0] = (byte) 0;
    }

    public void display(StringBuilder _os, int _level) {
    }

}
