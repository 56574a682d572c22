/*
 * Response struct holding one FBlockStockUnZT array on tag 0. The array is written only when
 * non-null and is read back as optional.
 */
package com.velrodor.taf.protocol.FuPan;

//接口通信数据结构--盘中连板炸板
public final class FBlkCurUnZTRsp extends com.velrodor.taf.wup.jce.JceStruct {
	/**
	 * One-element prototype whose element tells the reader which type to build for each entry
	 * decoded from tag 0.
	 */
	static FBlockStockUnZT[] defaultVecStock = new FBlockStockUnZT[1];

	static {
		((FBlockStockUnZT[]) defaultVecStock)[0] = new FBlockStockUnZT();
	}

//返回的股票列表
	public FBlockStockUnZT[] vecStock = null;

	public FBlkCurUnZTRsp() {
	}

	public FBlkCurUnZTRsp(FBlockStockUnZT[] vecStock) {
		this.vecStock = vecStock;
	}

	@Override
	public void writeTo(com.velrodor.taf.wup.jce.JceOutputStream _os) {
		_os.savePrecision(_jce_double_precision_);
		if (null != this.vecStock) {
			_os.write(vecStock, 0);
		}

		_os.resumePrecision();
	}

	@Override
	public void readFrom(com.velrodor.taf.wup.jce.JceInputStream _is) {
		_is.saveResetPrecision();
		vecStock = (FBlockStockUnZT[]) _is.read(defaultVecStock, 0, false);

		_jce_double_precision_ = _is.readResumePrecision();
	}

	@Override
	public void display(StringBuilder _os, int _level) {
	}

}
