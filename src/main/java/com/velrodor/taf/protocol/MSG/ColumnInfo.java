/*
 * Describes one column entry (an int type, several strings and a nested Tag) and maps it onto JCE
 * tags 0 to 7 in both directions; GetColumnsRsp returns an array of these. The static cache_tag,
 * made when the class loads, is what readFrom passes to the stream for tag 4, and the result is
 * cast back to Tag.
 */
package com.velrodor.taf.protocol.MSG;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class ColumnInfo extends JceStruct {
    static Tag cache_tag;
    public int type = 0;
    public String name = "";
    public String summary = "";
    public String avatar = "";
    /**
     * Unlike the string fields, tag starts as null, so a default-built ColumnInfo writes nothing
     * at tag 4 until a Tag is assigned.
     */
    public Tag tag = null;
    public String url = "";
    public String groupId = "";
    public String subType = "";

    public ColumnInfo() {
    }

    public ColumnInfo(int type, String name, String summary, String avatar, Tag tag, String url, String groupId, String subType) {
        this.type = type;
        this.name = name;
        this.summary = summary;
        this.avatar = avatar;
        this.tag = tag;
        this.url = url;
        this.groupId = groupId;
        this.subType = subType;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(_jce_double_precision_);
        jceOutputStream.write(type, 0);
        if (null != name) {
            jceOutputStream.write(name, 1);
        }
        if (null != summary) {
            jceOutputStream.write(summary, 2);
        }
        if (null != avatar) {
            jceOutputStream.write(avatar, 3);
        }
        if (null != tag) {
            jceOutputStream.write(tag, 4);
        }
        if (null != url) {
            jceOutputStream.write(url, 5);
        }
        if (null != groupId) {
            jceOutputStream.write(groupId, 6);
        }
        if (null != subType) {
            jceOutputStream.write(subType, 7);
        }
        jceOutputStream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        type = jceInputStream.read(type, 0, false);
        name = jceInputStream.readString(1, false);
        summary = jceInputStream.readString(2, false);
        avatar = jceInputStream.readString(3, false);
        // cache_tag is shared by every ColumnInfo and is passed to read in place of the current
        // tag field; the returned object is cast and stored.
        tag = (Tag) jceInputStream.read(cache_tag, 4, false);
        url = jceInputStream.readString(5, false);
        groupId = jceInputStream.readString(6, false);
        subType = jceInputStream.readString(7, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder stringBuilder, int i) {
    }

    static {
        cache_tag = new Tag();
    }
}
