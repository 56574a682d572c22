/*
 * Carries the eight string fields of a share report and encodes them as JCE tags 0 to 7 in
 * declaration order. UserRelationAgent.ShareStatRequest puts it into its packet under "stReq". A
 * null field is left out of the encoding rather than written, and readFrom treats every tag as
 * optional, so a struct with null fields can still be written and read back.
 */
package com.velrodor.taf.protocol.CRM;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class ShareStatReq extends JceStruct {

    public String userName = "";
    public String business = "";
    public String id = "";
    public String title = "";
    public String platform = "";
    public String channel = "";
    public String author = "";
    public String authorNickname = "";

    public ShareStatReq() {
    }

    public ShareStatReq(String userName, String business, String id, String title, String platform, String channel, String author, String authorNickname) {
        this.userName = userName;
        this.business = business;
        this.id = id;
        this.title = title;
        this.platform = platform;
        this.channel = channel;
        this.author = author;
        this.authorNickname = authorNickname;
    }

    @Override
    public void writeTo(JceOutputStream pOutputStream) {
        pOutputStream.savePrecision(_jce_double_precision_);
        // Each string is written only when it is non-null, so a null field has no tag at all in
        // the output.
        if (this.userName != null) {
            pOutputStream.write(this.userName, 0);
        }
        if (this.business != null) {
            pOutputStream.write(this.business, 1);
        }
        if (this.id != null) {
            pOutputStream.write(this.id, 2);
        }
        if (this.title != null) {
            pOutputStream.write(this.title, 3);
        }
        if (this.platform != null) {
            pOutputStream.write(this.platform, 4);
        }
        if (this.channel != null) {
            pOutputStream.write(this.channel, 5);
        }
        if (this.author != null) {
            pOutputStream.write(this.author, 6);
        }
        if (this.authorNickname != null) {
            pOutputStream.write(this.authorNickname, 7);
        }
        pOutputStream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream pInputStream) {
        pInputStream.saveResetPrecision();
        // Unlike the int reads in ShareStat, readString is given no fallback, so the ""
        // initializers are never passed to the stream; what a missing tag yields is decided by
        // JceInputStream.
        this.userName = pInputStream.readString(0, false);
        this.business = pInputStream.readString(1, false);
        this.id = pInputStream.readString(2, false);
        this.title = pInputStream.readString(3, false);
        this.platform = pInputStream.readString(4, false);
        this.channel = pInputStream.readString(5, false);
        this.author = pInputStream.readString(6, false);
        this.authorNickname = pInputStream.readString(7, false);
        // The precision returned here is stored back on the struct, which closes the bracket
        // opened by saveResetPrecision.
        _jce_double_precision_ = pInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder pStringBuilder, int pInteger) {
    }
}
