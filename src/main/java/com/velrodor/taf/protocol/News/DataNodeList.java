/*
 * Holds one column's node list: the column id, an optional array of DataNode, the last update
 * time, a sub-type and the id of the last news item, under tags 0 to 4. Only columId is read as
 * required; every other field may be missing from the encoding.
 */
package com.velrodor.taf.protocol.News;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 数据节点列表
 */
public final class DataNodeList extends JceStruct {
    /**
     * 栏目ID
     */
    public int columId = 0;
    /**
     * 列表数据
     */
    public DataNode[] vList = null;
    /**
     * 当前栏目最后更新时间
     */
    public long lastUpdateTime = 0;
    /**
     * 子类型
     */
    public int subType = 0;
    /**
     * 最后一个新闻id
     */
    public String lastNewsId = "";

    public DataNodeList() {
    }

    public DataNodeList(int columId, DataNode[] vList, long lastUpdateTime, int subType, String lastNewsId) {
        this.columId = columId;
        this.vList = vList;
        this.lastUpdateTime = lastUpdateTime;
        this.subType = subType;
        this.lastNewsId = lastNewsId;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(columId, 0);
        // Both the list and lastNewsId are skipped when null, so their tags can be absent;
        // readFrom reads tags 1 and 4 as optional to match.
        if (vList != null) {
            _os.write(vList, 1);
        }
        _os.write(lastUpdateTime, 2);
        _os.write(subType, 3);
        if (lastNewsId != null) {
            _os.write(lastNewsId, 4);
        }
        _os.resumePrecision();
    }

    /**
     * Static prototype whose one element gives the reader the DataNode type for tag 1.
     */
    static DataNode[] cache_vList = new DataNode[1];

    static {
        cache_vList[0] = new DataNode();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        columId = _is.read(columId, 0, true);
        vList = (DataNode[]) _is.read(cache_vList, 1, false);
        lastUpdateTime = _is.read(lastUpdateTime, 2, false);
        subType = _is.read(subType, 3, false);
        lastNewsId = _is.readString(4, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

}
