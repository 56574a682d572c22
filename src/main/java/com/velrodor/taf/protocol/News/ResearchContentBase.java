/*
 * Holds a research content record for the JCE wire format: a string id at tag 0, a TagInfo at tag
 * 1, raw content bytes at tag 2 and a title at tag 3. Tags 0 and 1 are written without null checks
 * and are required on read; the content and title are optional in both directions.
 */
package com.velrodor.taf.protocol.News;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class ResearchContentBase extends JceStruct {
    static TagInfo columInfoDefault = new TagInfo();
    /**
     * Byte array template; it needs no prototype element, so the class has no static block.
     */
    static byte[] vContentDefault = new byte[1];
    public String id = "";
    public TagInfo columInfo = null;
    public byte[] vContent = null;
    public String title = "";

    public ResearchContentBase() {
    }

    public ResearchContentBase(String id, TagInfo columInfo, byte[] vContent, String title) {
        this.id = id;
        this.columInfo = columInfo;
        this.vContent = vContent;
        this.title = title;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        // id and columInfo are written as they stand. id starts as "" but columInfo starts null,
        // and it is written without the check that vContent and title get.
        jceOutputStream.write(this.id, 0);
        jceOutputStream.write(this.columInfo, 1);
        byte[] vContent = this.vContent;
        if (vContent != null) {
            jceOutputStream.write(vContent, 2);
        }
        String title = this.title;
        if (title != null) {
            jceOutputStream.write(title, 3);
        }
        jceOutputStream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // Reads follow the write order: the two required reads come first, then the optional
        // content and title.
        this.id = jceInputStream.readString(0, true);
        this.columInfo = (TagInfo) jceInputStream.read(columInfoDefault, 1, true);
        this.vContent = (byte[]) jceInputStream.read(vContentDefault, 2, false);
        this.title = jceInputStream.readString(3, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder builder, int i) {
    }
}
