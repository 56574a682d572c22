/*
 * Request carrying an optional HeaderInfo at JCE tag 0 and two ints, iDate at tag 1 and iBlockType
 * at tag 2. The class converts itself to and from the stream.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.protocol.HQSys.HeaderInfo;
import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class FLeadBlkReq extends JceStruct {
    static HeaderInfo cache_stHeader;
    public HeaderInfo stHeader = null;
    public int iDate;
    public int iBlockType;

    static {
        // Prototype instance handed to is.read so that the stream decodes tag 0 as a HeaderInfo.
        FLeadBlkReq.cache_stHeader = new HeaderInfo();
    }

    public FLeadBlkReq() {
        super();
        this.iDate = 0;
        this.iBlockType = 0;
    }

    public FLeadBlkReq(final HeaderInfo stHeader, final int iDate, final int iBlockType) {
        super();
        this.iDate = 0;
        this.iBlockType = 0;
        this.stHeader = stHeader;
        this.iDate = iDate;
        this.iBlockType = iBlockType;
    }

    @Override
    public void writeTo(final JceOutputStream os) {
        os.savePrecision(this._jce_double_precision_);
        // The header is left off the wire when null. iDate and iBlockType are written
        // unconditionally, and they hold 0 unless a caller sets them.
        if (this.stHeader != null) {
            os.write(this.stHeader, 0);
        }
        os.write(this.iDate, 1);
        os.write(this.iBlockType, 2);
        os.resumePrecision();
    }

    @Override
    public void readFrom(final JceInputStream is) {
        is.saveResetPrecision();
        // Because required is false, a message lacking tag 0 still decodes. The int reads pass
        // their current values in the same way.
        this.stHeader = (HeaderInfo)is.read(FLeadBlkReq.cache_stHeader, 0, false);
        this.iDate = is.read(this.iDate, 1, false);
        this.iBlockType = is.read(this.iBlockType, 2, false);
        this._jce_double_precision_ = is.readResumePrecision();
    }

    @Override
    public void display(final StringBuilder sb, final int level) {
    }
}
