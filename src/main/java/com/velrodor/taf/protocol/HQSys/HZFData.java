/*
 * Holds two doubles, fZDF at tag 1 and fSubZDF at tag 2, serialized through the same sequence as
 * the other structs here: save precision, write or read, then resume precision.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

//涨幅数据结构体
public final class HZFData extends JceStruct {

	//涨幅
	public double fZDF = 0;

	public double fSubZDF = 0;

	public HZFData() {
	}

	public HZFData(double fZDF, double fSubZDF) {
		this.fZDF = fZDF;
		this.fSubZDF = fSubZDF;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.savePrecision(_jce_double_precision_);
		_os.write(this.fZDF, 1);
		_os.write(this.fSubZDF, 2);
		_os.resumePrecision();
	}

	@Override
	public void readFrom(JceInputStream _is) {
		_is.saveResetPrecision();
		// Absent tags keep the current values, since those values are passed as the defaults.
		this.fZDF = _is.read(this.fZDF, 1, false);
		this.fSubZDF = _is.read(this.fSubZDF, 2, false);
		this._jce_double_precision_ = _is.readResumePrecision();
	}

	@Override
	public void display(StringBuilder _os, int _level) {
	}
}
