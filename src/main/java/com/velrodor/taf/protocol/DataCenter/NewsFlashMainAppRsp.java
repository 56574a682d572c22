/*
 * Holds one page of news flashes: a result code at tag 0, an array of NewsFlashMainApp entries at
 * tag 1 and an end flag at tag 2. The code and the flag are always written; the array is written
 * only when non-null.
 */
package com.velrodor.taf.protocol.DataCenter;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class NewsFlashMainAppRsp extends JceStruct
{

	static int cache_iRet;

	static NewsFlashMainApp[] cache_vNewsFlashMain = new NewsFlashMainApp[1];

	public int iRet = 0;

	public NewsFlashMainApp[] vNewsFlashMain = null;

	/**
	 * Starts true in a new instance, and writeTo always emits it, so a response whose flag was
	 * never set sends true.
	 */
	public boolean bIsEnd = true;

	static
	{
		cache_vNewsFlashMain[0] = new NewsFlashMainApp();
	}


	public NewsFlashMainAppRsp()
	{
		
	}

	public NewsFlashMainAppRsp( int iRet, NewsFlashMainApp[] vNewsFlashMain, boolean bIsEnd )
	{
		this.iRet = iRet;
		this.vNewsFlashMain = vNewsFlashMain;
		this.bIsEnd = bIsEnd;
	}

	public void display( StringBuilder _os, int _level )
	{

	}

	public void writeTo( JceOutputStream _os )
	{
		_os.savePrecision(this._jce_double_precision_);
		_os.write( this.iRet, 0 );
		if ( null != this.vNewsFlashMain )
		{
			_os.write( this.vNewsFlashMain, 1 );
		}
		
		_os.write( this.bIsEnd, 2 );

		_os.resumePrecision();
	}

	public void readFrom( JceInputStream _is )
	{
		_is.saveResetPrecision();
		this.iRet = _is.read( iRet, 0, false );

		this.vNewsFlashMain = (NewsFlashMainApp[])_is.read(cache_vNewsFlashMain, 1, false);

		this.bIsEnd = _is.read( bIsEnd, 2, false );
		this._jce_double_precision_ = _is.readResumePrecision();
	}

}
