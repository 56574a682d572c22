/*
 * Describes a user account record: names, platform, registration date and channel, mail, and
 * nested structs for open-platform entries, extra info and mobiles. writeTo and readFrom map the
 * fields to JCE tags 0 to 9 in declaration order. Tags 0, 2, 3 and 4 are written unconditionally
 * and read as required; the rest are skipped when null and read as optional. The nested and array
 * fields are decoded against static prototype instances that the static initializer builds once.
 */
package com.velrodor.taf.protocol.CRM;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class UserInfo extends JceStruct {

    public String sUserName = "";
    public String sUserNo = "";
    public String sPlat = "";
    public int iRegDate = 0;
    public int iRegChannel = 0;
    public String sMail = "";
    public OpenInfo[] stOpenInfo = null;
    public ExInfo stExInfo = null;
    public Mobile stActiveMobile = null;
    public Mobile[] stLinkMobile = null;

    public UserInfo() {
    }

    public UserInfo(String sUserName, String sUserNo, String sPlat, int iRegDate, int iRegChannel, String sMail, OpenInfo[] stOpenInfo, ExInfo stExInfo, Mobile stActiveMobile, Mobile[] stLinkMobile) {
        this.sUserName = sUserName;
        this.sUserNo = sUserNo;
        this.sPlat = sPlat;
        this.iRegDate = iRegDate;
        this.iRegChannel = iRegChannel;
        this.sMail = sMail;
        this.stOpenInfo = stOpenInfo;
        this.stExInfo = stExInfo;
        this.stActiveMobile = stActiveMobile;
        this.stLinkMobile = stLinkMobile;
    }

    @Override
    public void writeTo(JceOutputStream pOutputStream) {
        pOutputStream.savePrecision(_jce_double_precision_);
        // sUserName and sPlat have no null guard, which matches their required reads at tags 0 and
        // 2.
        pOutputStream.write(this.sUserName, 0);
        if (this.sUserNo != null) {
            pOutputStream.write(this.sUserNo, 1);
        }
        pOutputStream.write(this.sPlat, 2);
        // Int fields are always written, which is why iRegDate and iRegChannel can be required
        // when read.
        pOutputStream.write(this.iRegDate, 3);
        pOutputStream.write(this.iRegChannel, 4);
        if (this.sMail != null) {
            pOutputStream.write(this.sMail, 5);
        }
        if (this.stOpenInfo != null) {
            pOutputStream.write(this.stOpenInfo, 6);
        }
        if (this.stExInfo != null) {
            pOutputStream.write(this.stExInfo, 7);
        }
        if (this.stActiveMobile != null) {
            pOutputStream.write(this.stActiveMobile, 8);
        }
        if (this.stLinkMobile != null) {
            pOutputStream.write(this.stLinkMobile, 9);
        }
        pOutputStream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream pInputStream) {
        pInputStream.saveResetPrecision();
        this.sUserName = pInputStream.readString(0, true);
        this.sUserNo = pInputStream.readString(1, false);
        this.sPlat = pInputStream.readString(2, true);
        // The current value is passed so that the stream reads an int for this tag.
        this.iRegDate = pInputStream.read(this.iRegDate, 3, true);
        this.iRegChannel = pInputStream.read(this.iRegChannel, 4, true);
        this.sMail = pInputStream.readString(5, false);
        // Each result is cast to the field's type, so each prototype must be of that same type for
        // the cast to succeed.
        this.stOpenInfo = (OpenInfo[]) pInputStream.read(cache_stOpenInfo, 6, false);
        this.stExInfo = (ExInfo) pInputStream.read(cache_stExInfo, 7, false);
        this.stActiveMobile = (Mobile) pInputStream.read(cache_stActiveMobile, 8, false);
        this.stLinkMobile = (Mobile[]) pInputStream.read(cache_stLinkMobile, 9, false);
        _jce_double_precision_ = pInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder pStringBuilder, int pInteger) {
    }

    // Prototype instances that tell the stream which types to decode
    static OpenInfo[] cache_stOpenInfo = null;
    static ExInfo cache_stExInfo = null;
    static Mobile cache_stActiveMobile = null;
    static Mobile[] cache_stLinkMobile = null;

    static {
        // Each array prototype carries a single element instance, which is all the stream sees of
        // the element type. This block runs once when the class is initialized, before any
        // instance exists, so readFrom never sees a null prototype.
        cache_stOpenInfo = new OpenInfo[1];
        cache_stOpenInfo[0] = new OpenInfo();
        cache_stExInfo = new ExInfo();
        cache_stActiveMobile = new Mobile();
        cache_stLinkMobile = new Mobile[1];
        cache_stLinkMobile[0] = new Mobile();
    }
}
