/*
 * Carries one pushed batch for the JCE wire format. The batch holds a list type, news nodes,
 * banners, chip news, a version string, a long at tag 5, and two integer-keyed maps, one of string
 * arrays and one of DelDataNode arrays. writeTo emits tags 0 to 7 in order and readFrom decodes
 * them in the same order, with only tags 0 and 1 required.
 */
package com.velrodor.taf.protocol.News;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class PushData extends JceStruct {
    static NewsNode[] vListDefault = new NewsNode[1];
    static NewsBannerInfo[] vBannerListDefault = new NewsBannerInfo[1];
    static NewsListInfo[] vChipNewsDefault = new NewsListInfo[1];
    /**
     * Each map template needs one entry so the decoder sees the key and value types; the static
     * block adds a key 0 entry to both.
     */
    static Map<Integer, String[]> delDataDefault = new HashMap<>();
    static Map<Integer, DelDataNode[]> delDataNodeListDefault = new HashMap<>();
    public int listType = 0;
    public NewsNode[] vList = null;
    public NewsBannerInfo[] vBannerList = null;
    /**
     * Held as _version while the constructor takes version; either way it travels as the optional
     * string at tag 3.
     */
    public String _version = "";
    public NewsListInfo[] vChipNews = null;
    public long curTime = 0;
    public Map<Integer, String[]> delData = null;
    public Map<Integer, DelDataNode[]> delDataNodeList = null;

    // Prototype elements tell the decoder which element type to read
    static {
        vListDefault[0] = new NewsNode();
        vBannerListDefault[0] = new NewsBannerInfo();
        vChipNewsDefault[0] = new NewsListInfo();
        String[] delIds = new String[1];
        delIds[0] = "";
        delDataDefault.put(0, delIds);
        DelDataNode[] delNodes = new DelDataNode[1];
        delNodes[0] = new DelDataNode();
        delDataNodeListDefault.put(0, delNodes);
    }

    public PushData() {
    }

    /**
     * Stores each argument by reference, sharing arrays and maps with the caller; the parameter
     * version lands in _version.
     */
    public PushData(int listType, NewsNode[] vList, NewsBannerInfo[] vBannerList, String version, NewsListInfo[] vChipNews, long curTime, Map<Integer, String[]> delData, Map<Integer, DelDataNode[]> delDataNodeList) {
        this.listType = listType;
        this.vList = vList;
        this.vBannerList = vBannerList;
        this._version = version;
        this.vChipNews = vChipNews;
        this.curTime = curTime;
        this.delData = delData;
        this.delDataNodeList = delDataNodeList;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        // listType and vList are written without null checks, and both are read back as required.
        // Unlike the later arrays, vList gets no null skip.
        jceOutputStream.write(this.listType, 0);
        jceOutputStream.write(this.vList, 1);
        NewsBannerInfo[] vBannerList = this.vBannerList;
        if (vBannerList != null) {
            jceOutputStream.write(vBannerList, 2);
        }
        String version = this._version;
        if (version != null) {
            jceOutputStream.write(version, 3);
        }
        NewsListInfo[] vChipNews = this.vChipNews;
        if (vChipNews != null) {
            jceOutputStream.write(vChipNews, 4);
        }
        // curTime is a long and always written, so a value of 0 is still present on the wire.
        jceOutputStream.write(this.curTime, 5);
        Map<Integer, String[]> delData = this.delData;
        if (delData != null) {
            jceOutputStream.write(delData, 6);
        }
        Map<Integer, DelDataNode[]> delDataNodeList = this.delDataNodeList;
        if (delDataNodeList != null) {
            jceOutputStream.write(delDataNodeList, 7);
        }
        jceOutputStream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // Only the first two reads are required; everything from tag 2 on may be absent. A missing
        // tag 5 leaves curTime at its current value, which is 0 on a fresh instance.
        this.listType = jceInputStream.read(this.listType, 0, true);
        this.vList = (NewsNode[]) jceInputStream.read(vListDefault, 1, true);
        this.vBannerList = (NewsBannerInfo[]) jceInputStream.read(vBannerListDefault, 2, false);
        this._version = jceInputStream.readString(3, false);
        this.vChipNews = (NewsListInfo[]) jceInputStream.read(vChipNewsDefault, 4, false);
        this.curTime = jceInputStream.read(this.curTime, 5, false);
        // Raw Map casts; the entry types come from the key-0 templates in the static block.
        this.delData = (Map) jceInputStream.read(delDataDefault, 6, false);
        this.delDataNodeList = (Map) jceInputStream.read(delDataNodeListDefault, 7, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder builder, int i) {
    }
}
