/*
 * Request for a window of large-trade ticks, with a header at tag 0 and beginPos, endPos and min
 * at tags 1 to 3, all read back as optional tagged fields.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class FLargeTradeTickReq extends JceStruct {
    /**
     * Static prototype handed to read for tag 0 so the stream knows which struct type to decode;
     * one instance serves every request of this class.
     */
    static HeaderInfo cache_stHeader = new HeaderInfo();

    public HeaderInfo stHeader = null;
    public int beginPos = 0;
    public int endPos = 0;
    public long min = 0;

    public FLargeTradeTickReq() {
    }

    public FLargeTradeTickReq(HeaderInfo stHeader, int beginPos, int endPos, long min) {
        this.stHeader = stHeader;
        this.beginPos = beginPos;
        this.endPos = endPos;
        this.min = min;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(_jce_double_precision_);

        // Only the header can be left out: with stHeader null, tag 0 is skipped while the numeric
        // tags 1 to 3 are always written.
        if (null != this.stHeader) {
            jceOutputStream.write(this.stHeader, 0);
        }

        jceOutputStream.write(this.beginPos, 1);
        jceOutputStream.write(this.endPos, 2);
        jceOutputStream.write(this.min, 3);
        jceOutputStream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.stHeader = (HeaderInfo) jceInputStream.read(cache_stHeader, 0, false);
        this.beginPos = jceInputStream.read(this.beginPos, 1, false);
        this.endPos = jceInputStream.read(this.endPos, 2, false);
        this.min = jceInputStream.read(this.min, 3, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {

    }
}
