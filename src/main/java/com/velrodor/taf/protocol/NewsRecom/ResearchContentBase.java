/*
 * Holds one research content item under JCE tags 0 to 3: an id, a TagInfo, a raw byte payload and
 * a title. Tags 0 and 1 are required on read and are written without a null check. The byte array
 * and title are skipped on write when null and are read as optional. Static samples for the
 * TagInfo and the byte array are built on the first readFrom and shared by all instances.
 */
package com.velrodor.taf.protocol.NewsRecom;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class ResearchContentBase extends JceStruct {
    public String id = "";
    public com.velrodor.taf.protocol.News.TagInfo columInfo = null;
    public byte[] vContent = null;
    public String title = "";

    public ResearchContentBase() {
    }

    public ResearchContentBase(String id, com.velrodor.taf.protocol.News.TagInfo columInfo, byte[] vContent, String title) {
        this.id = id;
        this.columInfo = columInfo;
        this.vContent = vContent;
        this.title = title;
    }

    public void writeTo(JceOutputStream os) {
        os.savePrecision(_jce_double_precision_);
        // Unlike tags 2 and 3, id and columInfo are written unconditionally, and readFrom requires
        // both, so they are expected to be set before writeTo is called.
        os.write(this.id, 0);
        os.write(this.columInfo, 1);
        byte[] vContent = this.vContent;
        if (vContent != null) {
            os.write(vContent, 2);
        }
        String title = this.title;
        if (title != null) {
            os.write(title, 3);
        }
        os.resumePrecision();
    }

    static com.velrodor.taf.protocol.News.TagInfo cache_columInfo;
    static byte[] cache_vContent;

    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        this.id = is.readString(0, true);
        if (cache_columInfo == null) {
            cache_columInfo = new com.velrodor.taf.protocol.News.TagInfo();
        }
        this.columInfo = (com.velrodor.taf.protocol.News.TagInfo) is.read(cache_columInfo, 1, true);
        if (cache_vContent == null) {
            cache_vContent = new byte[1];
            cache_vContent[0] = 0;
        }
        this.vContent = (byte[]) is.read(cache_vContent, 2, false);
        this.title = is.readString(3, false);
        _jce_double_precision_ = is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
