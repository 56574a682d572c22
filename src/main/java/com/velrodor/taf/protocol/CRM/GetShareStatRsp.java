/*
 * Share-statistics reply made of a return code, a message and a nested ShareStat at JCE tags 0, 1
 * and 2. ret is always written, while message and data are written only when non-null. Every tag
 * is optional when read.
 */
package com.velrodor.taf.protocol.CRM;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class GetShareStatRsp extends JceStruct
{
	public int ret = 0;
	public String message = "";
	public ShareStat data = null;
	/**
	 * A single ShareStat, created in the static block, is handed to read for tag 2 on every
	 * readFrom call.
	 */
	static ShareStat cache_data;
	static
	{
		cache_data = new ShareStat();
	}

	public GetShareStatRsp()
	{
	}

	public GetShareStatRsp(final int ret, final String message, final ShareStat data)
	{
		this.ret = ret;
		this.message = message;
		this.data = data;
	}

	@Override
	public void writeTo(final JceOutputStream _os)
	{
		_os.savePrecision(_jce_double_precision_);
		_os.write(ret, 0);
		if (message != null)
		{
			_os.write(message, 1);
		}
		if (data != null)
		{
			_os.write(data, 2);
		}
		_os.resumePrecision();
	}

	@Override
	public void readFrom(final JceInputStream _is)
	{
		_is.saveResetPrecision();
		ret = _is.read(ret, 0, false);
		message = _is.readString(1, false);
		data = (ShareStat) _is.read(cache_data, 2, false);
		_jce_double_precision_ = _is.readResumePrecision();
	}

	@Override
	public void display(final StringBuilder _os, final int _level)
	{
	}
}
