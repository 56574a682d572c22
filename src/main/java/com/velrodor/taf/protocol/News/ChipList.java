/*
 * Holds one column's news list: a column id, an optional array of NewsListInfo and the column's
 * last update time, under tags 0, 1 and 2. It has the same layout as the banner list; only the
 * element type of tag 1 differs.
 */
package com.velrodor.taf.protocol.News;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 栏目新闻列表回包
 * 栏目的新闻列表
 */
public final class ChipList extends JceStruct {
    /**
     * 栏目ID
     */
    public int columId = 0;
    /**
     * 新闻列表
     */
    public NewsListInfo[] vList = null;
    /**
     * 当前栏目最后更新时间
     */
    public long lastUpdateTime = 0;

    public ChipList() {
    }

    public ChipList(int columId, NewsListInfo[] vList, long lastUpdateTime) {
        this.columId = columId;
        this.vList = vList;
        this.lastUpdateTime = lastUpdateTime;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(columId, 0);
        // Skipping a null list leaves tag 1 absent on the wire, and readers must accept that,
        // hence the optional read.
        if (vList != null) {
            _os.write(vList, 1);
        }
        _os.write(lastUpdateTime, 2);
        _os.resumePrecision();
    }

    /**
     * Static prototype shared by every instance, whose entry names the element type for reading
     * tag 1.
     */
    static NewsListInfo[] cache_vList = new NewsListInfo[1];

    static {
        cache_vList[0] = new NewsListInfo();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        columId = _is.read(columId, 0, true);
        vList = (NewsListInfo[]) _is.read(cache_vList, 1, false);
        lastUpdateTime = _is.read(lastUpdateTime, 2, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

}
