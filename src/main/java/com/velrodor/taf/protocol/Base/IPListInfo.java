/*
 * Carries an int type at tag 0, a string array at tag 1 and an optional string array at tag 2,
 * inside a precision bracket. LoginRsp returns arrays of these.
 */
package com.velrodor.taf.protocol.Base;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class IPListInfo extends JceStruct {
    public int eIpType = 0;

    public String vIPList[] = null;

    public String vServantList[] = null;

    public IPListInfo() {
    }

    public IPListInfo(int eIpType, String[] vIPList, String[] vServantList) {
        this.eIpType = eIpType;
        this.vIPList = vIPList;
        this.vServantList = vServantList;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(eIpType, 0);
        // The array at tag 1 is written without a null check, unlike the optional one at tag 2.
        _os.write(vIPList, 1);
        if (null != vServantList) {
            _os.write(vServantList, 2);
        }
        _os.resumePrecision();
    }

    /**
     * One-element string arrays used as samples by the reader, filled in the static block.
     */
    static String[] cache_vIPList;
    static String[] cache_vServantList;

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // Tags 0 and 1 are read as required; tag 2 is optional.
        eIpType = _is.read(eIpType, 0, true);
        vIPList = (String[]) _is.read(cache_vIPList, 1, true);
        vServantList = (String[]) _is.read(cache_vServantList, 2, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    static {
        cache_vIPList = new String[1];
        cache_vIPList[0] = "";
        cache_vServantList = new String[1];
        cache_vServantList[0] = "";
    }

    public void display(StringBuilder _os, int _level) {
    }

}
