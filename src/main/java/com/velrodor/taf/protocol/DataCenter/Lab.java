/*
 * Represents one lab as a code and a name, both strings, written under tags 0 and 1 and read back
 * from the same tags.
 */
package com.velrodor.taf.protocol.DataCenter;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class Lab extends JceStruct
{

	public String sLabCode = "";

	public String sLabName = "";


	public Lab()
	{
		
	}

	public Lab( String sLabCode, String sLabName )
	{
		this.sLabCode = sLabCode;
		this.sLabName = sLabName;
	}

	public void display( StringBuilder _os, int _level )
	{

	}

	public void writeTo( JceOutputStream _os )
	{
		_os.savePrecision(this._jce_double_precision_);
		// Each string is written only when non-null, so a Lab built with a null code or name
		// leaves that tag out of the output.
		if ( null != this.sLabCode )
		{
			_os.write( this.sLabCode, 0 );
		}
		
		if ( null != this.sLabName )
		{
			_os.write( this.sLabName, 1 );
		}

		_os.resumePrecision();
	}

	public void readFrom( JceInputStream _is )
	{
		_is.saveResetPrecision();
		this.sLabCode = _is.readString( 0, false );

		this.sLabName = _is.readString( 1, false );
		this._jce_double_precision_ = _is.readResumePrecision();
	}
}
