/*
 * Describes one logged share-capital change: its timestamp and the floating A, B and H share
 * counts after the change. All four fields are longs, so they need no null checks. They are
 * written under tags 1 to 4 and read back in the same order as optional tags.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 记录每一个log
 */
public final class HLTGChgData extends JceStruct {
    /**
     * log的时间戳
     */
    public long lChgTime = 0L;
    /**
     * 变化后的流通A股数
     */
    public long lAFloatShare = 0L;
    /**
     * 变化后的流通B股数
     */
    public long lBFloatShare = 0L;
    /**
     * 变化后的流通H股数
     */
    public long lHFloatShare = 0L;

    public HLTGChgData() {

    }

    public HLTGChgData(long lChgTime, long lAFloatShare, long lBFloatShare, long lHFloatShare) {
        this.lChgTime = lChgTime;
        this.lAFloatShare = lAFloatShare;
        this.lBFloatShare = lBFloatShare;
        this.lHFloatShare = lHFloatShare;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);

        // Tags start at 1. Decoding matches fields by tag number, not by position, so a peer must
        // use the same numbers.
        _os.write(this.lChgTime, 1);

        _os.write(this.lAFloatShare, 2);

        _os.write(this.lBFloatShare, 3);

        _os.write(this.lHFloatShare, 4);

        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();

        // Each read passes the field's current value, so a default-constructed object keeps 0 for
        // any tag missing from the input.
        this.lChgTime = _is.read(this.lChgTime, 1, false);

        this.lAFloatShare = _is.read(this.lAFloatShare, 2, false);

        this.lBFloatShare = _is.read(this.lBFloatShare, 3, false);

        this.lHFloatShare = _is.read(this.lHFloatShare, 4, false);

        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {

    }
}
