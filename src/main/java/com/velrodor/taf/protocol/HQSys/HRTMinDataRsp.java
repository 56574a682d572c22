/*
 * Carries an array of HRTMinData entries along with dClose and iDate, as JCE tags 1 to 3. A null
 * array is skipped on write, while the two numbers are always written.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HRTMinDataRsp extends JceStruct {

    /**
     * This one-element array is filled in the static block below. The tag-1 read uses it to learn
     * the element type of the array it decodes.
     */
    static HRTMinData[] cache_vRTMinData = (HRTMinData[]) new HRTMinData[1];

    static {
        HRTMinData data = new HRTMinData();
        cache_vRTMinData[0] = data;
    }

    public HRTMinData[] vRTMinData = null;

    public double dClose = 0.0;

    public int iDate = 0;

    public HRTMinDataRsp() {
    }

    /**
     * The array is stored as given, not copied, so later changes the caller makes to it show up in
     * this object.
     */
    public HRTMinDataRsp(HRTMinData[] vRTMinData, double dClose, int iDate) {
        this.vRTMinData = vRTMinData;
        this.dClose = dClose;
        this.iDate = iDate;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (this.vRTMinData != null) {
            _os.write(this.vRTMinData, 1);
        }
        _os.write(this.dClose, 2);
        _os.write(this.iDate, 3);
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // dClose and iDate keep their current values when their tags are absent, for example 0.0
        // and 0 on a new object.
        this.vRTMinData = (HRTMinData[]) _is.read(cache_vRTMinData, 1, false);
        this.dClose = _is.read(this.dClose, 2, false);
        this.iDate = _is.read(this.iDate, 3, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder builder, int i) {
    }

}
