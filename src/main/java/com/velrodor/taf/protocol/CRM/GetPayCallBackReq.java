/*
 * Serializes a pay-callback request made of a user name and a nested Client struct to a JCE stream
 * as tags 0 and 1, and reads it back from the same tags. A null field is left out when writing,
 * and both tags are optional when reading, so writeTo and readFrom must keep the same tag numbers.
 */
package com.velrodor.taf.protocol.CRM;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class GetPayCallBackReq extends JceStruct {
    public String sUserName = "";
    public Client stClient = null;
    /**
     * Created once in the static block and passed to read for tag 1 on every readFrom call; the
     * result is cast to Client and stored in stClient.
     */
    static Client cache_stClient;

    static {
        cache_stClient = new Client();

    }

    public GetPayCallBackReq() {
    }

    public GetPayCallBackReq(String sUserName, Client stClient) {
        this.sUserName = sUserName;
        this.stClient = stClient;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(this._jce_double_precision_);
        if (this.sUserName != null) {
            _os.write(this.sUserName, 0);
        }
        if (this.stClient != null) {
            _os.write(this.stClient, 1);
        }
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.sUserName = _is.readString(0, false);
        this.stClient = (Client) _is.read(cache_stClient, 1, false);
        this._jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
