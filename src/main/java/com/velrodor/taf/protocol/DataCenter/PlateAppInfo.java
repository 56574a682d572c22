/*
 * Identifies a plate by a unique code, a name and a code, three strings serialized under tags 0, 1
 * and 2. Each string is written only when non-null and read back from the same tag;
 * NewsFlashMainApp carries an array of these at its tag 10.
 */
package com.velrodor.taf.protocol.DataCenter;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class PlateAppInfo extends JceStruct
{

	public String sPlateUniCode = ""; //板块唯一编码

	public String sPlateName = "";//板块名称

	public String sPlateCode = "";//板块代码


	public PlateAppInfo()
	{
		
	}

	public PlateAppInfo( String sPlateUniCode, String sPlateName, String sPlateCode )
	{
		this.sPlateUniCode = sPlateUniCode;
		this.sPlateName = sPlateName;
		this.sPlateCode = sPlateCode;
	}

	public void display( StringBuilder _os, int _level )
	{

	}

	public void writeTo( JceOutputStream _os )
	{
		_os.savePrecision(this._jce_double_precision_);
		if ( null != this.sPlateUniCode )
		{
			_os.write( this.sPlateUniCode, 0 );
		}
		
		if ( null != this.sPlateName )
		{
			_os.write( this.sPlateName, 1 );
		}
		
		if ( null != this.sPlateCode )
		{
			_os.write( this.sPlateCode, 2 );
		}

		_os.resumePrecision();
	}

	public void readFrom( JceInputStream _is )
	{
		_is.saveResetPrecision();
		// The read order matches writeTo; swapping tags here would put the name into the code
		// field on decode, and the code into the name field.
		this.sPlateUniCode = _is.readString( 0, false );

		this.sPlateName = _is.readString( 1, false );

		this.sPlateCode = _is.readString( 2, false );
		this._jce_double_precision_ = _is.readResumePrecision();
	}
}
