/*
 * A request for the JCE wire format, built from a user info struct, an integer list type, a title,
 * a date string and an integer request type at tags 0 to 4. Every field is written
 * unconditionally, and on read only reqType at tag 4 is optional.
 */
package com.velrodor.taf.protocol.News;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class QueryNewsReq extends JceStruct {
    static UserBaseInfo userInfoDefault = new UserBaseInfo();
    static int listTypeDefault = 0;
    public UserBaseInfo userInfo = null;
    public int listType = 0;
    public String newsTitle = "";
    public String publishDate = "";
    public int reqType = 0;

    public QueryNewsReq() {
    }

    public QueryNewsReq(UserBaseInfo userInfo, int listType, String newsTitle, String publishDate, int reqType) {
        this.userInfo = userInfo;
        this.listType = listType;
        this.newsTitle = newsTitle;
        this.publishDate = publishDate;
        this.reqType = reqType;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        // No null checks here: userInfo, newsTitle and publishDate are written as they are. The
        // two strings start as "" and userInfo starts null.
        jceOutputStream.write(this.userInfo, 0);
        jceOutputStream.write(this.listType, 1);
        jceOutputStream.write(this.newsTitle, 2);
        jceOutputStream.write(this.publishDate, 3);
        jceOutputStream.write(this.reqType, 4);
        jceOutputStream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.userInfo = (UserBaseInfo) jceInputStream.read(userInfoDefault, 0, true);
        // listType is read as required, passing its current value to the primitive read.
        this.listType = jceInputStream.read(this.listType, 1, true);
        this.newsTitle = jceInputStream.readString(2, true);
        this.publishDate = jceInputStream.readString(3, true);
        // reqType alone is read as optional. With tag 4 absent it keeps its current value, which
        // is 0 on a fresh request.
        this.reqType = jceInputStream.read(this.reqType, 4, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder builder, int i) {
    }
}
