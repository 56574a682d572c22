/*
 * Invite-count reply with a return code at tag 0, a message at tag 1 and a nested
 * GetUserInviteUserCountData at tag 2. writeTo always writes ret and adds the other two only when
 * they are non-null. readFrom reads all three as optional and decodes tag 2 through the shared
 * cache_data instance.
 */
package com.velrodor.taf.protocol.CRM;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class GetUserInviteUserCountRsp extends JceStruct
{
    public int ret = 0;
    public String message = "";
    public GetUserInviteUserCountData data = null;
    /**
     * Built once when the class loads, so every readFrom call hands the same instance to read; the
     * decoded value is cast and stored in data.
     */
    static GetUserInviteUserCountData cache_data;
    static {
        cache_data = new GetUserInviteUserCountData();
    }
    
    public GetUserInviteUserCountRsp() {
    }
    
    public GetUserInviteUserCountRsp(final int ret, final String message, final GetUserInviteUserCountData data) {
        this.ret = ret;
        this.message = message;
        this.data = data;
    }
    
    public void writeTo(final JceOutputStream _os) {
        _os.savePrecision(this._jce_double_precision_);
        _os.write(this.ret, 0);
        if (this.message != null) {
            _os.write(this.message, 1);
        }
        if (this.data != null) {
            _os.write(this.data, 2);
        }
        _os.resumePrecision();
    }
    
    public void readFrom(final JceInputStream _is) {
        _is.saveResetPrecision();
        this.ret = _is.read(this.ret, 0, false);
        this.message = _is.readString(1, false);
        this.data = (GetUserInviteUserCountData) _is.read(cache_data, 2, false);
        this._jce_double_precision_ = _is.readResumePrecision();
    }
    
    public void display(final StringBuilder _os, final int _level) {
    }
}
