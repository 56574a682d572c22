/*
 * Reply struct with a version, a map of JMarketUpdate lists keyed by short, two flags, and a
 * short-to-long map. writeTo emits them as JCE tags 1 to 5; there is no tag 0. readFrom reads each
 * one back by the same tag, using static single-entry maps as type templates.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class JMarketsUpdateRsp extends JceStruct {
	/**
	 * Each static template map holds one entry under key 0 only so the reader learns the key and
	 * value types; it is not received data.
	 */
	static Map<Short, JMarketUpdate> cache_vMarketsUpdate = new HashMap<Short, JMarketUpdate>();
	static {
		Short k0 = (short) 0;
		JMarketUpdate v0 = new JMarketUpdate();
		cache_vMarketsUpdate.put(k0, v0);
	}
	static Map<Short, Long> cache_marketHash = new HashMap<Short, Long>();
	static {
		Short k0 = (short) 0;
		Long v0 = 0L;
		cache_marketHash.put(k0, v0);
	}

	public long lVersion = 0L;
	public Map<Short, JMarketUpdate> vMarketsUpdate = null;
	/**
	 * Both flags default to true, and readFrom passes the current value in, so a stream that lacks
	 * tags 3 or 4 leaves them true.
	 */
	public boolean bRemain = true;
	public boolean bResetAll = true;
	public Map<Short, Long> marketHash = null;

	public JMarketsUpdateRsp() {
	}

	public JMarketsUpdateRsp(long lVersion, Map<Short, JMarketUpdate> vMarketsUpdate, boolean bRemain, boolean bResetAll, Map<Short, Long> marketHash) {
		this.lVersion = lVersion;
		this.vMarketsUpdate = vMarketsUpdate;
		this.bRemain = bRemain;
		this.bResetAll = bResetAll;
		this.marketHash = marketHash;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.savePrecision(_jce_double_precision_);
		_os.write(lVersion, 1);
		// Null maps are left out of the output, while lVersion and both booleans are always
		// written.
		if (null != vMarketsUpdate) {
			_os.write(vMarketsUpdate, 2);
		}
		_os.write(bRemain, 3);
		_os.write(bResetAll, 4);
		if (null != marketHash) {
			_os.write(marketHash, 5);
		}
		_os.resumePrecision();
	}

	@Override
	public void readFrom(JceInputStream _is) {
		_is.saveResetPrecision();
		lVersion = _is.read(lVersion, 1, false);
		// The cast is unchecked; it depends on the template map's Short keys and JMarketUpdate
		// values matching what is decoded.
		vMarketsUpdate = (Map<Short, JMarketUpdate>) _is.read(cache_vMarketsUpdate, 2, false);
		bRemain = _is.read(bRemain, 3, false);
		bResetAll = _is.read(bResetAll, 4, false);
		marketHash = (Map<Short, Long>) _is.read(cache_marketHash, 5, false);
		_jce_double_precision_ = _is.readResumePrecision();
	}

	@Override
	public void display(StringBuilder _os, int _level) {
	}
}
