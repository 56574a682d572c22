/*
 * Request struct with an optional header under JCE tag 0 and a long num under tag 1. writeTo skips
 * a null header but always writes num. readFrom reads both back by tag, keeping num's current
 * value as the fallback.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class JSampleCodeReq extends JceStruct {
	/**
	 * A template instance only, giving the reader the HeaderInfo type for tag 0.
	 */
	static HeaderInfo cache_stHeader = new HeaderInfo();

	public HeaderInfo stHeader = null;
	public long num = 0L;

	public JSampleCodeReq() {
	}

	public JSampleCodeReq(HeaderInfo stHeader, long num) {
		this.stHeader = stHeader;
		this.num = num;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.savePrecision(_jce_double_precision_);
		if (null != stHeader) {
			_os.write(stHeader, 0);
		}
		_os.write(num, 1);
		_os.resumePrecision();
	}

	@Override
	public void readFrom(JceInputStream _is) {
		_is.saveResetPrecision();
		stHeader = (HeaderInfo) _is.read(cache_stHeader, 0, false);
		num = _is.read(num, 1, false);
		_jce_double_precision_ = _is.readResumePrecision();
	}

	@Override
	public void display(StringBuilder _os, int _level) {
	}
}
