/*
 * Response struct with an FBlockZTData array on tag 0, a date int on tag 1 and an update-time long
 * on tag 2. Only the array is skipped when null, and readFrom reads all three as optional.
 */
package com.velrodor.taf.protocol.FuPan;

public final class FBlkCurrentRsp extends com.velrodor.taf.wup.jce.JceStruct{ 
	/**
	 * One-element prototype telling the reader which element type to build when decoding tag 0.
	 */
	static FBlockZTData[] defaultVecData = new FBlockZTData[1];

	static {
		((FBlockZTData[]) defaultVecData)[0] = new FBlockZTData();
	}

	public FBlockZTData[] vecData = null;
	public int iDate = 0;
	/**
	 * 全版块信息变动时间，只有请求包中的更新时间有改变才有意义
	 */
	public long lBlkUpdteTime = 0;

	public FBlkCurrentRsp() {
	}

	public FBlkCurrentRsp(FBlockZTData[] vecData, int iDate, long lBlkUpdteTime) {
		this.vecData = vecData;
		this.iDate = iDate;
		this.lBlkUpdteTime = lBlkUpdteTime;
	}

	@Override
	public void writeTo(com.velrodor.taf.wup.jce.JceOutputStream _os) {
		_os.savePrecision(_jce_double_precision_);
		if (null != this.vecData) { 
			_os.write(vecData, 0);
		}

		_os.write(iDate, 1);

		_os.write(lBlkUpdteTime, 2);

		_os.resumePrecision();
	}

	@Override
	public void readFrom(com.velrodor.taf.wup.jce.JceInputStream _is) {
		_is.saveResetPrecision();
		vecData = (FBlockZTData[]) _is.read(defaultVecData, 0, false);
		iDate = _is.read(iDate, 1, false);
		lBlkUpdteTime = _is.read(lBlkUpdteTime, 2, false);

		_jce_double_precision_ = _is.readResumePrecision();
	}

	@Override
	public void display(StringBuilder _os, int _level) {
	}

}
