/*
 * Describes one news data node: the news id, a priority, a station, a notice type and an impact
 * byte, under tags 0 to 4. The id and priority are read as required. The station, notice type and
 * impact are optional, so an encoding with only the first two tags still reads.
 */
package com.velrodor.taf.protocol.News;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 数据节点
 */
public final class DataNode extends JceStruct {
    /**
     * 新闻Id
     */
    public String Id = "";
    /**
     * 优先级
     */
    public long priority = 0;
    /**
     * 站点
     */
    public int stationId = 0;
    /**
     * 通知类型
     */
    public int noticeType = 0;
    /**
     * 重要性
     */
    public byte impact = 0;

    public DataNode() {
    }

    public DataNode(String Id, long priority, int stationId, int noticeType, byte impact) {
        this.Id = Id;
        this.priority = priority;
        this.stationId = stationId;
        this.noticeType = noticeType;
        this.impact = impact;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(Id, 0);
        _os.write(priority, 1);
        _os.write(stationId, 2);
        _os.write(noticeType, 3);
        // The impact is a single byte, so values outside -128 to 127 cannot be stored here.
        _os.write(impact, 4);
        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        Id = _is.readString(0, true);
        priority = _is.read(priority, 1, true);
        stationId = _is.read(stationId, 2, false);
        noticeType = _is.read(noticeType, 3, false);
        impact = _is.read(impact, 4, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

}
