/*
 * Request struct for paged block data. The header goes on tag 0 and is omitted when null. Page
 * size, position, detail selector and date follow as ints on tags 1 to 4, and an update time as a
 * long on tag 5. readFrom mirrors these tags, all optional, passing each field's current value so
 * that absent tags keep their defaults of 0.
 */
package com.velrodor.taf.protocol.FuPan;

public final class FBlkCurrentReq extends com.velrodor.taf.wup.jce.JceStruct{ 
	static com.velrodor.taf.protocol.HQSys.HeaderInfo defaultStHeader = new com.velrodor.taf.protocol.HQSys.HeaderInfo();

	static int defaultEDetail = 0;

	public com.velrodor.taf.protocol.HQSys.HeaderInfo stHeader = null;

	/**
	 * 默认查询0分页，
	 * 还可以查询并获得全版块信息 
	 */
	public int iWantNum = 0;
	public int iPos = 0;
	public int eDetail = 0;
	public int iDate = 0;
	/**
	 * 目前为全版块更新时间 
	 */
	public long lBlkUpdteTime = 0;

	public FBlkCurrentReq() {
	}

	public FBlkCurrentReq(com.velrodor.taf.protocol.HQSys.HeaderInfo stHeader, int iWantNum, int iPos,
  			int eDetail, int iDate, long lBlkUpdteTime) {
		this.stHeader = stHeader;
		this.iWantNum = iWantNum;
		this.iPos = iPos;
		this.eDetail = eDetail;
		this.iDate = iDate;
		this.lBlkUpdteTime = lBlkUpdteTime;
	}

	@Override
	public void writeTo(com.velrodor.taf.wup.jce.JceOutputStream _os) {
		_os.savePrecision(_jce_double_precision_);
		if (null != this.stHeader) {
			_os.write(stHeader, 0);
		}
		_os.write(iWantNum, 1);

		_os.write(iPos, 2);

		_os.write(eDetail, 3);

		_os.write(iDate, 4);

		// Written even when it is 0, so any stream from this writer always contains tag 5.
		_os.write(lBlkUpdteTime, 5);

		_os.resumePrecision();
	}

	@Override
	public void readFrom(com.velrodor.taf.wup.jce.JceInputStream _is) {
		_is.saveResetPrecision();
		stHeader = (com.velrodor.taf.protocol.HQSys.HeaderInfo) _is.read(defaultStHeader, 0, false);
		iWantNum = _is.read(iWantNum, 1, false);
		iPos = _is.read(iPos, 2, false);
		eDetail = _is.read(eDetail, 3, false);
		iDate = _is.read(iDate, 4, false);
		lBlkUpdteTime = _is.read(lBlkUpdteTime, 5, false);

		_jce_double_precision_ = _is.readResumePrecision();
	}

	@Override
	public void display(StringBuilder _os, int _level) {
	}

}
