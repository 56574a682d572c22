/*
 * Describes one calendar-style financial data item: a nested NewsBaseInfo plus previous, forecast
 * and published values and an importance level. writeTo emits tags 0 to 4 in field order,
 * bracketed by savePrecision and resumePrecision on this struct's _jce_double_precision_. readFrom
 * mirrors this and stores the precision read back into that field.
 */
package com.velrodor.taf.protocol.News;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 日历类财经数据信息
 * 信息结构
 */
public final class CalendarInfo extends JceStruct {
    /**
     * 公共结构
     */
    public NewsBaseInfo baseInfo = null;
    /**
     * 前值
     */
    public double preValue = 0;
    /**
     * 预测值
     */
    public double forecastValue = 0;
    /**
     * 公布值
     */
    public double publishValue = 0;
    /**
     * 重要等级
     */
    public int startLevel = 0;

    public CalendarInfo() {
    }

    public CalendarInfo(NewsBaseInfo baseInfo, double preValue, double forecastValue, double publishValue, int startLevel) {
        this.baseInfo = baseInfo;
        this.preValue = preValue;
        this.forecastValue = forecastValue;
        this.publishValue = publishValue;
        this.startLevel = startLevel;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(baseInfo, 0);
        _os.write(preValue, 1);
        _os.write(forecastValue, 2);
        _os.write(publishValue, 3);
        _os.write(startLevel, 4);
        _os.resumePrecision();
    }

    /**
     * Shared prototype passed to the reader so tag 0 decodes as a NewsBaseInfo. Only baseInfo is
     * required; the three values and the level are optional and keep their current values as the
     * read defaults.
     */
    static NewsBaseInfo cache_baseInfo = new NewsBaseInfo();

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        baseInfo = (NewsBaseInfo) _is.read(cache_baseInfo, 0, true);
        preValue = _is.read(preValue, 1, false);
        forecastValue = _is.read(forecastValue, 2, false);
        publishValue = _is.read(publishValue, 3, false);
        startLevel = _is.read(startLevel, 4, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

}
