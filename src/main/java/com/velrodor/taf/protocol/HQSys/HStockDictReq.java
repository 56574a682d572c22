/*
 * Request that sends an optional HeaderInfo and an array of short market values. The header goes
 * under number 0 only when it is set, and the array is always written under number 2; number 1 is
 * not used on either side. readFrom reads the header with false and the array with true, with
 * static sample objects for both types.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HStockDictReq extends JceStruct {

    static HeaderInfo cache_stHeader = new HeaderInfo();
    static short[] cache_vSetcode;
    public HeaderInfo stHeader = null;
    public short[] vSetcode = null;

    public HStockDictReq() {
    }

    public HStockDictReq(HeaderInfo stHeader, short[] vSetcode) {
        this.stHeader = stHeader;
        this.vSetcode = vSetcode;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (null != this.stHeader) {
            _os.write(this.stHeader, 0);
        }

        // The cast selects the short-array overload of write; the same number 2 must be used in
        // readFrom.
        _os.write((short[]) this.vSetcode, 2);
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.stHeader = (HeaderInfo) _is.read(cache_stHeader, 0, false);
        this.vSetcode = (short[]) ((short[]) _is.read(cache_vSetcode, 2, true));
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {

    }

    static {
        cache_vSetcode = new short[1];
        // The sample array holds a single zero, boxed into Short and unboxed again on the next
        // line.
        Short setcode = (short) 0;
        cache_vSetcode[0] = setcode;
    }
}
