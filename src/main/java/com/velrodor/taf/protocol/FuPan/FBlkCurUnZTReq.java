/*
 * Paged request struct holding a header, an optional code string, a page size, a position and a
 * date on tags 0 to 4. writeTo omits the header and the code when either is null. readFrom treats
 * every tag as optional, so int fields missing from the stream keep their defaults, for example 5
 * for iWantNum.
 */
package com.velrodor.taf.protocol.FuPan;

//接口通信数据结构--盘中连板炸板
public final class FBlkCurUnZTReq extends com.velrodor.taf.wup.jce.JceStruct {
	static com.velrodor.taf.protocol.HQSys.HeaderInfo defaultStHeader = new com.velrodor.taf.protocol.HQSys.HeaderInfo();

	public com.velrodor.taf.protocol.HQSys.HeaderInfo stHeader = null;
//可选
	public String sCode = "";
//一次性请求个数(分页)
	public int iWantNum = 5;
//顺序表示id
	public int iPos = 0;
//选用，如果为0则查询当天
	public int iDate = 0;

	public FBlkCurUnZTReq() {
	}

	public FBlkCurUnZTReq(com.velrodor.taf.protocol.HQSys.HeaderInfo stHeader, String sCode, int iWantNum, int iPos, int iDate) {
		this.stHeader = stHeader;
		this.sCode = sCode;
		this.iWantNum = iWantNum;
		this.iPos = iPos;
		this.iDate = iDate;
	}

	@Override
	public void writeTo(com.velrodor.taf.wup.jce.JceOutputStream _os) {
		_os.savePrecision(_jce_double_precision_);
		if (null != this.stHeader) {
			_os.write(stHeader, 0);
		}
		if (null != this.sCode) {
			_os.write(sCode, 1);
		}
		_os.write(iWantNum, 2);
		_os.write(iPos, 3);
		_os.write(iDate, 4);

		_os.resumePrecision();
	}

	@Override
	public void readFrom(com.velrodor.taf.wup.jce.JceInputStream _is) {
		_is.saveResetPrecision();
		stHeader = (com.velrodor.taf.protocol.HQSys.HeaderInfo) _is.read(defaultStHeader, 0, false);
		// Unlike the int reads, no current value is passed here, so an absent tag yields whatever
		// readString returns rather than the "" initializer.
		sCode = _is.readString(1, false);
		iWantNum = _is.read(iWantNum, 2, false);
		iPos = _is.read(iPos, 3, false);
		iDate = _is.read(iDate, 4, false);

		_jce_double_precision_ = _is.readResumePrecision();
	}

	@Override
	public void display(StringBuilder _os, int _level) {
	}

}
