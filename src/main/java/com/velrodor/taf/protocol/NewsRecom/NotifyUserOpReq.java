/*
 * Serializes a user-operation notification as a JCE struct with tags 0 to 3, all of them optional
 * on read. writeTo skips a null userInfo or userOps map and always writes the two int fields, and
 * readFrom reads them back in the same tag order. The samples used while reading are a default
 * UserBaseInfo and a one-entry map to a default UserOpInfo. They are created on the first readFrom
 * and shared by every instance.
 */
package com.velrodor.taf.protocol.NewsRecom;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class NotifyUserOpReq extends JceStruct {
    public com.velrodor.taf.protocol.News.UserBaseInfo userInfo = null;
    public Map<String, UserOpInfo> userOps = null;
    public int notifyType = 0;
    public int notifyChannel = 0;

    public NotifyUserOpReq() {
    }

    public NotifyUserOpReq(com.velrodor.taf.protocol.News.UserBaseInfo userInfo, Map<String, UserOpInfo> userOps, int notifyType, int notifyChannel) {
        this.userInfo = userInfo;
        this.userOps = userOps;
        this.notifyType = notifyType;
        this.notifyChannel = notifyChannel;
    }

    public void writeTo(JceOutputStream os) {
        os.savePrecision(_jce_double_precision_);
        com.velrodor.taf.protocol.News.UserBaseInfo userInfo = this.userInfo;
        if (userInfo != null) {
            os.write(userInfo, 0);
        }
        Map<String, UserOpInfo> userOps = this.userOps;
        if (userOps != null) {
            os.write(userOps, 1);
        }
        os.write(this.notifyType, 2);
        os.write(this.notifyChannel, 3);
        os.resumePrecision();
    }

    static com.velrodor.taf.protocol.News.UserBaseInfo cache_userInfo;
    static Map<String, UserOpInfo> cache_userOps;

    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        if (cache_userInfo == null) {
            cache_userInfo = new com.velrodor.taf.protocol.News.UserBaseInfo();
        }
        this.userInfo = (com.velrodor.taf.protocol.News.UserBaseInfo) is.read(cache_userInfo, 0, false);
        if (cache_userOps == null) {
            cache_userOps = new HashMap<>();
            // The single entry pairs a String key with a UserOpInfo value as the sample for tag 1,
            // and the result below is cast to a raw Map without checking its generic types.
            cache_userOps.put("", new UserOpInfo());
        }
        this.userOps = (Map) is.read(cache_userOps, 1, false);
        // Each int read passes the field's current value as the fallback, so a missing tag 2 or 3
        // leaves notifyType or notifyChannel unchanged.
        this.notifyType = is.read(this.notifyType, 2, false);
        this.notifyChannel = is.read(this.notifyChannel, 3, false);
        _jce_double_precision_ = is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
