/*
 * Request holding a business string and an id string, written as JCE tags 0 and 1 and read back
 * from the same tags as optional fields. A null field is left out of the written stream.
 */
package com.velrodor.taf.protocol.CRM;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class GetShareStatReq extends JceStruct
{
	public String business = "";
	public String id = "";

	public GetShareStatReq()
	{
	}

	public GetShareStatReq(final String business, final String id)
	{
		this.business = business;
		this.id = id;
	}

	@Override
	public void writeTo(final JceOutputStream _os)
	{
		// Precision is saved before the fields and resumed after them, so the pair brackets every
		// write this struct makes.
		_os.savePrecision(_jce_double_precision_);
		if (business != null)
		{
			_os.write(business, 0);
		}
		if (id != null)
		{
			_os.write(id, 1);
		}
		_os.resumePrecision();
	}

	@Override
	public void readFrom(final JceInputStream _is)
	{
		_is.saveResetPrecision();
		business = _is.readString(0, false);
		id = _is.readString(1, false);
		_jce_double_precision_ = _is.readResumePrecision();
	}

	@Override
	public void display(final StringBuilder _os, final int _level)
	{
	}
}
