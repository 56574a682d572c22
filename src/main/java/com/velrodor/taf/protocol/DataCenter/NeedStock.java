/*
 * Describes whether and how a stock list should be included: a flag, a count, a sort field, a sort
 * direction and a filter switch, all ints. Every field is written under tags 0 to 4 with no null
 * check, and readFrom reads them back in the same order.
 */
package com.velrodor.taf.protocol.DataCenter;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class NeedStock extends JceStruct
{

	static int cache_iOrderField;

	static int cache_iOrder;

	public int iNeedStock = 0; //是否需要股票列表

	public int iCount = 0; //获取多少个股票信息

	public int iOrderField = 0; //排序字段的id , 如果0则不进行排序

	public int iOrder = 0; //排序模式 0：降序 1：升序

	public int iFilterStkTransStatus = 0; //是否筛选非交易状态股票 0：不过滤 1:过滤


	public NeedStock()
	{
		
	}

	public NeedStock( int iNeedStock, int iCount, int iOrderField, int iOrder, int iFilterStkTransStatus )
	{
		this.iNeedStock = iNeedStock;
		this.iCount = iCount;
		this.iOrderField = iOrderField;
		this.iOrder = iOrder;
		this.iFilterStkTransStatus = iFilterStkTransStatus;
	}

	public void display( StringBuilder _os, int _level )
	{

	}

	public void writeTo( JceOutputStream _os )
	{
		_os.savePrecision(this._jce_double_precision_);
		// For example, new NeedStock(1, 20, 0, 0, 1) writes 1 at tag 0, 20 at tag 1, 0 at tags 2
		// and 3, and 1 at tag 4. By the field comments, that asks for 20 stocks, unsorted, with
		// non-trading ones filtered out.
		_os.write( this.iNeedStock, 0 );
		
		_os.write( this.iCount, 1 );
		
		_os.write( this.iOrderField, 2 );
		
		_os.write( this.iOrder, 3 );
		
		_os.write( this.iFilterStkTransStatus, 4 );

		_os.resumePrecision();
	}

	public void readFrom( JceInputStream _is )
	{
		_is.saveResetPrecision();
		this.iNeedStock = _is.read( iNeedStock, 0, false );
		this.iCount = _is.read( iCount, 1, false );
		this.iOrderField = _is.read( iOrderField, 2, false );
		this.iOrder = _is.read( iOrder, 3, false );
		this.iFilterStkTransStatus = _is.read( iFilterStkTransStatus, 4, false );
		this._jce_double_precision_ = _is.readResumePrecision();
	}
}
