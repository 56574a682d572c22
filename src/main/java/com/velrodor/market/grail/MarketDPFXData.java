/*
 * Carries the vane text, rise probability and advice shown in the vane title. The constructor
 * copies them from DPFXInfo unchanged, so a null server field replaces the empty default.
 */
package com.velrodor.market.grail;

import com.velrodor.taf.protocol.DataCenter.DPFXInfo;

/**
 * 行情模块，风向标页面——市场矢量模块的数据
 */
public class MarketDPFXData {
    /**
     * 风向标
     */
    public String vane = "";
    /**
     * 概率
     */
    public String uppRob = "";
    /**
     * 操作建议
     */
    public String advise = "";

    MarketDPFXData(DPFXInfo pbRsp) {
        vane = pbRsp.sVane;
        uppRob = pbRsp.sUpprob;
        advise = pbRsp.sAdvise;
    }
}
