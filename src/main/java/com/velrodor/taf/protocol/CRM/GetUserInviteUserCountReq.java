/*
 * Invite-count request carrying a user name and a business string as JCE tags 0 and 1. Both are
 * skipped on write when null and are optional on read.
 */
package com.velrodor.taf.protocol.CRM;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class GetUserInviteUserCountReq extends JceStruct
{
	public String userName = "";
	public String business = "";

	public GetUserInviteUserCountReq()
	{
	}

	public GetUserInviteUserCountReq(final String userName, final String business)
	{
		this.userName = userName;
		this.business = business;
	}

	@Override
	public void writeTo(final JceOutputStream _os)
	{
		_os.savePrecision(_jce_double_precision_);
		if (userName != null)
		{
			_os.write(userName, 0);
		}
		if (business != null)
		{
			_os.write(business, 1);
		}
		_os.resumePrecision();
	}

	@Override
	public void readFrom(final JceInputStream _is)
	{
		// The saved precision is reset before the two tags are read, and readResumePrecision
		// afterwards supplies the value stored in _jce_double_precision_.
		_is.saveResetPrecision();
		userName = _is.readString(0, false);
		business = _is.readString(1, false);
		_jce_double_precision_ = _is.readResumePrecision();
	}

	@Override
	public void display(final StringBuilder _os, final int _level)
	{
	}
}
