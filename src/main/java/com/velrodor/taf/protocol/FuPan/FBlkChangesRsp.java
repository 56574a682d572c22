/*
 * Wraps one array of SBlockChange records on tag 0. writeTo skips the tag when the array is null,
 * and readFrom reads it back as optional.
 */
package com.velrodor.taf.protocol.FuPan;

public final class FBlkChangesRsp extends com.velrodor.taf.wup.jce.JceStruct{ 
	/**
	 * One-element prototype array whose single instance tells the JCE reader which element type to
	 * build when decoding tag 0.
	 */
	static com.velrodor.taf.protocol.IC.SBlockChange[] defaultVecData = new com.velrodor.taf.protocol.IC.SBlockChange[1];
	static {
		((com.velrodor.taf.protocol.IC.SBlockChange[])defaultVecData)[0] = new com.velrodor.taf.protocol.IC.SBlockChange();
	}

	public com.velrodor.taf.protocol.IC.SBlockChange[] vecData = null;

	public FBlkChangesRsp() {
	}

	public FBlkChangesRsp(com.velrodor.taf.protocol.IC.SBlockChange[] vecData) {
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
		vecData = (com.velrodor.taf.protocol.IC.SBlockChange[]) _is.read(defaultVecData, 0, false);

		_jce_double_precision_ = _is.readResumePrecision();
	}

	@Override
	public void display(StringBuilder _os, int _level) {
	}

}
