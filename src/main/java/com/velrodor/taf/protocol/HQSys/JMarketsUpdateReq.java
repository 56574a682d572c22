/*
 * Request struct holding a header, a version and a size, written as JCE tags 0, 1 and 2 and read
 * back by the same tags.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class JMarketsUpdateReq extends JceStruct {
	static HeaderInfo cache_stHeader = new HeaderInfo();

	public HeaderInfo stHeader = null;
	public long lVersion = 0L;
	/**
	 * Defaults to 500. readFrom passes the current value as the fallback, so a stream that lacks
	 * tag 2 leaves 500 in place.
	 */
	public int iSize = 500;

	public JMarketsUpdateReq() {
	}

	public JMarketsUpdateReq(HeaderInfo stHeader, long lVersion, int iSize) {
		this.stHeader = stHeader;
		this.lVersion = lVersion;
		this.iSize = iSize;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.savePrecision(_jce_double_precision_);
		// The header is optional on the wire: a null header skips tag 0, while lVersion and iSize
		// are always written, even when they are zero.
		if (null != stHeader) {
			_os.write(stHeader, 0);
		}
		_os.write(lVersion, 1);
		_os.write(iSize, 2);
		_os.resumePrecision();
	}

	@Override
	public void readFrom(JceInputStream _is) {
		_is.saveResetPrecision();
		stHeader = (HeaderInfo) _is.read(cache_stHeader, 0, false);
		lVersion = _is.read(lVersion, 1, false);
		iSize = _is.read(iSize, 2, false);
		_jce_double_precision_ = _is.readResumePrecision();
	}

	@Override
	public void display(StringBuilder _os, int _level) {
	}
}
