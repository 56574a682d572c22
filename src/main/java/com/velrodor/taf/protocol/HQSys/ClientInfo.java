/*
 * Client info struct with a byte array on tag 0 and a string on tag 1. Each is written only when
 * non-null and read back as optional, between saving and restoring the stream precision.
 */
package com.velrodor.taf.protocol.HQSys;

//客户端信息
public final class ClientInfo extends com.velrodor.taf.wup.jce.JceStruct {
//客户端guid
	public byte[] vGuid = null;

	/**
	 * One-byte prototype passed to read so that tag 0 is decoded as a byte array.
	 */
	static byte[] cache_vGuid = new byte[1];

	static {
		cache_vGuid[0] = 0;
	}

//客户端xua
	public String sXua = "";

	public ClientInfo() {
	}

	public ClientInfo(byte[] vGuid, String sXua) {
		this.vGuid = vGuid;
		this.sXua = sXua;
	}

	@Override
	public void writeTo(com.velrodor.taf.wup.jce.JceOutputStream _os) {
		_os.savePrecision(_jce_double_precision_);
		if (null != this.vGuid)
			_os.write(vGuid, 0);
		if (null != this.sXua)
			_os.write(sXua, 1);
		_os.resumePrecision();
	}

	@Override
	public void readFrom(com.velrodor.taf.wup.jce.JceInputStream _is) {
		_is.saveResetPrecision();
		vGuid =
				(byte[]) _is.read(cache_vGuid, 0, false);
		sXua = _is.readString(1, false);
		_jce_double_precision_ = _is.readResumePrecision();
	}

	@Override
	public void display(StringBuilder _os, int _level) {
	}
}
