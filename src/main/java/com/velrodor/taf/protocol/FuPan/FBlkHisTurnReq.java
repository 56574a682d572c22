/*
 * Request struct with an optional header on tag 0 and a count on tag 1. readFrom passes the
 * current count, so a stream without tag 1 leaves it at the default of 15.
 */
package com.velrodor.taf.protocol.FuPan;

public final class FBlkHisTurnReq extends com.velrodor.taf.wup.jce.JceStruct{ 
	static com.velrodor.taf.protocol.HQSys.HeaderInfo defaultStHeader = new com.velrodor.taf.protocol.HQSys.HeaderInfo();

	public com.velrodor.taf.protocol.HQSys.HeaderInfo stHeader = null;
	public int iWantNum = 15;

	public FBlkHisTurnReq() {
	}

	public FBlkHisTurnReq(com.velrodor.taf.protocol.HQSys.HeaderInfo stHeader, int iWantNum) {
		this.stHeader = stHeader;
		this.iWantNum = iWantNum;
	}

	@Override
	public void writeTo(com.velrodor.taf.wup.jce.JceOutputStream _os) {
		_os.savePrecision(_jce_double_precision_);
		if (null != this.stHeader) { 
			_os.write(stHeader, 0);
		}
		// Written unconditionally, so a receiver reading this stream gets the count that was set
		// rather than its own default.
		_os.write(iWantNum, 1);

		_os.resumePrecision();
	}

	@Override
	public void readFrom(com.velrodor.taf.wup.jce.JceInputStream _is) {
		_is.saveResetPrecision();
		stHeader = (com.velrodor.taf.protocol.HQSys.HeaderInfo) _is.read(defaultStHeader, 0, false);
		iWantNum = _is.read(iWantNum, 1, false);

		_jce_double_precision_ = _is.readResumePrecision();
	}

	@Override
	public void display(StringBuilder _os, int _level) {
	}

}
