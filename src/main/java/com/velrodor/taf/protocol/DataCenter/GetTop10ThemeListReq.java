/*
 * Carries the parameters for a top-ten theme list query as a tagged struct: a business id string
 * plus a sort field and a sort direction, both ints. writeTo and readFrom must use the same tags,
 * 0 to 2, in the same order, because the receiving side matches each field by its tag.
 */
package com.velrodor.taf.protocol.DataCenter;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class GetTop10ThemeListReq extends JceStruct
{

	static int cache_iOrderField;

	static int cache_iOrder;

	public String sBusId = "";

	public int iOrderField = 0;//排序字段ID，默认今日热度指数（最新收益，今日热度，最新热度，今日热度变化率）

	public int iOrder = 0;//排序方式（降序，升序）


	public GetTop10ThemeListReq()
	{
		
	}

	public GetTop10ThemeListReq( String sBusId, int iOrderField, int iOrder )
	{
		this.sBusId = sBusId;
		this.iOrderField = iOrderField;
		this.iOrder = iOrder;
	}

	public void display( StringBuilder _os, int _level )
	{

	}

	public void writeTo( JceOutputStream _os )
	{
		_os.savePrecision(this._jce_double_precision_);
		// A null business id is skipped rather than written, so tag 0 is then absent from the
		// output.
		if ( null != this.sBusId )
		{
			_os.write( this.sBusId, 0 );
		}
		
		_os.write( this.iOrderField, 1 );
		
		_os.write( this.iOrder, 2 );

		_os.resumePrecision();
	}

	public void readFrom( JceInputStream _is )
	{
		_is.saveResetPrecision();
		this.sBusId = _is.readString( 0, false );

		this.iOrderField = _is.read( iOrderField, 1, false );

		this.iOrder = _is.read( iOrder, 2, false );
		this._jce_double_precision_ = _is.readResumePrecision();
	}

}
