/*
 * Pairs a UserBaseInfo with a String array for JCE encoding. writeTo puts userInfo at tag 0 and
 * vNewsList at tag 1 unless it is null, and readFrom reads tag 0 as required and tag 1 as
 * optional, with the static cache fields as type templates.
 */
package com.velrodor.taf.protocol.News;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class ListReqBaseInfo extends JceStruct {

    static UserBaseInfo cache_userInfo = new UserBaseInfo();
    /**
     * One-element String array handed to read for tag 1; the read result, not this array, is
     * stored in vNewsList.
     */
    static String[] cache_vNewsList = (String[]) new String[]{
            ""
    };
    public UserBaseInfo userInfo = null;

    public String[] vNewsList = null;

    public ListReqBaseInfo() {
    }

    public ListReqBaseInfo(UserBaseInfo userInfo, String[] vNewsList) {
        this.userInfo = userInfo;

        this.vNewsList = vNewsList;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(userInfo, 0);
        if (null != vNewsList) {
            _os.write(vNewsList, 1);
        }
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        userInfo = (UserBaseInfo) _is.read(cache_userInfo, 0, true);
        vNewsList = (String[]) _is.read(cache_vNewsList, 1, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
