/*
 * Describes one news flash: id, publish time, title, content, recommendation level, several code
 * lists, related stocks and plates, a share image link and a profit flag. writeTo emits thirteen
 * fields under tags 0 to 12, skipping any null string or array, while the four ints are always
 * written. readFrom reads the same tags in the same order, so a new field needs the next unused
 * tag in both methods.
 */
package com.velrodor.taf.protocol.DataCenter;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class NewsFlashMainApp extends JceStruct
{

	/**
	 * Template arrays, one per list field, each holding a single element of that list's type;
	 * readFrom passes them to the stream to decode tags 5 to 10. They are static and shared by all
	 * instances, and the static block below fills slot 0 of each before any read.
	 */
	static String[] cache_vSecUniCode = new String[1];

	static String[] cache_vClsCode;

	static String[] cache_vLabCode;

	static String[] cache_vKeyWordUinCode;

	static StockBasicApp[] cache_vStockBasic;

	static PlateAppInfo[] cache_vPlateInfo;

	static int cache_iProfitable;

	public String sFlashId = "";

	public int iPubTime = 0;

	public String sTitle = "";

	public String sFlashContent = "";

	public int iRecLevel = 0;

	public String[] vSecUniCode = null; //证券编码列表

	public String[] vClsCode = null; //栏目编码列表

	public String[] vLabCode = null; //资讯标签列表

	public String[] vKeyWordUinCode = null;

	public StockBasicApp[] vStockBasic = null;

	public PlateAppInfo[] vPlateInfo = null;

	public String sShareImageUrl = "";

	public int iProfitable = 0;//0:没有收益信息 ,1:有收益信息

	static
	{
		cache_vSecUniCode[0] = "";

		cache_vClsCode = new String[1];
		cache_vClsCode[0] = "";

		cache_vLabCode = new String[1];
		cache_vLabCode[0] = "";

		cache_vKeyWordUinCode = new String[1];
		cache_vKeyWordUinCode[0] = "";

		cache_vStockBasic = new StockBasicApp[1];
		cache_vStockBasic[0] = new StockBasicApp();

		cache_vPlateInfo = new PlateAppInfo[1];
		cache_vPlateInfo[0] = new PlateAppInfo();

		cache_iProfitable = 0;
	}


	public NewsFlashMainApp()
	{
		
	}

	/**
	 * Stores every argument as given, including null arrays, which writeTo then omits.
	 */
	public NewsFlashMainApp( String sFlashId, int iPubTime, String sTitle, String sFlashContent, int iRecLevel, String[] vSecUniCode, String[] vClsCode, String[] vLabCode, String[] vKeyWordUinCode, StockBasicApp[] vStockBasic, PlateAppInfo[] vPlateInfo, String sShareImageUrl, int iProfitable )
	{
		this.sFlashId = sFlashId;
		this.iPubTime = iPubTime;
		this.sTitle = sTitle;
		this.sFlashContent = sFlashContent;
		this.iRecLevel = iRecLevel;
		this.vSecUniCode = vSecUniCode;
		this.vClsCode = vClsCode;
		this.vLabCode = vLabCode;
		this.vKeyWordUinCode = vKeyWordUinCode;
		this.vStockBasic = vStockBasic;
		this.vPlateInfo = vPlateInfo;
		this.sShareImageUrl = sShareImageUrl;
		this.iProfitable = iProfitable;
	}

	public void display( StringBuilder _os, int _level )
	{

	}

	public void writeTo( JceOutputStream _os )
	{
		_os.savePrecision(this._jce_double_precision_);
		if ( null != this.sFlashId )
		{
			_os.write( this.sFlashId, 0 );
		}
		
		_os.write( this.iPubTime, 1 );
		
		if ( null != this.sTitle )
		{
			_os.write( this.sTitle, 2 );
		}
		
		if ( null != this.sFlashContent )
		{
			_os.write( this.sFlashContent, 3 );
		}
		
		_os.write( this.iRecLevel, 4 );
		
		if ( null != this.vSecUniCode )
		{
			_os.write( this.vSecUniCode, 5 );
		}
		
		if ( null != this.vClsCode )
		{
			_os.write( this.vClsCode, 6 );
		}
		
		if ( null != this.vLabCode )
		{
			_os.write( this.vLabCode, 7 );
		}
		
		if ( null != this.vKeyWordUinCode )
		{
			_os.write( this.vKeyWordUinCode, 8 );
		}
		
		if ( null != this.vStockBasic )
		{
			_os.write( this.vStockBasic, 9 );
		}
		
		if ( null != this.vPlateInfo )
		{
			_os.write( this.vPlateInfo, 10 );
		}
		
		if ( null != this.sShareImageUrl )
		{
			_os.write( this.sShareImageUrl, 11 );
		}
		
		_os.write( this.iProfitable, 12 );

		_os.resumePrecision();
	}

	public void readFrom( JceInputStream _is )
	{
		_is.saveResetPrecision();
		// Tags are read in the order writeTo wrote them: strings at 0, 2, 3 and 11, ints at 1, 4
		// and 12, and arrays at 5 to 10.
		this.sFlashId = _is.readString( 0, false );

		this.iPubTime = _is.read( iPubTime, 1, false );

		this.sTitle = _is.readString( 2, false );

		this.sFlashContent = _is.readString( 3, false );

		this.iRecLevel = _is.read( iRecLevel, 4, false );

		// Each array read casts the stream's result back to the field's array type; the cast holds
		// only while the template passed has the same element type as the field.
		this.vSecUniCode = (String[])_is.read(cache_vSecUniCode, 5, false);

		this.vClsCode = (String[])_is.read(cache_vClsCode, 6, false);

		this.vLabCode = (String[])_is.read(cache_vLabCode, 7, false);

		this.vKeyWordUinCode = (String[])_is.read(cache_vKeyWordUinCode, 8, false);

		// Nested struct arrays follow the string arrays; the PlateAppInfo entries at tag 10 carry
		// the three plate strings that PlateAppInfo defines.
		this.vStockBasic = (StockBasicApp[])_is.read(cache_vStockBasic, 9, false);

		this.vPlateInfo = (PlateAppInfo[])_is.read(cache_vPlateInfo, 10, false);

		this.sShareImageUrl = _is.readString( 11, false );

		this.iProfitable = _is.read( iProfitable, 12, false );
		this._jce_double_precision_ = _is.readResumePrecision();
	}

}
