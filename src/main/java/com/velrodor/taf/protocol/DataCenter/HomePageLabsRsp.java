/*
 * Holds the reply listing home-page labs: a result code at tag 0, an array of Lab entries at tag 1
 * and a message at tag 2. Here the list comes before the message, unlike the theme reply, so tags
 * have to be matched struct by struct.
 */
package com.velrodor.taf.protocol.DataCenter;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HomePageLabsRsp extends JceStruct
{

	static int cache_iRet;

	/**
	 * Template array whose single Lab tells the stream what element type to decode at tag 1.
	 */
	static Lab[] cache_vLab = new Lab[1];

	public int iRet = 0;

	public Lab[] vLab = null;

	public String sMsg = "";

	static
	{
		cache_vLab[0] = new Lab();
	}


	public HomePageLabsRsp()
	{
		
	}

	public HomePageLabsRsp( int iRet, Lab[] vLab, String sMsg )
	{
		this.iRet = iRet;
		this.vLab = vLab;
		this.sMsg = sMsg;
	}

	public void display( StringBuilder _os, int _level )
	{

	}

	public void writeTo( JceOutputStream _os )
	{
		_os.savePrecision(this._jce_double_precision_);
		
		_os.write( this.iRet, 0 );
		
		if ( null != this.vLab )
		{
			_os.write( this.vLab, 1 );
		}
		
		if ( null != this.sMsg )
		{
			_os.write( this.sMsg, 2 );
		}

		_os.resumePrecision();
	}

	public void readFrom( JceInputStream _is )
	{
		_is.saveResetPrecision();
		this.iRet = _is.read( iRet, 0, false );

		this.vLab = (Lab[])_is.read(cache_vLab, 1, false);

		this.sMsg = _is.readString( 2, false );
		this._jce_double_precision_ = _is.readResumePrecision();
	}

}
