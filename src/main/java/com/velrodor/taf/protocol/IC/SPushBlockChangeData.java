/*
 * Wraps an array of SBlockChange records as tag 1 of a JCE struct; it is the payload that
 * PushBlockChangeDataRequest puts into its packet.
 */
package com.velrodor.taf.protocol.IC;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class SPushBlockChangeData extends JceStruct {

    /**
     * Prototype array for the tag 1 read in readFrom; it is static, so one instance serves every
     * read.
     */
    static SBlockChange[] cache_vData = new SBlockChange[1];
    static {
        // Initializing cache_vData
        cache_vData[0] = new SBlockChange();
    }

    /**
     * 板块异动推送数据
     */
    public SBlockChange[] vData = null;

    public SPushBlockChangeData() {
    }

    public SPushBlockChangeData(SBlockChange[] vData) {
        this.vData = vData;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(this._jce_double_precision_);
        // A null vData writes nothing between the precision calls, so tag 1 is then absent.
        if (null != this.vData) {
            _os.write(this.vData, 1);
        }
        _os.resumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.vData = (SBlockChange[]) _is.read(cache_vData, 1, false);
        this._jce_double_precision_ = _is.readResumePrecision();
    }
}
