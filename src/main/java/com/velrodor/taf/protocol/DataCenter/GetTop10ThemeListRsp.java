/*
 * Holds the reply to the top-ten theme query: a result code, a message and an array of
 * TopThemeInfo entries, serialized under tags 0, 1 and 2. The result code is always written; the
 * message and the list are written only when non-null.
 */
package com.velrodor.taf.protocol.DataCenter;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class GetTop10ThemeListRsp extends JceStruct
{

	/**
	 * One-element template array that readFrom hands to the stream so it knows the list holds
	 * TopThemeInfo structs; it is static and shared by every instance.
	 */
	static TopThemeInfo[] cache_vList = new TopThemeInfo[1];

	public int iRet = 0;

	public String sMsg = "";

	public TopThemeInfo[] vList = null;

	static
	{
		cache_vList[0] = new TopThemeInfo();
	}


	public GetTop10ThemeListRsp()
	{
		
	}

	public GetTop10ThemeListRsp( int iRet, String sMsg, TopThemeInfo[] vList )
	{
		this.iRet = iRet;
		this.sMsg = sMsg;
		this.vList = vList;
	}

	public void display( StringBuilder _os, int _level )
	{

	}

	public void writeTo( JceOutputStream _os )
	{
		_os.savePrecision(this._jce_double_precision_);
		_os.write( this.iRet, 0 );
		if ( null != this.sMsg )
		{
			_os.write( this.sMsg, 1 );
		}
		if ( null != this.vList )
		{
			_os.write( this.vList, 2 );
		}

		_os.resumePrecision();
	}

	public void readFrom( JceInputStream _is )
	{
		_is.saveResetPrecision();
		this.iRet = _is.read( iRet, 0, false );

		this.sMsg = _is.readString( 1, false );

		this.vList = (TopThemeInfo[])_is.read(cache_vList, 2, false);
		this._jce_double_precision_ = _is.readResumePrecision();
	}

}
