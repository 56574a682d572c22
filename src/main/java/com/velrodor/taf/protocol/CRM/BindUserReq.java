/*
 * Encodes a request that links a user, given by third-party platform, union id and user name, as a
 * JCE struct under tags 0 to 5. It can also carry an optional extended profile, client details and
 * open id. Tags 0 to 2 are written unconditionally and read as required. Tags 3 to 5 are skipped
 * when null and read as optional. writeTo and readFrom share this numbering, so any change must be
 * made in both.
 */
package com.velrodor.taf.protocol.CRM;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class BindUserReq extends JceStruct {

    /**
     * Prototype instances handed to the stream on read, so it knows which struct types to decode
     * for tags 3 and 4.
     */
    static ExtUserInfo cache_stExUserInfo = new ExtUserInfo();
    static Client cache_stClientInfo = new Client();

    public String sThirdPlat = "";

    public String sUnionId = "";

    public String sUserName = "";

    public ExtUserInfo stExUserInfo = null;

    public Client stClientInfo = null;

    public String sOpenId = "";

    public BindUserReq() {
    }

    public BindUserReq(String sThirdPlat, String sUnionId, String sUserName, ExtUserInfo stExUserInfo, Client stClientInfo, String sOpenId) {
        this.sThirdPlat = sThirdPlat;
        this.sUnionId = sUnionId;
        this.sUserName = sUserName;
        this.stExUserInfo = stExUserInfo;
        this.stClientInfo = stClientInfo;
        this.sOpenId = sOpenId;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);

        _os.write(sThirdPlat, 0);
        _os.write(sUnionId, 1);
        _os.write(sUserName, 2);
        if (stExUserInfo != null) {
            _os.write(stExUserInfo, 3);
        }
        if (stClientInfo != null) {
            _os.write(stClientInfo, 4);
        }
        if (sOpenId != null) {
            _os.write(sOpenId, 5);
        }

        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();

        this.sThirdPlat = _is.readString(0, true);
        this.sUnionId = _is.readString(1, true);
        this.sUserName = _is.readString(2, true);
        this.stExUserInfo = (ExtUserInfo) _is.read(cache_stExUserInfo, 3, false);
        this.stClientInfo = (Client) _is.read(cache_stClientInfo, 4, false);
        // Read as optional, so a message without tag 5 still decodes.
        this.sOpenId = _is.readString(5, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
