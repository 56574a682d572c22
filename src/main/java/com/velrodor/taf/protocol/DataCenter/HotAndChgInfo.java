/*
 * Carries a news index value, its change ratio and an array of maps of recent index values. The
 * two doubles are always written at tags 0 and 1; the map array is written at tag 2 only when
 * non-null, and readFrom reads the same three tags in order.
 */
package com.velrodor.taf.protocol.DataCenter;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * 资讯指数
 */
public final class HotAndChgInfo extends JceStruct
{

	/**
	 * Created as a raw array because Java cannot create an array of a generic type. The static
	 * block gives slot 0 a map with one String-to-Double pair, and readFrom passes this array to
	 * the stream as the template for the key and value types at tag 2.
	 */
	static Map<String, Double>[] cache_vDateHotInfo = new Map[1];

	public double fHotIndex = 0; //资讯指数

	public double fChgRatio = 0; //资讯指数变化率

	public Map<String, Double>[] vDateHotInfo = null; //近期指数变化

	static
	{
		cache_vDateHotInfo[0] = new HashMap<String, Double>();
		String _k0 = "";
		double _v0 = 0;
		cache_vDateHotInfo[0].put(_k0, _v0);
	}


	public HotAndChgInfo()
	{
		
	}

	public HotAndChgInfo( double fHotIndex, double fChgRatio, Map<String, Double>[] vDateHotInfo )
	{
		this.fHotIndex = fHotIndex;
		this.fChgRatio = fChgRatio;
		this.vDateHotInfo = vDateHotInfo;
	}

	public void display( StringBuilder _os, int _level )
	{

	}

	public void writeTo( JceOutputStream _os )
	{
		_os.savePrecision(this._jce_double_precision_);
		_os.write( this.fHotIndex, 0 );
		
		_os.write( this.fChgRatio, 1 );
		
		if ( null != this.vDateHotInfo )
		{
			_os.write( this.vDateHotInfo, 2 );
		}

		_os.resumePrecision();
	}

	public void readFrom( JceInputStream _is )
	{
		_is.saveResetPrecision();
		this.fHotIndex = _is.read( fHotIndex, 0, false );
		this.fChgRatio = _is.read( fChgRatio, 1, false );

		this.vDateHotInfo = (Map[])_is.read(cache_vDateHotInfo, 2, false);
		this._jce_double_precision_ = _is.readResumePrecision();
	}

}
