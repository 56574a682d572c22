/*
 * Carries one optional UserBaseInfo under tag 0 for the upgrade calls; writeTo emits it only when
 * it is set, and readFrom rebuilds it by reading against the static sample instance.
 */
package com.velrodor.taf.protocol.upgrade;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class CheckUpgradeReq extends JceStruct {
    /**
     * Sample object passed to read, so the tag-0 value comes back as a UserBaseInfo; being static,
     * it is shared by every instance.
     */
    static UserBaseInfo cache_baseInfo = new UserBaseInfo();
    public UserBaseInfo baseInfo = null;

    public CheckUpgradeReq() {
    }

    public CheckUpgradeReq(UserBaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(this._jce_double_precision_);
        if (this.baseInfo != null) {
            _os.write(this.baseInfo, 0);
        }
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.baseInfo = (UserBaseInfo) _is.read(cache_baseInfo, 0, false);
        this._jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
