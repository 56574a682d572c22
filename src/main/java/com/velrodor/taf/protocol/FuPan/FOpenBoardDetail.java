/*
 * Seven scalar fields serialised as JCE tags 0 to 6 in declaration order: two int times, three
 * double ratios and two long volumes. All of them are primitives, so writeTo sends every tag and
 * readFrom reads each one back by the same number.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class FOpenBoardDetail extends JceStruct {
    public int iOpenTime;
    public int iCloseTime;
    public double dLowRatio;
    public long lFirstZTVol;
    public double dFirstZTRatio;
    public long lLastZTVol;
    public double dLastZTRatio;

    public FOpenBoardDetail() {
        super();
        this.iOpenTime = 0;
        this.iCloseTime = 0;
        this.dLowRatio = 0.0;
        this.lFirstZTVol = 0L;
        this.dFirstZTRatio = 0.0;
        this.lLastZTVol = 0L;
        this.dLastZTRatio = 0.0;
    }

    /**
     * Arguments map one to one onto the fields in declaration order. The zeroing at the top is
     * overwritten by the assignments below it.
     */
    public FOpenBoardDetail(final int iOpenTime, final int iCloseTime, final double dLowRatio, final long lFirstZTVol, final double dFirstZTRatio, final long lLastZTVol, final double dLastZTRatio) {
        super();
        this.iOpenTime = 0;
        this.iCloseTime = 0;
        this.dLowRatio = 0.0;
        this.lFirstZTVol = 0L;
        this.dFirstZTRatio = 0.0;
        this.lLastZTVol = 0L;
        this.dLastZTRatio = 0.0;
        this.iOpenTime = iOpenTime;
        this.iCloseTime = iCloseTime;
        this.dLowRatio = dLowRatio;
        this.lFirstZTVol = lFirstZTVol;
        this.dFirstZTRatio = dFirstZTRatio;
        this.lLastZTVol = lLastZTVol;
        this.dLastZTRatio = dLastZTRatio;
    }

    @Override
    public void writeTo(final JceOutputStream os) {
        // Saves _jce_double_precision_ on the stream for the writes below, which include doubles
        // at tags 2, 4 and 6.
        os.savePrecision(this._jce_double_precision_);
        os.write(this.iOpenTime, 0);
        os.write(this.iCloseTime, 1);
        os.write(this.dLowRatio, 2);
        // Tags alternate between long and double types. Each tag must keep its Java type, because
        // readFrom passes a value of that type to select the matching is.read overload.
        os.write(this.lFirstZTVol, 3);
        os.write(this.dFirstZTRatio, 4);
        os.write(this.lLastZTVol, 5);
        os.write(this.dLastZTRatio, 6);
        os.resumePrecision();
    }

    @Override
    public void readFrom(final JceInputStream is) {
        is.saveResetPrecision();
        // Each call passes the current field value with required=false. A message lacking any of
        // these tags still decodes, and the field takes whatever is.read returns in that case.
        this.iOpenTime = is.read(this.iOpenTime, 0, false);
        this.iCloseTime = is.read(this.iCloseTime, 1, false);
        this.dLowRatio = is.read(this.dLowRatio, 2, false);
        this.lFirstZTVol = is.read(this.lFirstZTVol, 3, false);
        this.dFirstZTRatio = is.read(this.dFirstZTRatio, 4, false);
        this.lLastZTVol = is.read(this.lLastZTVol, 5, false);
        this.dLastZTRatio = is.read(this.dLastZTRatio, 6, false);
        this._jce_double_precision_ = is.readResumePrecision();
    }

    @Override
    public void display(final StringBuilder sb, final int level) {
    }
}
