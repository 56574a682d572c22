/*
 * Carries a list of stock updates as a JCE struct. writeTo emits the JStockUpdate array under tag
 * 1 when it is set, and readFrom decodes tag 1 back. A static one-element template array tells the
 * reader the element type.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class JMarketUpdate extends JceStruct {
	/**
	 * Shared by all instances and used only as a decode template for the array element type.
	 */
	static JStockUpdate[] cache_vStockUpdate = new JStockUpdate[1];
	static {
		cache_vStockUpdate[0] = new JStockUpdate();
	}

	public JStockUpdate[] vStockUpdate = null;

	public JMarketUpdate() {
	}

	public JMarketUpdate(JStockUpdate[] vStockUpdate) {
		this.vStockUpdate = vStockUpdate;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.savePrecision(_jce_double_precision_);
		// A null array is skipped, so tag 1 is missing from the output instead of being written as
		// an empty array.
		if (null != vStockUpdate) {
			_os.write(vStockUpdate, 1);
		}
		_os.resumePrecision();
	}

	@Override
	public void readFrom(JceInputStream _is) {
		_is.saveResetPrecision();
		vStockUpdate = (JStockUpdate[]) _is.read(cache_vStockUpdate, 1, false);
		_jce_double_precision_ = _is.readResumePrecision();
	}

	@Override
	public void display(StringBuilder _os, int _level) {
	}
}
