/*
 * Response struct carrying one FBlockZTStatic array on tag 0. The array is omitted on write when
 * null and is read back as optional.
 */
package com.velrodor.taf.protocol.FuPan;

public final class FBlkHisTurnRsp extends com.velrodor.taf.wup.jce.JceStruct{ 
	/**
	 * Single-element prototype array whose instance the reader uses as the element type when
	 * decoding tag 0.
	 */
	static FBlockZTStatic[] defaultVecData = new FBlockZTStatic[1];

	static {
		((FBlockZTStatic[]) defaultVecData)[0] = new FBlockZTStatic();
	}

	public FBlockZTStatic[] vecData = null;

	public FBlkHisTurnRsp() {
	}

	public FBlkHisTurnRsp(FBlockZTStatic[] vecData) {
		this.vecData = vecData;
	}

	@Override
	public void writeTo(com.velrodor.taf.wup.jce.JceOutputStream _os) {
		_os.savePrecision(_jce_double_precision_);
		if (null != this.vecData) { 
			_os.write(vecData, 0);
		}

		_os.resumePrecision();
	}

	@Override
	public void readFrom(com.velrodor.taf.wup.jce.JceInputStream _is) {
		_is.saveResetPrecision();
		vecData = (FBlockZTStatic[]) _is.read(defaultVecData, 0, false);

		_jce_double_precision_ = _is.readResumePrecision();
	}

	@Override
	public void display(StringBuilder _os, int _level) {
	}

}
