/*
 * Holds a header plus date, type, lead-stock count, page size, position and block type as a JCE
 * struct. writeTo puts the header on tag 0, only when it is non-null, then the six ints on tags 1
 * through 6 in declaration order. readFrom reads the same tags back as optional. Each int read
 * passes the field's current value, so a tag missing from the stream leaves the field at its
 * initializer, for example 2 for iBlkLeadStockNum. Precision state is saved before each pass and
 * restored after it.
 */
package com.velrodor.taf.protocol.FuPan;

public final class FBlkChangesReq extends com.velrodor.taf.wup.jce.JceStruct{ 
	static com.velrodor.taf.protocol.HQSys.HeaderInfo defaultStHeader = new com.velrodor.taf.protocol.HQSys.HeaderInfo();

	static int defaultEType = 0;

	public com.velrodor.taf.protocol.HQSys.HeaderInfo stHeader = null;
	public int iDate = 0;
	public int eType = 0;

	/** 
	 * 对于起点涨停股票列表 和封板未成版块，表示板块信息内含几只代表股票 
	 */
	public int iBlkLeadStockNum = 2;
	public int iWantNum = 0;
	public int iPos = 0;
	public int iBlockType = 0;

	public FBlkChangesReq() {
	}

	public FBlkChangesReq(com.velrodor.taf.protocol.HQSys.HeaderInfo stHeader, int iDate,
  			int eType, int iBlkLeadStockNum,
  			int iWantNum, int iPos,
  			int iBlockType) {
		this.stHeader = stHeader;
		this.iDate = iDate;
		this.eType = eType;
		this.iBlkLeadStockNum = iBlkLeadStockNum;
		this.iWantNum = iWantNum;
		this.iPos = iPos;
		this.iBlockType = iBlockType;
	}

	@Override
	public void writeTo(com.velrodor.taf.wup.jce.JceOutputStream _os) {
		// These tag numbers must stay equal to the ones in readFrom, or written fields are read
		// into the wrong members.
		_os.savePrecision(_jce_double_precision_);
		if (null != this.stHeader) { 
			_os.write(stHeader, 0);
		}

		_os.write(iDate, 1);

		_os.write(eType, 2);

		_os.write(iBlkLeadStockNum, 3);

		_os.write(iWantNum, 4);

		_os.write(iPos, 5);

		_os.write(iBlockType, 6);

		_os.resumePrecision();
	}

	@Override
	public void readFrom(com.velrodor.taf.wup.jce.JceInputStream _is) {
		_is.saveResetPrecision();
		stHeader = (com.velrodor.taf.protocol.HQSys.HeaderInfo) _is.read(defaultStHeader, 0, false);
		iDate = _is.read(iDate, 1, false);
		eType = _is.read(eType, 2, false);
		iBlkLeadStockNum = _is.read(iBlkLeadStockNum, 3, false);
		iWantNum = _is.read(iWantNum, 4, false);
		iPos = _is.read(iPos, 5, false);
		iBlockType = _is.read(iBlockType, 6, false);

		_jce_double_precision_ = _is.readResumePrecision();
	}

	@Override
	public void display(StringBuilder _os, int _level) {
	}

}
