/*
 * Header embedded in requests such as HZHRankReq at tag 0, with market at tag 0, an optional
 * ClientInfo at tag 1, the compression type at tag 2 and a cancel flag at tag 3.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

// 公共消息Header
public final class HeaderInfo extends JceStruct {
	static ClientInfo cache_stClientInfo = new ClientInfo();

	static int cache_eCompress = 0;

	/**
	 * Starts at -1 rather than 0 and is always written, so an unset market goes out as -1.
	 */
	public short shtMarket = -1;

	public ClientInfo stClientInfo = null;

	public int eCompress = 0;

	public boolean bCancelWithReqId = false;

	public HeaderInfo() {
	}

	public HeaderInfo(short shtMarket, ClientInfo stClientInfo, int eCompress,
			boolean bCancelWithReqId) {
		this.shtMarket = shtMarket;
		this.stClientInfo = stClientInfo;
		this.eCompress = eCompress;
		this.bCancelWithReqId = bCancelWithReqId;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.savePrecision(_jce_double_precision_);
		_os.write(this.shtMarket, 0);
		ClientInfo stClientInfo;
		stClientInfo = this.stClientInfo;
		// A null client info is skipped, so tag 1 is simply absent.
		if (stClientInfo != null)
			_os.write(stClientInfo, 1);
		_os.write(this.eCompress, 2);
		_os.write(this.bCancelWithReqId, 3);
		_os.resumePrecision();
	}

	@Override
	public void readFrom(JceInputStream _is) {
		_is.saveResetPrecision();
		this.shtMarket = _is.read(this.shtMarket, 0, false);
		// cache_stClientInfo serves as the prototype for decoding the nested ClientInfo.
		this.stClientInfo = (ClientInfo) _is.read(cache_stClientInfo, 1, false);
		this.eCompress = _is.read(this.eCompress, 2, false);
		this.bCancelWithReqId = _is.read(this.bCancelWithReqId, 3, false);
		this._jce_double_precision_ = _is.readResumePrecision();
	}

	@Override
	public void display(StringBuilder _os, int _level) {
	}
}
