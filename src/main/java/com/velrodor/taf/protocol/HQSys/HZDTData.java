/*
 * Carries six numeric fields (a price, volumes and amounts) as a JCE struct with tags 1 to 6.
 * writeTo and readFrom must use the same tag for each field. Both wrap their field access in the
 * stream's precision save and resume calls, and readFrom stores the restored value in
 * _jce_double_precision_.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HZDTData extends JceStruct {

	public double fPrice = 0;

	public long lFDVolume = 0L;

	public double fFDAmount = 0;

	public double fFDVolumeRate = 0;

	public long lVolume = 0L;

	public double fAmout = 0;

	public HZDTData() {
	}

	public HZDTData(double fPrice, long lFDVolume, double fFDAmount,
			double fFDVolumeRate, long lVolume, double fAmout) {
		this.fPrice = fPrice;
		this.lFDVolume = lFDVolume;
		this.fFDAmount = fFDAmount;
		this.fFDVolumeRate = fFDVolumeRate;
		this.lVolume = lVolume;
		this.fAmout = fAmout;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.savePrecision(_jce_double_precision_);
		_os.write(this.fPrice, 1);
		_os.write(this.lFDVolume, 2);
		_os.write(this.fFDAmount, 3);
		_os.write(this.fFDVolumeRate, 4);
		_os.write(this.lVolume, 5);
		_os.write(this.fAmout, 6);
		_os.resumePrecision();
	}

	@Override
	public void readFrom(JceInputStream _is) {
		_is.saveResetPrecision();
		// Each read passes the current field value as the default and false for required, so a
		// missing tag leaves that field as it was.
		this.fPrice = _is.read(this.fPrice, 1, false);
		this.lFDVolume = _is.read(this.lFDVolume, 2, false);
		this.fFDAmount = _is.read(this.fFDAmount, 3, false);
		this.fFDVolumeRate = _is.read(this.fFDVolumeRate, 4, false);
		this.lVolume = _is.read(this.lVolume, 5, false);
		this.fAmout = _is.read(this.fAmout, 6, false);
		this._jce_double_precision_ = _is.readResumePrecision();
	}

	@Override
	public void display(StringBuilder _os, int _level) {
	}
}
