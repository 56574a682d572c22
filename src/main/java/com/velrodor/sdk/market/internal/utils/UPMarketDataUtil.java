/*
 * Converts the wire structures of the quote protocol into the SDK's own market data objects. Every
 * public method takes one response structure, or an array or map of them, and returns a freshly
 * built result. Nested parts go through private helpers, and `dataFromMoneyFlow` is reused for
 * several nested flows. Most converters return null for null or empty input rather than an empty
 * list. Many ratio fields are divided by 100 on the way, so a wire value of 2.5 becomes 0.025.
 * Trade status codes go through a Shanghai/Shenzhen mapper when setcode is 0 or 1, and through a
 * generic one for any other setcode. No state is kept between calls.
 */
package com.velrodor.sdk.market.internal.utils;

import android.text.TextUtils;
import android.util.SparseArray;

import com.velrodor.sdk.market.UPMarketConstant;
import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.sdk.market.data.UPMarketAHData;
import com.velrodor.sdk.market.data.UPMarketBrokerQueueData;
import com.velrodor.sdk.market.data.UPMarketDDEData;
import com.velrodor.sdk.market.data.UPMarketIndexData;
import com.velrodor.sdk.market.data.UPMarketIndexStockData;
import com.velrodor.sdk.market.data.UPMarketKLineData;
import com.velrodor.sdk.market.data.UPMarketL2PoolData;
import com.velrodor.sdk.market.data.UPMarketMinuteData;
import com.velrodor.sdk.market.data.UPMarketMoneyFlowData;
import com.velrodor.sdk.market.data.UPMarketMoneyRankData;
import com.velrodor.sdk.market.data.UPMarketOrderQueueData;
import com.velrodor.sdk.market.data.UPMarketPriceOrderData;
import com.velrodor.sdk.market.data.UPMarketStatusData;
import com.velrodor.sdk.market.data.UPMarketTickData;
import com.velrodor.sdk.market.data.UPMarketTransData;
import com.velrodor.sdk.market.data.UPMarketTrendData;
import com.velrodor.sdk.market.internal.entity.UPMarketCodeEntity;
import com.velrodor.sdk.market.internal.entity.UPMarketStaticEntity;
import com.velrodor.taf.protocol.FuPan.FMarketTrendRsp;
import com.velrodor.taf.protocol.FuPan.FOpenBoardCurrent;
import com.velrodor.taf.protocol.FuPan.FOpenBoardTrend;
import com.velrodor.taf.protocol.FuPan.FZDFenBuCurrent;
import com.velrodor.taf.protocol.FuPan.FZDFenBuTrend;
import com.velrodor.taf.protocol.FuPan.FZTProfitCurrent;
import com.velrodor.taf.protocol.FuPan.FZTProfitTrend;
import com.velrodor.taf.protocol.HQSys.DxjlUnit;
import com.velrodor.taf.protocol.HQSys.HAHItem;
import com.velrodor.taf.protocol.HQSys.HAHStock;
import com.velrodor.taf.protocol.HQSys.HAnalyData;
import com.velrodor.taf.protocol.HQSys.HBrokerData;
import com.velrodor.taf.protocol.HQSys.HBrokerQueue;
import com.velrodor.taf.protocol.HQSys.HDDZData;
import com.velrodor.taf.protocol.HQSys.HMFlowRank;
import com.velrodor.taf.protocol.HQSys.HMFlowTrend;
import com.velrodor.taf.protocol.HQSys.HOrderQueue;
import com.velrodor.taf.protocol.HQSys.HOrderQueuePrice;
import com.velrodor.taf.protocol.HQSys.HRTMinData;
import com.velrodor.taf.protocol.HQSys.HSZFYCom;
import com.velrodor.taf.protocol.HQSys.HStockBaseInfo;
import com.velrodor.taf.protocol.HQSys.HStockHq;
import com.velrodor.taf.protocol.HQSys.HTickData;
import com.velrodor.taf.protocol.HQSys.HTolMoneyFlow;
import com.velrodor.taf.protocol.HQSys.HTradePeriod;
import com.velrodor.taf.protocol.HQSys.HTransaction;
import com.velrodor.taf.protocol.HQSys.HTypeStatusData;
import com.velrodor.taf.protocol.HQSys.OptStockHqEx;
import com.velrodor.taf.protocol.HQSys.SIndexDataNew;
import com.velrodor.taf.protocol.HQSys.SIndexNew;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 数据结构的转换工具类
 *
 */
public final class UPMarketDataUtil {

    /**
     * 根据股票数据转换行情信息对象
     *
     * @param entity 股票数据
     * @return 行情信息
     */
    public static UPMarketData dataFromCodeEntity(UPMarketCodeEntity entity) {
        // A null entity gives null, so callers can pass a lookup result straight through. Only
        // identity, precision and status are copied; every price field keeps its default.
        if (entity == null) {
            return null;
        }
        // The entity's status field becomes tradeStatus unchanged, with no mapping through
        // UPMarketWUPUtil.
        UPMarketData data = new UPMarketData();
        data.setCode = entity.setCode;
        data.code = entity.code;
        data.name = entity.name;
        data.category = entity.category;
        data.precise = entity.precise;
        data.tradeStatus = entity.status;
        return data;
    }

    /**
     * 根据交易时段结构转换交易时段数据
     *
     * @param tradePeriod 交易时段结构
     * @return 交易时段数据
     */
    public static short[][] timeFromTradePeriod(HTradePeriod tradePeriod) {
        // The result holds one [start, end] pair per session, in minutes. It is null for a null
        // period, for an empty or null vector, or when fewer than two usable values remain.
        if (tradePeriod == null) {
            return null;
        }
        short[][] data = null;
        // A null vector and an empty vector are treated alike and both return null.
        if (tradePeriod.vTradePeriod != null && tradePeriod.vTradePeriod.length > 0) {
            // 交易时段列表
            List<Short> periodList = new ArrayList<>(4);
            // 上一个时间
            short lastTime = -1;
            // Values are copied in order until one equals the value just before it. For example,
            // [570, 690, 690, 780] keeps only [570, 690]. lastTime starts at -1, so a vector whose
            // first value is -1 stops at once and yields null.
            for (short time : tradePeriod.vTradePeriod) {
                if (lastTime == time) { // 时间不应该部分重复，如果与上次相同则数据处理结束
                    break;
                }
                periodList.add(time);
                lastTime = time;
            }
            // An odd count drops the last value, because size / 2 rounds down. For example, [570,
            // 690, 780] gives the single pair [570, 690].
            int size = periodList.size();
            // 有数据，并且以两个为一组
            if (size >= 2) {
                // Pair i takes elements 2i and 2i+1 of the filtered list, so [570, 690, 780, 900]
                // becomes [[570, 690], [780, 900]].
                data = new short[size / 2][2];
                for (int i = 0; i < data.length; i++) {
                    data[i][0] = periodList.get(i * 2);
                    data[i][1] = periodList.get(i * 2 + 1);
                    // A session with start 1260 and end 150 becomes [1260, 1590]. This keeps end
                    // greater than start, so later range checks never have to wrap across
                    // midnight.
                    if (data[i][1] < data[i][0]) { // 跨天的时段，结束时间加上一天的分钟数
                        data[i][1] += 1440;
                    }
                }
            }
        }
        return data;
    }

    /**
     * 根据股票基础数据转换行情静态数据对象
     *
     * @param baseInfo 股票基础数据
     * @return 行情静态数据对象
     */
    public static UPMarketStaticEntity staticEntityFromBaseInfo(HStockBaseInfo baseInfo) {
        // A null input gives null. Otherwise every field is filled, with category and coin type
        // passed through the UPMarketWUPUtil mappers.
        if (baseInfo == null) {
            return null;
        }
        UPMarketStaticEntity entity = new UPMarketStaticEntity();
        entity.setCode = baseInfo.shtSetcode;
        entity.code = baseInfo.sCode;
        entity.name = baseInfo.sName;
        entity.category = UPMarketWUPUtil.getStockCategory(baseInfo.iType);
        entity.netValue = baseInfo.dNetValue;
        entity.dynamicIncome = baseInfo.dDTSY;
        entity.coinType = UPMarketWUPUtil.getCoinType(baseInfo.cCoinType);
        entity.totalStocks = baseInfo.dZGB;
        entity.circulationStocks = baseInfo.fCirculationStocks;
        // Both mark fields are single characters, and y, Y, t or T count as true. Any other
        // character, including a zero char, gives false.
        entity.hasMarginMark = baseInfo.bMarginMark == 'y' || baseInfo.bMarginMark == 'Y'
                || baseInfo.bMarginMark == 't' || baseInfo.bMarginMark == 'T';
        entity.hasSecuritiesMark = baseInfo.bSecuritiesMark == 'y' || baseInfo.bSecuritiesMark == 'Y'
                || baseInfo.bSecuritiesMark == 't' || baseInfo.bSecuritiesMark == 'T';
        // The HK margin flag is true only when eTarget equals exactly 1; any other value leaves it
        // false.
        entity.hasHKMarginMark = baseInfo.eTarget == 1;
        return entity;
    }

    /**
     * 根据交易组信息数据转换交易统计数据
     *
     * @param marketTime 市场时间戳
     * @param shStatusData 交易组信息数据列表
     * @return 交易统计数据
     */
    public static UPMarketStatusData dataFromTypeStatusData(long marketTime, HTypeStatusData[] shStatusData) {
        // A null or empty array gives null, not an object with a default status.
        if (shStatusData == null || shStatusData.length == 0) {
            return null;
        }
        UPMarketStatusData data = new UPMarketStatusData();
        data.marketTime = marketTime;
        // Entries are scanned in order. The first entry whose eType is 0 or 1 wins through the HS
        // mapper and stops the loop. Before that, each other entry overwrites the status with the
        // generic mapper. For types [2, 0, 3], the status comes from the type-0 entry. For [2, 3],
        // it comes from the type-3 entry, because that entry is written last.
        for (HTypeStatusData statusData : shStatusData) {
            if (statusData.eType == 0 || statusData.eType == 1) { // 沪市或深市的状态
                data.tradeStatus = UPMarketWUPUtil.getMarketStatusForHS(statusData.iStatus);
                break;
            } else {
                data.tradeStatus = UPMarketWUPUtil.getTradeStatus(statusData.iStatus);
            }
        }
        return data;
    }

    /**
     * 根据实时行情列表转换行情信息列表
     *
     * @param hq 实时行情列表
     * @return 行情信息列表
     */
    public static List<UPMarketData> dataFromStockHq(HStockHq[] hq) {
        // Each HStockHq becomes one UPMarketData in the same order. Each sub-structure (simple,
        // extended, futures, block, derived) is optional and fills only its own fields when
        // present.
        if (hq == null || hq.length == 0) {
            return null;
        }
        List<UPMarketData> list = new ArrayList<>();
        for (HStockHq stockHq : hq) {
            UPMarketData data = new UPMarketData();
            data.setCode = stockHq.shtSetcode;
            data.code = stockHq.sCode;
            data.name = stockHq.sName;
            data.precise = stockHq.shtPrecise;
            if (stockHq.stSimHq != null) {
                data.nowPrice = stockHq.stSimHq.fNowPrice;
                data.changeValue = stockHq.stSimHq.fChgValue;
                // Change ratio and swing are divided by 100, so a wire value of 3.2 becomes 0.032.
                data.changeRatio = stockHq.stSimHq.fChgRatio / 100.0;
                data.swingRatio = stockHq.stSimHq.fZhenfu / 100.0;
                data.openPrice = stockHq.stSimHq.fOpen;
                data.highPrice = stockHq.stSimHq.fHigh;
                data.lowPrice = stockHq.stSimHq.fLow;
                data.yClosePrice = stockHq.stSimHq.fClose;
                data.dealVol = stockHq.stSimHq.lVolume;
                data.dealAmount = stockHq.stSimHq.fAmount;
            }
            // The extended block sets tradeStatus with the generic mapper. For setcode 0 or 1, the
            // derived block below runs later and replaces it.
            if (stockHq.stExHq != null) {
                data.nowVol = stockHq.stExHq.lNowVol;
                data.nowVolBSFlag = stockHq.stExHq.iBSFlag;
                data.insideVol = stockHq.stExHq.lInside;
                data.outsideVol = stockHq.stExHq.lOutside;
                data.avgPrice = stockHq.stExHq.fAveragePrice;
                data.limitUpPrice = stockHq.stExHq.fZTPrice;
                data.limitDownPrice = stockHq.stExHq.fDTPrice;
                data.turnoverRate = stockHq.stExHq.fTurnoverRate / 100.0;
                data.limitUpDownMark = stockHq.stExHq.bZDMark;
                data.tradeStatus = UPMarketWUPUtil.getTradeStatus(stockHq.stExHq.bTransactionStatus);
                data.tradeDate = stockHq.stExHq.iTradeDate;
                data.tradeTime = stockHq.stExHq.iTradeTime;
                // extData is created lazily here, and again in the derived block, so whichever
                // block runs first creates it and both write into the same object.
                if (data.extData == null) {
                    data.extData = new UPMarketData.ExtData();
                }
                // The five-level book arrays are stored as references, not copies. The committee
                // fallback further down sums these same arrays.
                data.extData.buyOrderPrice = stockHq.stExHq.vBuyp;
                data.extData.buyOrderVol = stockHq.stExHq.vBuyv;
                data.extData.sellOrderPrice = stockHq.stExHq.vSellp;
                data.extData.sellOrderVol = stockHq.stExHq.vSellv;
                data.extData.buyerNum = stockHq.stExHq.vBuyNum;
                data.extData.sellerNum = stockHq.stExHq.vSellNum;
            }
            if (stockHq.stQhHq != null) {
                data.ySettlementPrice = stockHq.stQhHq.dPreSettlementPrice;
                data.everyHand = stockHq.stQhHq.iEveryHand;
                // Open interest arrives as a double and is cast to long, which drops any fraction:
                // 1234.9 becomes 1234.
                data.holdVol = (long) stockHq.stQhHq.dOpenInterest;
            }
            if (stockHq.stBlockHq != null) {
                data.riseCount = stockHq.stBlockHq.iUpNum;
                data.fallCount = stockHq.stBlockHq.iDownNum;
                data.equalCount = stockHq.stBlockHq.iEqualNum;
                data.headCode = stockHq.stBlockHq.sHeadCode;
                data.headName = stockHq.stBlockHq.sHeadName;
                data.headNowPrice = stockHq.stBlockHq.fHeadNow;
                // The head stock's change is now minus its previous close. For example, now 10.5
                // and close 10.0 give 0.5 and a ratio of 0.05.
                data.headChangeValue = stockHq.stBlockHq.fHeadNow - stockHq.stBlockHq.fHeadClose;
                // With a zero close the ratio is not computed and keeps its default, which avoids
                // dividing by zero.
                if (stockHq.stBlockHq.fHeadClose != 0) {
                    data.headChangeRatio = data.headChangeValue / stockHq.stBlockHq.fHeadClose;
                }
            }
            // This block comes after the extended block on purpose. It overrides tradeStatus for
            // setcode 0 or 1, and its committee fallback reads the order-book volumes that the
            // extended block copied in.
            if (stockHq.stDeriveHq != null) {
                if (stockHq.shtSetcode == 0 || stockHq.shtSetcode == 1) { // 沪市深市
                    data.tradeStatus = UPMarketWUPUtil.getTradeStatusForHS(stockHq.stDeriveHq.eStatus);
                }
                data.volRatio = stockHq.stDeriveHq.dLiangBi;
                // Rise speed is scaled by 1/100 like the other ratios; volume ratio is stored as
                // given.
                data.upSpeed = stockHq.stDeriveHq.dUpSpeed / 100.0;
                if (data.extData == null) {
                    data.extData = new UPMarketData.ExtData();
                }
                data.extData.buyAvgPrice = stockHq.stDeriveHq.dBuyAvg;
                data.extData.sellAvgPrice = stockHq.stDeriveHq.dSellAvg;
                data.extData.buyPriceNum = stockHq.stDeriveHq.lBuyPriceNum;
                data.extData.sellPriceNum = stockHq.stDeriveHq.lSellPriceNum;
                data.extData.buyTotalVol = stockHq.stDeriveHq.lBuyVol;
                data.extData.sellTotalVol = stockHq.stDeriveHq.lSellVol;
                // commitSum is total committed volume on both sides, and committee is (buy - sell)
                // / (buy + sell), which lies between -1 and 1. For example, buy 300 and sell 100
                // give a sum of 400 and a committee of 0.5.
                data.extData.commitSum = stockHq.stDeriveHq.lBuyVol + stockHq.stDeriveHq.lSellVol;
                // The committee is reset to 0 first, so it stays 0 when both totals and order-book
                // sums are zero.
                data.extData.committee = 0;
                if (data.extData.commitSum != 0) {
                    data.extData.committee = (stockHq.stDeriveHq.lBuyVol - stockHq.stDeriveHq.lSellVol) / (double) data.extData.commitSum;
                } else {
                    // When the derived totals are zero, the visible book volumes are summed
                    // instead. For example, buy [100, 200] and sell [300] give a sum of 600 and a
                    // committee of 0. When the extended block was absent, these arrays are null
                    // and both sums stay 0.
                    long buySum = 0L;
                    if (data.extData.buyOrderVol != null) {
                        for (long vol : data.extData.buyOrderVol) {
                            buySum += vol;
                        }
                    }
                    long sellSum = 0L;
                    if (data.extData.sellOrderVol != null) {
                        for (long vol : data.extData.sellOrderVol) {
                            sellSum += vol;
                        }
                    }
                    data.extData.commitSum = buySum + sellSum;
                    if (data.extData.commitSum != 0) {
                        data.extData.committee = (buySum - sellSum) / (double) data.extData.commitSum;
                    }
                }
            }
            list.add(data);
        }
        return list;
    }

    /**
     * 根据分笔明细列表转换分笔明细数据
     *
     * @param data 分笔明细列表
     * @return 分笔明细数据
     */
    public static List<UPMarketTickData> dataFromTickData(HTickData[] data) {
        // A null or empty array gives null. Otherwise each tick maps one to one, in order, with
        // minute, price, volume and in/out flag.
        if (data == null || data.length == 0) {
            return null;
        }
        List<UPMarketTickData> list = new ArrayList<>();
        for (HTickData tickData : data) {
            UPMarketTickData item = new UPMarketTickData();
            item.minutes = tickData.shtMinute;
            item.nowPrice = tickData.fNowPrice;
            item.nowVol = tickData.uiNowVol;
            item.inOutFlag = tickData.shtInOutFlag;
            list.add(item);
        }
        return list;
    }

    /**
     * 根据逐笔成交列表转换逐笔成交数据
     *
     * @param transactions 逐笔成交列表
     * @return 逐笔成交数据
     */
    public static List<UPMarketTransData> dataFromTransaction(HTransaction[] transactions) {
        // lTime is cast to int, so only the low 32 bits of the wire time are kept.
        if (transactions == null || transactions.length == 0) {
            return null;
        }
        List<UPMarketTransData> list = new ArrayList<>();
        for (HTransaction transaction : transactions) {
            UPMarketTransData data = new UPMarketTransData();
            data.time = (int) transaction.lTime;
            data.price = transaction.dPrice;
            data.dealVol = transaction.lVolume;
            // bType is copied as the in/out flag with no mapping.
            data.inOutFlag = transaction.bType;
            list.add(data);
        }
        return list;
    }

    /**
     * 根据实时分钟数据，转换每天的分钟数据
     *
     * @param date        日期
     * @param yClosePrice 昨收价格
     * @param data        实时分钟数据列表
     * @return 每天的分钟数据
     */
    public static List<UPMarketMinuteData> dataFromRTMinData(int date, double yClosePrice, HRTMinData[] data) {
        // Wraps a single day into two one-entry maps keyed by the same date and delegates to the
        // map overload. The result therefore has at most one element.
        Map<Integer, HRTMinData[]> minMap = new HashMap<>(1);
        minMap.put(date, data);
        Map<Integer, Double> closeMap = new HashMap<>(1);
        closeMap.put(date, yClosePrice);
        return dataFromRTMinData(minMap, closeMap);
    }

    /**
     * 根据实时分钟数据，转换每天的分钟数据
     *
     * @param minMap 实时分钟数据列表，key为日期，value为数据
     * @param ycMap  昨收价格
     * @return 每天的分钟数据
     */
    public static List<UPMarketMinuteData> dataFromRTMinData(Map<Integer, HRTMinData[]> minMap, Map<Integer, Double> ycMap) {
        // The previous-close map drives the loop, not the minute map. A date that appears only in
        // minMap is ignored, and an empty close map gives null.
        if (ycMap == null || ycMap.size() == 0) {
            return null;
        }
        List<UPMarketMinuteData> list = new ArrayList<>();
        for (Map.Entry<Integer, Double> entry : ycMap.entrySet()) {
            Integer date = entry.getKey();
            Double yClosePrice = entry.getValue();
            // A date with a close price but no minute data still produces an entry, with
            // minuteList left null.
            HRTMinData[] data = minMap.get(date);
            UPMarketMinuteData minuteData = new UPMarketMinuteData();
            minuteData.date = date;
            minuteData.yClosePrice = yClosePrice;
            if (data != null && data.length > 0) {
                // One MinuteItem is built for each HRTMinData, keeping the wire order of the
                // minutes.
                minuteData.minuteList = new UPMarketMinuteData.MinuteItem[data.length];
                for (int i = 0; i < data.length; i++) {
                    minuteData.minuteList[i] = new UPMarketMinuteData.MinuteItem();
                    minuteData.minuteList[i].minutes = data[i].shtMinute;
                    minuteData.minuteList[i].nowPrice = data[i].fNow;
                    minuteData.minuteList[i].avgPrice = data[i].fAverage;
                    minuteData.minuteList[i].nowVol = data[i].uiNowVol;
                    minuteData.minuteList[i].buyVol = data[i].uiBuyv;
                    minuteData.minuteList[i].sellVol = data[i].uiSellv;
                    minuteData.minuteList[i].dealAmount = data[i].dAmount;
                    minuteData.minuteList[i].holdVol = data[i].uiVolInStock;
                }
            }
            // 这里处理日期排序
            int pos = 0;
            // HashMap iteration order is not by date, so each day is inserted after every entry
            // whose date is not greater. This keeps the list ascending, and equal dates keep
            // arrival order. For example, keys arriving as 5, 3, 4 end up as 3, 4, 5.
            while (pos < list.size()) {
                if (list.get(pos).date > date) {
                    break;
                }
                pos++;
            }
            list.add(pos, minuteData);
        }
        return list;
    }

    /**
     * 根据历史K线数据转换K线数据
     *
     * @param data 历史K线数据
     * @return K线数据
     */
    public static List<UPMarketKLineData> dataFromAnalyData(HAnalyData[] data) {
        // A null or empty array gives null. Otherwise each bar maps one to one, in order.
        if (data == null || data.length == 0) {
            return null;
        }
        List<UPMarketKLineData> list = new ArrayList<>();
        for (HAnalyData analyData : data) {
            UPMarketKLineData item = new UPMarketKLineData();
            item.openPrice = analyData.fOpen;
            item.highPrice = analyData.fHigh;
            item.lowPrice = analyData.fLow;
            item.closePrice = analyData.fClose;
            item.dealAmount = analyData.fAmount;
            item.dealVol = analyData.lVolume;
            item.settlementPrice = analyData.dSettlementPrice;
            // Without a date-time structure, the bar's date and minutes keep their defaults.
            if (analyData.sttDateTime != null) {
                item.date = analyData.sttDateTime.iDate;
                item.minutes = analyData.sttDateTime.shtTime;
            }
            list.add(item);
        }
        return list;
    }

    /**
     * 根据资金分布数据转换资金分布数据对象
     *
     * @param moneyFlow 资金分布数据
     * @return 资金分布数据对象
     */
    public static UPMarketMoneyFlowData dataFromMoneyFlow(HTolMoneyFlow moneyFlow) {
        // Copies the four size tiers of inflow and outflow unchanged. This converter is also used
        // for the amount, volume and count flows of each DDE item.
        if (moneyFlow == null) {
            return null;
        }
        UPMarketMoneyFlowData data = new UPMarketMoneyFlowData();
        data.superIn = moneyFlow.fSuperIn;
        data.superOut = moneyFlow.fSuperOut;
        data.bigIn = moneyFlow.fBigIn;
        data.bigOut = moneyFlow.fBigOut;
        data.midIn = moneyFlow.fMidIn;
        data.midOut = moneyFlow.fMidOut;
        data.smallIn = moneyFlow.fSmallIn;
        data.smallOut = moneyFlow.fSmallOut;
        return data;
    }

    /**
     * 根据资金流向排行数据列表转换资金流向排行数据列表
     *
     * @param data 资金流向排行数据列表
     * @return 资金流向排行数据列表
     */
    public static List<UPMarketMoneyRankData> dataFromFlowRank(HMFlowRank[] data) {
        // A null or empty array gives null. Otherwise each rank row becomes one item, with its
        // ratio scaled by 1/100.
        if (data == null || data.length == 0) {
            return null;
        }
        List<UPMarketMoneyRankData> rankDataList = new ArrayList<>();
        for (HMFlowRank rankData : data) {
            UPMarketMoneyRankData rank = new UPMarketMoneyRankData();
            rank.setCode = rankData.shtSetcode;
            rank.code = rankData.sCode;
            rank.name = rankData.sName;
            rank.nowPrice = rankData.fNowPrice;
            rank.changeValue = rankData.fChange;
            rank.changeRatio = rankData.fChg / 100.0;
            // Setcode 0 or 1 uses the HS status mapper; every other setcode uses the generic one.
            if (rankData.shtSetcode == 0 || rankData.shtSetcode == 1) {
                rank.tradeStatus = UPMarketWUPUtil.getTradeStatusForHS(rankData.bTransactionStatus);
            } else {
                rank.tradeStatus = UPMarketWUPUtil.getTradeStatus(rankData.bTransactionStatus);
            }
            // The day, 3-day, 5-day and 10-day trends each go through the same helper. A missing
            // trend leaves that item null.
            rank.dayFlowItem = dataFromFlowTrend(rankData.fDayMFlowTrend);
            rank.day3FlowItem = dataFromFlowTrend(rankData.f3DayMFlowTrend);
            rank.day5FlowItem = dataFromFlowTrend(rankData.f5DayMFlowTrend);
            rank.day10FlowItem = dataFromFlowTrend(rankData.f10DayMFlowTrend);
            rankDataList.add(rank);
        }
        return rankDataList;
    }

    /**
     * Builds one net-flow item, where each ratio is scaled by 1/100 (for example, 12.0 becomes
     * 0.12) and each inflow is copied as is. A null input gives null.
     */
    private static UPMarketMoneyRankData.FlowItem dataFromFlowTrend(HMFlowTrend flowTrend) {
        if (flowTrend == null) {
            return null;
        }
        UPMarketMoneyRankData.FlowItem item = new UPMarketMoneyRankData.FlowItem();
        item.mainNetIn = flowTrend.fMainMoneyInflow;
        item.mainNetRatio = flowTrend.fMainMoneyRatio / 100.0;
        item.retailNetIn = flowTrend.fRetailMoneyInflow;
        item.retailNetRatio = flowTrend.fRetailMoneyRatio / 100.0;
        item.superNetIn = flowTrend.fSuperLargeInflow;
        item.superNetRatio = flowTrend.fSuperLargeRatio / 100.0;
        item.bigNetIn = flowTrend.fLargeInflow;
        item.bigNetRatio = flowTrend.fLargeRatio / 100.0;
        item.midNetIn = flowTrend.fMiddleInflow;
        item.midNetRatio = flowTrend.fMiddleRatio / 100.0;
        item.smallNetIn = flowTrend.fSmallInflow;
        item.smallNetRatio = flowTrend.fSmallRatio / 100.0;
        return item;
    }

    /**
     * 根据委托队列列表转换委托队列数据列表
     *
     * @param data 委托队列列表
     * @return 委托队列数据列表
     */
    public static List<UPMarketOrderQueueData> dataFromOrderQueue(HOrderQueue[] data) {
        // A null or empty array gives null. Otherwise each price level keeps its time, price,
        // volume, count and side flag.
        if (data == null || data.length == 0) {
            return null;
        }
        List<UPMarketOrderQueueData> list = new ArrayList<>();
        for (HOrderQueue queue : data) {
            UPMarketOrderQueueData queueData = new UPMarketOrderQueueData();
            queueData.time = queue.lTime;
            queueData.price = queue.dPrice;
            queueData.volume = queue.lVolume;
            queueData.num = queue.lOrderNum;
            queueData.buySellFlag = queue.bBuySell;
            // orderList stays null when the level has no individual orders. Each order maps its
            // status code through UPMarketWUPUtil.getOrderStatus.
            if (queue.vOrder != null && queue.vOrder.length > 0) {
                queueData.orderList = new UPMarketOrderQueueData.OrderItem[queue.vOrder.length];
                for (int i = 0; i < queue.vOrder.length; i++) {
                    queueData.orderList[i] = new UPMarketOrderQueueData.OrderItem();
                    queueData.orderList[i].volume = queue.vOrder[i].lVolume;
                    queueData.orderList[i].status = UPMarketWUPUtil.getOrderStatus(queue.vOrder[i].eStatus);
                }
            }
            list.add(queueData);
        }
        return list;
    }

    /**
     * 根据买卖盘委托队列汇总转换委托汇总数据
     *
     * @param buyData 买盘数据
     * @param soData  卖盘数据
     * @return 委托汇总数据
     */
    public static UPMarketPriceOrderData dataFromOrderPrice(HOrderQueuePrice[] buyData, HOrderQueuePrice[] soData) {
        // Always returns an object, even when both inputs are null. Each side list is null when
        // its input is null or empty.
        UPMarketPriceOrderData data = new UPMarketPriceOrderData();
        data.buyPriceList = dataFromPriceData(buyData);
        data.sellPriceList = dataFromPriceData(soData);
        return data;
    }

    /**
     * Builds one PriceItem per level, in the same order, with price, total volume and large-order
     * volume. A null or empty input gives null.
     */
    private static UPMarketPriceOrderData.PriceItem[] dataFromPriceData(HOrderQueuePrice[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        UPMarketPriceOrderData.PriceItem[] list = new UPMarketPriceOrderData.PriceItem[data.length];
        for (int i = 0; i < data.length; i++) {
            list[i] = new UPMarketPriceOrderData.PriceItem();
            list[i].price = data[i].dPrice;
            list[i].totalVol = data[i].lSumVol;
            list[i].bigVol = data[i].lBigVol;
        }
        return list;
    }

    /**
     * 根据HSZFYCom列表转换L2池数据列表
     *
     * @param data HSZFYCom列表
     * @return 数据列表
     */
    public static List<UPMarketL2PoolData> dataFromSZFY(HSZFYCom[] data) {
        // A null or empty array gives null. Otherwise each entry becomes one pool item with a buy
        // and a sell aggregate.
        if (data == null || data.length == 0) {
            return null;
        }
        List<UPMarketL2PoolData> list = new ArrayList<>();
        for (HSZFYCom szfyCom : data) {
            UPMarketL2PoolData item = new UPMarketL2PoolData();
            item.setCode = szfyCom.shtSetcode;
            item.code = szfyCom.sCode;
            item.name = szfyCom.sName;
            item.nowPrice = szfyCom.fPrice;
            // This ratio uses float division by 100, unlike the double division used elsewhere, so
            // the same wire value of 5.0 becomes 0.05F.
            item.changeRatio = szfyCom.fChg / 100.0F;
            item.buyItem = dataFromDxjlItem(szfyCom.stBuyUnit);
            item.sellItem = dataFromDxjlItem(szfyCom.stSellUnit);
            list.add(item);
        }
        return list;
    }

    /**
     * Copies the deal count and amount, and casts the double volume to long, so 1500.7 becomes
     * 1500. A null unit gives null.
     */
    private static UPMarketL2PoolData.PoolItem dataFromDxjlItem(DxjlUnit data) {
        if (data == null) {
            return null;
        }
        UPMarketL2PoolData.PoolItem item = new UPMarketL2PoolData.PoolItem();
        item.dealNum = data.iCount;
        item.dealVol = (long) data.dVol;
        item.dealAmount = data.dAmt;
        return item;
    }

    /**
     * 根据HDDZData列表转换DDE数据列表
     *
     * @param data HDDZData列表
     * @return DDE数据列表
     */
    public static List<UPMarketDDEData> dataFromDDZData(HDDZData[] data) {
        // Each time point carries three money-flow breakdowns (amount, volume and count), all
        // converted by dataFromMoneyFlow. A null breakdown stays null.
        if (data == null || data.length == 0) {
            return null;
        }
        List<UPMarketDDEData> list = new ArrayList<>();
        for (HDDZData ddzData : data) {
            UPMarketDDEData item = new UPMarketDDEData();
            item.time = ddzData.iTime;
            item.amountItem = dataFromMoneyFlow(ddzData.stMfAmt);
            item.volItem = dataFromMoneyFlow(ddzData.stMfVol);
            item.numItem = dataFromMoneyFlow(ddzData.stMfNum);
            list.add(item);
        }
        return list;
    }

    /**
     * 根据指数数据数组转换指数数据数组
     *
     * @param type 指数类型
     * @param data 指数数据
     * @return 指数数据
     */
    public static List<UPMarketIndexData> dataFromIndexData(int type, SIndexDataNew[] data) {
        // The type argument picks which single nested result object is built from the field map.
        // Type values with no branch here, including 4, give items that carry only date and
        // minutes.
        if (data == null || data.length == 0) {
            return null;
        }
        List<UPMarketIndexData> list = new ArrayList<>();
        for (SIndexDataNew indexData : data) {
            UPMarketIndexData item = new UPMarketIndexData();
            item.date = indexData.iDate;
            // iTime is cast to short, so only values that fit in 16 bits survive unchanged.
            item.minutes = (short) indexData.iTime;
            // Without a field map, or with an empty one, no nested object is built, even for a
            // known type.
            if (indexData.mField != null && indexData.mField.size() > 0) {
                // Each present key fills its field, and an absent key leaves the default. For flag
                // fields, any nonzero value counts as true.
                if (type == 1) {
                    item.wxcp = new UPMarketIndexData.WXCP();
                    if (indexData.mField.containsKey("B")) {
                        item.wxcp.hasB = indexData.mField.get("B") != 0;
                    }
                    if (indexData.mField.containsKey("S")) {
                        item.wxcp.hasS = indexData.mField.get("S") != 0;
                    }
                    if (indexData.mField.containsKey("star")) {
                        // intValue truncates toward zero, so a star value of 3.7 becomes level 3.
                        item.wxcp.starLevel = indexData.mField.get("star").intValue();
                    }
                } else if (type == 2) {
                    // Map values are copied straight into the CPXHD fields by their keys; nothing
                    // is scaled or converted.
                    item.cpxhd = new UPMarketIndexData.CPXHD();
                    if (indexData.mField.containsKey("DWX")) {
                        item.cpxhd.lowLine = indexData.mField.get("DWX");
                    }
                    if (indexData.mField.containsKey("GWX")) {
                        item.cpxhd.highLine = indexData.mField.get("GWX");
                    }
                    if (indexData.mField.containsKey("YellowLight")) {
                        item.cpxhd.yellowLight = indexData.mField.get("YellowLight");
                    }
                    if (indexData.mField.containsKey("RedLight")) {
                        item.cpxhd.redLight = indexData.mField.get("RedLight");
                    }
                    if (indexData.mField.containsKey("GreenLight")) {
                        item.cpxhd.greenLight = indexData.mField.get("GreenLight");
                    }
                    if (indexData.mField.containsKey("DXBuy")) {
                        item.cpxhd.dxBuy = indexData.mField.get("DXBuy");
                    }
                    if (indexData.mField.containsKey("DXSell")) {
                        item.cpxhd.dxSell = indexData.mField.get("DXSell");
                    }
                    if (indexData.mField.containsKey("VAR1")) {
                        item.cpxhd.var1 = indexData.mField.get("VAR1");
                    }
                    if (indexData.mField.containsKey("QS")) {
                        item.cpxhd.qs = indexData.mField.get("QS");
                    }
                    if (indexData.mField.containsKey("QSDX")) {
                        item.cpxhd.qsdx = indexData.mField.get("QSDX");
                    }
                } else if (type == 3) {
                    item.djwtd = new UPMarketIndexData.DJWTD();
                    if (indexData.mField.containsKey("TJ")) {
                        item.djwtd.tj = indexData.mField.get("TJ");
                    }
                    if (indexData.mField.containsKey("HD")) {
                        item.djwtd.hd = indexData.mField.get("HD");
                    }
                    if (indexData.mField.containsKey("MMJC")) {
                        item.djwtd.mmjc = indexData.mField.get("MMJC");
                    }
                    if (indexData.mField.containsKey("HCLP2")) {
                        item.djwtd.hclp2 = indexData.mField.get("HCLP2");
                    }
                    if (indexData.mField.containsKey("HCLP3")) {
                        item.djwtd.hclp3 = indexData.mField.get("HCLP3");
                    }
                } else if (type == 5) {
                    // Types 1, 5 and 7 read the same B and S keys, but each fills a different
                    // nested class.
                    item.xsbdw = new UPMarketIndexData.XSBDW();
                    if (indexData.mField.containsKey("B")) {
                        item.xsbdw.hasB = indexData.mField.get("B") != 0;
                    }
                    if (indexData.mField.containsKey("S")) {
                        item.xsbdw.hasS = indexData.mField.get("S") != 0;
                    }
                } else if (type == 6) {
                    item.zlt0 = new UPMarketIndexData.ZLT0();
                    if (indexData.mField.containsKey("upside")) {
                        item.zlt0.up = indexData.mField.get("upside");
                    }
                    if (indexData.mField.containsKey("below")) {
                        item.zlt0.down = indexData.mField.get("below");
                    }
                } else if (type == 7) {
                    item.qkjcy = new UPMarketIndexData.QKJCY();
                    if (indexData.mField.containsKey("B")) {
                        item.qkjcy.hasB = indexData.mField.get("B") != 0;
                    }
                    if (indexData.mField.containsKey("S")) {
                        item.qkjcy.hasS = indexData.mField.get("S") != 0;
                    }
                    if (indexData.mField.containsKey("star")) {
                        item.qkjcy.starLevel = indexData.mField.get("star").intValue();
                    }
                } else if (type == 8) {
                    // Type 8 copies the four DL keys into the value and the strong, middle and
                    // weak fields.
                    item.zjdl = new UPMarketIndexData.ZJDL();
                    if (indexData.mField.containsKey("DLValue")) {
                        item.zjdl.value = indexData.mField.get("DLValue");
                    }
                    if (indexData.mField.containsKey("DLStrong")) {
                        item.zjdl.strong = indexData.mField.get("DLStrong");
                    }
                    if (indexData.mField.containsKey("DLMiddle")) {
                        item.zjdl.middle = indexData.mField.get("DLMiddle");
                    }
                    if (indexData.mField.containsKey("DLWeak")) {
                        item.zjdl.weak = indexData.mField.get("DLWeak");
                    }
                } else if (type == 9) {
                    // Type 9 turns PBQY and QTCH into booleans, where any nonzero value counts as
                    // true.
                    item.xsrttp = new UPMarketIndexData.XSRTTP();
                    if (indexData.mField.containsKey("PBQY")) {
                        item.xsrttp.hasPBQY = indexData.mField.get("PBQY") != 0;
                    }
                    if (indexData.mField.containsKey("QTCH")) {
                        item.xsrttp.hasQTCH = indexData.mField.get("QTCH") != 0;
                    }
                }
            }
            list.add(item);
        }
        return list;
    }

    /**
     * 根据指数股票数据数组转换指数股票数据数组
     *
     * @param type 指数类型
     * @param data 指数股票数据
     * @return 指数股票数据
     */
    public static List<UPMarketIndexStockData> dataFromIndexData(int type, Map<Integer, SIndexNew> data) {
        // A null or empty map gives null. The entry is looked up under
        // UPMarketWUPUtil.getIndexType(type), not under type itself.
        if (data == null || data.size() == 0) {
            return null;
        }
        SIndexNew indexNew = data.get(UPMarketWUPUtil.getIndexType(type));
        // A missing entry, or one with no data vector, gives null. An empty vector gives an empty
        // list instead.
        if (indexNew == null || indexNew.vData == null) {
            return null;
        }
        List<UPMarketIndexStockData> list = new ArrayList<>();
        for (SIndexDataNew indexData : indexNew.vData) {
            UPMarketIndexStockData stockData = new UPMarketIndexStockData();
            stockData.date = indexData.iDate;
            stockData.setCode = indexData.shtMarket;
            stockData.code = indexData.sCode;
            stockData.name = indexData.sName;
            // Only types 4 and 10 build a nested object. Other types keep just date, market, code
            // and name.
            if (indexData.mField != null && indexData.mField.size() > 0) {
                if (type == 4) {
                    stockData.ztjb = new UPMarketIndexStockData.ZTJB();

                    if (indexData.mField.containsKey("time")) {
                        // The time value is truncated to int through intValue.
                        stockData.ztjb.rxsj = indexData.mField.get("time").intValue();
                    }
                    if (indexData.mField.containsKey("price")) {
                        stockData.ztjb.rxjg = indexData.mField.get("price");
                    }
                    if (indexData.mField.containsKey("RiseNow")) {
                        stockData.ztjb.drzf = indexData.mField.get("RiseNow");
                    }
                    if (indexData.mField.containsKey("Rise_NextDay")) {
                        stockData.ztjb.crzf = indexData.mField.get("Rise_NextDay");
                    }
                    // The status checks run in priority order, and each needs a present, nonzero
                    // key: ZT gives 3, then CC gives 2, then XN gives 1. For example, ZT 0, CC 1
                    // and XN 1 give 2. When none match, status keeps its default.
                    if (indexData.mField.containsKey("ZT") && indexData.mField.get("ZT") != 0) {
                        stockData.ztjb.status = 3;
                    } else if (indexData.mField.containsKey("CC") && indexData.mField.get("CC") != 0) {
                        stockData.ztjb.status = 2;
                    } else if (indexData.mField.containsKey("XN") && indexData.mField.get("XN") != 0) {
                        stockData.ztjb.status = 1;
                    }
                } else if (type == 10) {
                    // Type 10 copies RiseNow and RiseMax unchanged.
                    stockData.wxgp = new UPMarketIndexStockData.WXGP();
                    if (indexData.mField.containsKey("RiseNow")) {
                        stockData.wxgp.nowRise = indexData.mField.get("RiseNow");
                    }
                    if (indexData.mField.containsKey("RiseMax")) {
                        stockData.wxgp.maxRise = indexData.mField.get("RiseMax");
                    }
                }
            }
            list.add(stockData);
        }
        return list;
    }

    /**
     * 根据买卖经纪队列转换行情经纪队列对象
     *
     * @param queue 买卖经纪队列
     * @return 行情经纪队列对象
     */
    public static UPMarketBrokerQueueData dataFromBrokerQueue(HBrokerQueue queue) {
        // A null queue gives null. Each side becomes a SparseArray keyed by the same integers as
        // the wire map.
        if (queue == null) {
            return null;
        }
        UPMarketBrokerQueueData marketBrokerQueueData = new UPMarketBrokerQueueData();
        marketBrokerQueueData.setCode = queue.shtSetcode;
        marketBrokerQueueData.code = queue.sCode;
        marketBrokerQueueData.buyMap = dataFromBrokerData(queue.buySide);
        marketBrokerQueueData.sellMap = dataFromBrokerData(queue.sellSide);
        return marketBrokerQueueData;
    }

    /**
     * A null or empty map gives null. Keys whose arrays are null or empty are left out, so the
     * result can be an empty but non-null SparseArray.
     */
    private static SparseArray<UPMarketBrokerQueueData.BrokerItem[]> dataFromBrokerData(Map<Integer, HBrokerData[]> dataMap) {
        if (dataMap == null || dataMap.isEmpty()) {
            return null;
        }
        SparseArray<UPMarketBrokerQueueData.BrokerItem[]> data = new SparseArray<>();
        for (Map.Entry<Integer, HBrokerData[]> entry : dataMap.entrySet()) {
            Integer key = entry.getKey();
            HBrokerData[] brokerArr = entry.getValue();
            if (brokerArr != null && brokerArr.length > 0) {
                UPMarketBrokerQueueData.BrokerItem[] brokerList = new UPMarketBrokerQueueData.BrokerItem[brokerArr.length];
                for (int i = 0; i < brokerArr.length; i++) {
                    brokerList[i] = new UPMarketBrokerQueueData.BrokerItem();
                    // Each broker keeps its id and its long and short English and Chinese names;
                    // there is no lookup or validation.
                    brokerList[i].id = brokerArr[i].sId;
                    brokerList[i].engName = brokerArr[i].sEnName;
                    brokerList[i].engSimpleName = brokerArr[i].sEnShtName;
                    brokerList[i].cnName = brokerArr[i].sChName;
                    brokerList[i].cnSimpleName = brokerArr[i].sChShtName;
                }
                data.put(key, brokerList);
            }
        }
        return data;
    }

    /**
     * 根据AH股列表转换AH股对象列表
     *
     * @param hahStock AH股列表
     * @return AH股对象列表
     */
    public static List<UPMarketAHData> dataFromAHStock(HAHStock[] hahStock) {
        // A null or empty array gives null. Otherwise each pair keeps its premium rate scaled by
        // 1/100, and both legs go through the private single-item converter.
        if (hahStock == null || hahStock.length == 0) {
            return null;
        }
        List<UPMarketAHData> data = new ArrayList<>();
        for (HAHStock item : hahStock) {
            UPMarketAHData ahData = new UPMarketAHData();
            ahData.premiumRate = item.fPremiumRate / 100.0;
            ahData.aItem = dataFromAHItem(item.stAItem);
            ahData.hItem = dataFromAHItem(item.stHItem);
            data.add(ahData);
        }
        return data;
    }

    /**
     * 根据AH股转换AH股列表
     *
     * @param hahItem     AH股
     * @param premiumRate 溢价比率
     * @return AH股列表
     */
    public static List<UPMarketAHData> dataFromAHItem(HAHItem hahItem, double premiumRate) {
        // Builds a one-element list from a single leg. It returns null when the item is null or
        // its code is empty.
        UPMarketAHData.AHItem item = dataFromAHItem(hahItem);
        if (item == null || TextUtils.isEmpty(item.code)) {
            return null;
        }
        List<UPMarketAHData> data = new ArrayList<>(1);
        UPMarketAHData ahData = new UPMarketAHData();
        // The premium rate is scaled by 1/100 here too, so callers pass the same units as
        // fPremiumRate.
        ahData.premiumRate = premiumRate / 100.0;
        // A leg whose setCode is SZ or SH goes into aItem; any other setCode goes into hItem, and
        // the other side stays null.
        if (item.setCode == UPMarketConstant.SETCODE_SZ || item.setCode == UPMarketConstant.SETCODE_SH) {
            ahData.aItem = item;
        } else {
            ahData.hItem = item;
        }
        data.add(ahData);
        return data;
    }

    /**
     * 根据AH股数据转换AH股对象
     *
     * @param hahItem AH股数据
     * @return AH股对象
     */
    private static UPMarketAHData.AHItem dataFromAHItem(HAHItem hahItem) {
        // Copies market, code, name, price and change value. The change ratio is scaled by 1/100,
        // so 1.8 becomes 0.018.
        if (hahItem == null) {
            return null;
        }
        UPMarketAHData.AHItem item = new UPMarketAHData.AHItem();
        item.setCode = hahItem.shtMarket;
        item.code = hahItem.sCode;
        item.name = hahItem.sName;
        item.nowPrice = hahItem.fNowPrice;
        item.changeRatio = hahItem.fChg / 100.0;
        item.changeValue = hahItem.dChangeValue;
        return item;
    }

    /**
     * 将市场走势数据转换为数据对象
     *
     * @param data 市场走势数据
     * @return 数据对象
     */
    public static UPMarketTrendData dataFromMarketTrendData(FMarketTrendRsp data) {
        // Returns null when the response or its data body is missing. Each of the three lists is
        // built on its own and may be null while the others are filled.
        if (data == null || data.stData == null) {
            return null;
        }
        UPMarketTrendData trendData = new UPMarketTrendData();
        trendData.upDownList = dataFromUpDownList(data.stData.stZDFenBu);
        trendData.closeBoardList = dataFromCloseBoardList(data.stData.stOpenBoard);
        trendData.profitList = dataFromProfitList(data.stData.stZTProfit);
        return trendData;
    }

    /**
     * The times and values are parallel arrays. When either is missing, when times is empty, or
     * when their lengths differ, the whole list is null rather than cut short.
     */
    private static List<UPMarketTrendData.ZTProfitTrend> dataFromProfitList(FZTProfitTrend trend) {
        if (trend == null) {
            return null;
        }
        int[] timeArr = trend.vecTime;
        FZTProfitCurrent[] dataArr = trend.vecData;
        if (timeArr == null || timeArr.length <= 0 || dataArr == null || timeArr.length != dataArr.length) {
            return null;
        }
        List<UPMarketTrendData.ZTProfitTrend> dataList = new ArrayList<>();
        for (int i = 0; i < dataArr.length; i++) {
            UPMarketTrendData.ZTProfitTrend item = new UPMarketTrendData.ZTProfitTrend();
            // Times are cast to short as minute values.
            item.minutes = (short) timeArr[i];
            item.changeBProfit = dataArr[i].dChgBProfit;
            item.oneBProfit = dataArr[i].dOneBProfit;
            item.shIndexProfit = dataArr[i].dSHProfit;
            dataList.add(item);
        }
        return dataList;
    }

    /**
     * Uses the same parallel-array checks as the profit list.
     */
    private static List<UPMarketTrendData.CloseBoardTrend> dataFromCloseBoardList(FOpenBoardTrend trend) {
        if (trend == null) {
            return null;
        }
        int[] timeArr = trend.vecTime;
        FOpenBoardCurrent[] dataArr = trend.vecData;
        if (timeArr == null || timeArr.length <= 0 || dataArr == null || timeArr.length != dataArr.length) {
            return null;
        }
        List<UPMarketTrendData.CloseBoardTrend> dataList = new ArrayList<>();
        for (int i = 0; i < dataArr.length; i++) {
            UPMarketTrendData.CloseBoardTrend item = new UPMarketTrendData.CloseBoardTrend();
            item.minutes = (short) timeArr[i];
            item.openNum = dataArr[i].iOpenZTNum;
            item.upLimitNum = dataArr[i].iZTNum;
            // The close rate is limit-up count over (open count plus limit-up count). For example,
            // 30 and 10 give 0.75. When both are zero, the rate keeps its default.
            if (item.openNum + item.upLimitNum != 0) {
                item.closeBoardRate = item.upLimitNum / (double) (item.openNum + item.upLimitNum);
            }
            dataList.add(item);
        }
        return dataList;
    }

    /**
     * Uses the same parallel-array checks as the other trend lists. The fourteen bucket counts are
     * copied one to one, with no scaling.
     */
    private static List<UPMarketTrendData.UpDownTrend> dataFromUpDownList(FZDFenBuTrend trend) {
        if (trend == null) {
            return null;
        }
        int[] timeArr = trend.vecTime;
        FZDFenBuCurrent[] dataArr = trend.vecData;
        if (timeArr == null || timeArr.length <= 0 || dataArr == null || timeArr.length != dataArr.length) {
            return null;
        }
        List<UPMarketTrendData.UpDownTrend> dataList = new ArrayList<>();
        for (int i = 0; i < dataArr.length; i++) {
            UPMarketTrendData.UpDownTrend item = new UPMarketTrendData.UpDownTrend();
            item.minutes = (short) timeArr[i];
            item.upPer5Num = dataArr[i].iZPer5Num;
            item.downPer5Num = dataArr[i].iDPer5Num;
            item.upLimitNum = dataArr[i].iZTNum;
            item.upPer8Num = dataArr[i].iZPer8Num;
            item.upPer6Num = dataArr[i].iZPer6Num;
            item.upPer4Num = dataArr[i].iZPer4Num;
            item.upPer2Num = dataArr[i].iZPer2Num;
            item.upPer0Num = dataArr[i].iZPer0Num;
            item.downPer0Num = dataArr[i].iDPer0Num;
            item.downPer2Num = dataArr[i].iDPer2Num;
            item.downPer4Num = dataArr[i].iDPer4Num;
            item.downPer6Num = dataArr[i].iDPer6Num;
            item.downPer8Num = dataArr[i].iDPer8Num;
            item.downLimitNum = dataArr[i].iDTNum;
            dataList.add(item);
        }
        return dataList;
    }

    /**
     * A null or empty array gives null. Otherwise each entry becomes one UPMarketData with price,
     * change and status chosen by setcode.
     */
    public static List<UPMarketData> dataFromOptStockHqEx(OptStockHqEx[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        List<UPMarketData> list = new ArrayList<>();
        for (OptStockHqEx optStockHq : data) {
            UPMarketData stockData = new UPMarketData();
            stockData.setCode = optStockHq.shtSetcode;
            stockData.code = optStockHq.sCode;
            stockData.name = optStockHq.sName;
            stockData.nowPrice = optStockHq.fNowPrice;
            stockData.changeValue = optStockHq.fChgValue;
            stockData.changeRatio = optStockHq.fChg / 100.0;
            if (optStockHq.shtSetcode == 0 || optStockHq.shtSetcode == 1) {
                stockData.tradeStatus = UPMarketWUPUtil.getTradeStatusForHS(optStockHq.bTransactionStatus);
            } else {
                stockData.tradeStatus = UPMarketWUPUtil.getTradeStatus(optStockHq.bTransactionStatus);
            }
            // Turnover, rise speed and the three main-flow ratios are each scaled by 1/100; the
            // inflow amounts are copied as they are.
            stockData.turnoverRate = optStockHq.fTurnoverRate / 100.0;
            stockData.upSpeed = optStockHq.dUpSpeed / 100.0;

            // optExInfo is always created here, so results from this method never have a null
            // optExInfo.
            stockData.optExInfo = new UPMarketData.OptExInfo();
            stockData.optExInfo.mainNetIn = optStockHq.fDayMainMoneyInflow;
            stockData.optExInfo.mainNetRatio = optStockHq.fDayMainMoneyRatio / 100.0;
            stockData.optExInfo.day3MainNetIn = optStockHq.f3DayMainMoneyInflow;
            stockData.optExInfo.day3MainNetRatio = optStockHq.f3DayMainMoneyRatio / 100.0;
            stockData.optExInfo.day5MainNetIn = optStockHq.f5DayMainMoneyInflow;
            stockData.optExInfo.day5MainNetRatio = optStockHq.f5DayMainMoneyRatio / 100.0;
            stockData.precise = optStockHq.precise;

            list.add(stockData);
        }
        return list;
    }
}
