/*
 * Holds one statistic: two ints at tags 0 and 1 and an optional string at tag 2, written and read
 * with no precision bracketing.
 */
package com.velrodor.taf.protocol.Base;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class StatValue extends JceStruct {
    public int iValue = 0;

    public int iCount = 0;

    public String sName = "";

    public StatValue() {
    }

    public StatValue(int iValue, int iCount, String sName) {
        this.iValue = iValue;
        this.iCount = iCount;
        this.sName = sName;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(iValue, 0);
        _os.write(iCount, 1);
        // The string at tag 2 is skipped when null; the two ints are always written.
        if (null != sName) {
            _os.write(sName, 2);
        }
    }

    public void readFrom(JceInputStream _is) {
        // Each tag is read as optional, with the current int values passed as fallbacks.
        iValue = _is.read(iValue, 0, false);
        iCount = _is.read(iCount, 1, false);
        sName = _is.readString(2, false);
    }

    public void display(StringBuilder _os, int _level) {
    }

}
