/*
 * Packs a token string, an int client type and an optional ClientInfo as a JCE struct under tags 0
 * to 2. sToken and stClientType are written unconditionally and are required on read. stClient is
 * written only when non-null and is decoded through the cache_stClient prototype.
 */
package com.velrodor.taf.protocol.CRM;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class ClientToken extends JceStruct {

    static int cache_stClientType;

    static ClientInfo cache_stClient = new ClientInfo();

    public String sToken = "";

    public int stClientType = 0;

    public ClientInfo stClient = null;

    public ClientToken() {
    }

    public ClientToken(String sToken, int stClientType, ClientInfo stClient) {
        this.sToken = sToken;
        this.stClientType = stClientType;
        this.stClient = stClient;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);

        // sToken has no null guard, which matches the required read at tag 0, so it must be set
        // before writeTo is called.
        _os.write(sToken, 0);
        _os.write(stClientType, 1);
        if (stClient != null) {
            _os.write(stClient, 2);
        }

        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();

        this.sToken = _is.readString(0, true);
        this.stClientType = _is.read(stClientType, 1, true);
        this.stClient = (ClientInfo) _is.read(cache_stClient, 2, false);

        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
