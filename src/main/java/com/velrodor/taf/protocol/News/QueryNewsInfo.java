/*
 * Holds one queried news item for the JCE wire format: its list entry at tag 0, author at tag 1,
 * related news at tag 2, media at tag 3 and a raw byte body at tag 4. writeTo writes tag 0
 * unconditionally and skips any later null field. readFrom requires only tag 0 and decodes the
 * rest as optional, in the same ascending order.
 */
package com.velrodor.taf.protocol.News;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class QueryNewsInfo extends JceStruct {
    static NewsListInfo listInfoDefault = new NewsListInfo();
    static Author authorDefault = new Author();
    /**
     * Only the object arrays get a prototype element in the static block. vContentDefault is a
     * primitive byte array, so its element type is already fixed and its slot stays 0.
     */
    static NewsListInfo[] vRelateListDefault = new NewsListInfo[1];
    static MultimediaInfo[] mutimediaDefault = new MultimediaInfo[1];
    static byte[] vContentDefault = new byte[1];
    public NewsListInfo listInfo = null;
    public Author author = null;
    public NewsListInfo[] vRelateList = null;
    public MultimediaInfo[] mutimedia = null;
    /**
     * The content travels as opaque bytes; nothing here interprets them.
     */
    public byte[] vContent = null;

    // Prototype elements tell the decoder which element type to read
    static {
        vRelateListDefault[0] = new NewsListInfo();
        mutimediaDefault[0] = new MultimediaInfo();
    }

    public QueryNewsInfo() {
    }

    /**
     * Arguments are stored by reference, so the vContent byte array is shared with the caller, and
     * later changes to it show up in the next writeTo.
     */
    public QueryNewsInfo(NewsListInfo listInfo, Author author, NewsListInfo[] vRelateList, MultimediaInfo[] mutimedia, byte[] vContent) {
        this.listInfo = listInfo;
        this.author = author;
        this.vRelateList = vRelateList;
        this.mutimedia = mutimedia;
        this.vContent = vContent;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        jceOutputStream.write(this.listInfo, 0);
        Author author = this.author;
        if (author != null) {
            jceOutputStream.write(author, 1);
        }
        NewsListInfo[] vRelateList = this.vRelateList;
        if (vRelateList != null) {
            jceOutputStream.write(vRelateList, 2);
        }
        MultimediaInfo[] mutimedia = this.mutimedia;
        if (mutimedia != null) {
            jceOutputStream.write(mutimedia, 3);
        }
        byte[] vContent = this.vContent;
        if (vContent != null) {
            jceOutputStream.write(vContent, 4);
        }
        jceOutputStream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // Tag 0 is the only required read; author, the related list, media and content are all
        // decoded as optional.
        this.listInfo = (NewsListInfo) jceInputStream.read(listInfoDefault, 0, true);
        this.author = (Author) jceInputStream.read(authorDefault, 1, false);
        this.vRelateList = (NewsListInfo[]) jceInputStream.read(vRelateListDefault, 2, false);
        this.mutimedia = (MultimediaInfo[]) jceInputStream.read(mutimediaDefault, 3, false);
        // Cast back to byte[] because read returns a general object for the template.
        this.vContent = (byte[]) jceInputStream.read(vContentDefault, 4, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder builder, int i) {
    }
}
