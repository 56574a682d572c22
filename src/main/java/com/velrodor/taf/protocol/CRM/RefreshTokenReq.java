/*
 * Holds two token strings, a client type and an optional ClientInfo as JCE tags 0 to 3.
 * cache_stClient, created once in the static block, is the prototype that readFrom uses to decode
 * tag 3.
 */
package com.velrodor.taf.protocol.CRM;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class RefreshTokenReq extends JceStruct {
	public String sRefreshToken = "";
	public String sToken = "";
	static int cache_stClientType;
	public int stClientType = 0;
	static ClientInfo cache_stClient;
	public ClientInfo stClient = null;

    static {
        cache_stClient = new ClientInfo();
    }

    public RefreshTokenReq() {
    }

    public RefreshTokenReq(String sRefreshToken, String sToken, int stClientType, ClientInfo stClient) {
        this.sRefreshToken = sRefreshToken;
        this.sToken = sToken;
        this.stClientType = stClientType;
        this.stClient = stClient;
    }

    public void writeTo(JceOutputStream jos) {
        jos.savePrecision(_jce_double_precision_);
        // Both strings and stClientType are written without a null check, and readFrom requires
        // tags 0 to 2, so the two strings are expected to be non-null here.
        jos.write(this.sRefreshToken, 0);
        jos.write(this.sToken, 1);
        jos.write(this.stClientType, 2);
        if (this.stClient != null) {
            jos.write(this.stClient, 3);
        }
        jos.resumePrecision();
    }

    public void readFrom(JceInputStream jis) {
        jis.saveResetPrecision();
        this.sRefreshToken = jis.readString(0, true);
        this.sToken = jis.readString(1, true);
        this.stClientType = jis.read(this.stClientType, 2, true);
        // Only the ClientInfo at tag 3 is read as optional, which matches the null check in
        // writeTo.
        this.stClient = (ClientInfo) jis.read(cache_stClient, 3, false);
        _jce_double_precision_ = jis.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
