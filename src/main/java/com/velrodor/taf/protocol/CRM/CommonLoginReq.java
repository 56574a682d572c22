/*
 * Wraps a CommonLogin, an int client type and an optional ClientInfo as a JCE struct under tags 0
 * to 2. The login and the client type are required on read. The nested structs are decoded from
 * the cache_stLogin and cache_stClient prototypes, which give the stream the types to build.
 */
package com.velrodor.taf.protocol.CRM;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 调用登录的请求实体
 */
public final class CommonLoginReq extends JceStruct {

    static CommonLogin cache_stLogin = new CommonLogin();
    static int cache_stClientType = 0;
    static ClientInfo cache_stClient = new ClientInfo();

    public CommonLogin stLogin = null;

    public int stClientType = 0;

    public ClientInfo stClient = null;

    public CommonLoginReq() {
    }

    public CommonLoginReq(CommonLogin stLogin, int stClientType, ClientInfo stClient) {
        this.stLogin = stLogin;
        this.stClientType = stClientType;
        this.stClient = stClient;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);

        // stLogin is written unconditionally and read as required, so it must be set before
        // writeTo. The no-arg constructor leaves it null.
        _os.write(stLogin, 0);
        _os.write(stClientType, 1);
        if (stClient != null) {
            _os.write(stClient, 2);
        }

        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();

        this.stLogin = (CommonLogin) _is.read(cache_stLogin, 0, true);
        this.stClientType = _is.read(stClientType, 1, true);
        this.stClient = (ClientInfo) _is.read(cache_stClient, 2, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
