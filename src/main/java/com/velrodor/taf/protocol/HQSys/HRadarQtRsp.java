/*
 * Wraps one array of HRadarQt at JCE tag 0, and leaves the tag out when the array is null.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HRadarQtRsp extends JceStruct {

    /**
     * Filled with one HRadarQt in the static block, so the tag-0 read has an element to use as its
     * type template.
     */
    static HRadarQt[] cache_vecQt = (HRadarQt[]) new HRadarQt[1];

    static {
        HRadarQt qt = new HRadarQt();
        cache_vecQt[0] = qt;
    }

    public HRadarQt[] vecQt = null;

    public HRadarQtRsp() {
    }

    public HRadarQtRsp(HRadarQt[] vecQt) {
        this.vecQt = vecQt;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (this.vecQt != null) {
            _os.write(this.vecQt, 0);
        }
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // The tag is optional, so a message without an array decodes without error.
        this.vecQt = (HRadarQt[]) _is.read(cache_vecQt, 0, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder builder, int i) {
    }

}
