/*
 * Encodes nine strings and one int flag as a JCE struct under tags 0 to 9. Every tag is optional
 * on read, so a sender may leave out any of the strings. writeTo skips null strings rather than
 * writing them, and it always writes isNewUser at tag 9. readFrom assigns the fields in the same
 * tag order, so the tag numbers in both methods must stay in step.
 */
package com.velrodor.taf.protocol.CRM;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class BuildRelationReq extends JceStruct {

    public String userName = "";

    public String inviteUserName = "";

    public String business = "";

    public String id = "";

    public String platform = "";

    public String channel = "";

    public String authorName = "";

    public String authorNickname = "";

    public String title = "";

    public int isNewUser = 0;

    public BuildRelationReq() {
    }

    public BuildRelationReq(String userName, String inviteUserName, String business, String id, String platform, String channel, String authorName, String authorNickname, String title, int isNewUser) {
        this.userName = userName;
        this.inviteUserName = inviteUserName;
        this.business = business;
        this.id = id;
        this.platform = platform;
        this.channel = channel;
        this.authorName = authorName;
        this.authorNickname = authorNickname;
        this.title = title;
        this.isNewUser = isNewUser;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);

        if (userName != null) {
            _os.write(userName, 0);
        }
        if (inviteUserName != null) {
            _os.write(inviteUserName, 1);
        }
        if (business != null) {
            _os.write(business, 2);
        }
        if (id != null) {
            _os.write(id, 3);
        }
        if (platform != null) {
            _os.write(platform, 4);
        }
        if (channel != null) {
            _os.write(channel, 5);
        }
        if (authorName != null) {
            _os.write(authorName, 6);
        }
        if (authorNickname != null) {
            _os.write(authorNickname, 7);
        }
        if (title != null) {
            _os.write(title, 8);
        }
        // isNewUser is a primitive, so it has no null case and is always written, even when it is
        // 0.
        _os.write(isNewUser, 9);

        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();

        // Every tag is read as optional, so a payload that holds only some of tags 0 to 8 still
        // decodes. Each assignment overwrites the field initializer with whatever readString
        // returns for its tag.
        this.userName = _is.readString(0, false);
        this.inviteUserName = _is.readString(1, false);
        this.business = _is.readString(2, false);
        this.id = _is.readString(3, false);
        this.platform = _is.readString(4, false);
        this.channel = _is.readString(5, false);
        this.authorName = _is.readString(6, false);
        this.authorNickname = _is.readString(7, false);
        this.title = _is.readString(8, false);
        // The current isNewUser is passed in as the fallback, so an absent tag 9 leaves it at 0 on
        // a fresh instance.
        this.isNewUser = _is.read(isNewUser, 9, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
