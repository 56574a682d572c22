/*
 * Holds four strings, userName, xua, guid and type, and writes them to and reads them from the JCE
 * stream under tags 0 to 3 in that order. writeTo and readFrom must use the same tag number for
 * each field.
 */
package com.velrodor.taf.protocol.CRM;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class NotifyLoginReq extends JceStruct {
	public String userName = "";
	public String xua = "";
	public String guid = "";
	public String type = "";

    public NotifyLoginReq() {
    }

    public NotifyLoginReq(String userName, String xua, String guid, String type) {
        this.userName = userName;
        this.xua = xua;
        this.guid = guid;
        this.type = type;
    }

    /**
     * Null fields are skipped rather than written. The save and resume precision calls enclose
     * every write, so any new field goes between them.
     */
    public void writeTo(JceOutputStream jos) {
        jos.savePrecision(_jce_double_precision_);
        if (this.userName != null) {
            jos.write(this.userName, 0);
        }
        if (this.xua != null) {
            jos.write(this.xua, 1);
        }
        if (this.guid != null) {
            jos.write(this.guid, 2);
        }
        if (this.type != null) {
            jos.write(this.type, 3);
        }
        jos.resumePrecision();
    }

    public void readFrom(JceInputStream jis) {
        jis.saveResetPrecision();
        // All four tags are read with false as the second argument, marking them optional, so a
        // message that lacks any of them is still accepted.
        this.userName = jis.readString(0, false);
        this.xua = jis.readString(1, false);
        this.guid = jis.readString(2, false);
        this.type = jis.readString(3, false);
        _jce_double_precision_ = jis.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
