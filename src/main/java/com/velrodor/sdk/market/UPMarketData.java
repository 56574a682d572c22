/*
 * Holds one quote snapshot as public mutable fields with no behaviour of their own: scalar prices,
 * ratios, volumes, counts, flags and string identifiers. It also has three optional nested
 * holders: ExtData with per-level price, volume and count arrays, MatchInfo with match positions
 * that start at -1, and OptExInfo with six doubles. The Parcelable part carries only a subset of
 * the scalar fields. writeToParcel and the Parcel constructor walk the same 21 values in the same
 * order. Every other field, including the three nested holders and blockId, comes back at its
 * declared initial value after a round trip.
 */
package com.velrodor.sdk.market;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 个股行情信息
 */
public final class UPMarketData implements Parcelable {
    /**
     * 构造函数
     */
    @SuppressWarnings("WeakerAccess")
    public UPMarketData() {
        // Required empty constructor
    }

    /**
     * 市场
     */
    public int setCode = 0;
    /**
     * 代码
     */
    public String code = "";
    /**
     * 名称
     */
    public String name = "";
    /**
     * 类别
     */
    public int category = 0;
    /**
     * 精度
     */
    public int precise = 0;

    /**
     * 当前价（现价）
     */
    public double nowPrice = 0.0;
    /**
     * 涨跌值
     */
    public double changeValue = 0.0;
    /**
     * 涨跌比率
     */
    public double changeRatio = 0.0;
    /**
     * 震幅
     */
    public double swingRatio = 0.0;
    /**
     * 今开盘
     */
    public double openPrice = 0.0;
    /**
     * 最高价
     */
    public double highPrice = 0.0;
    /**
     * 最低价
     */
    public double lowPrice = 0.0;
    /**
     * 昨收盘
     */
    public double yClosePrice = 0.0;
    /**
     * 昨结价
     */
    public double ySettlementPrice = 0.0;
    /**
     * 均价
     */
    public double avgPrice = 0.0;
    /**
     * 涨停价
     */
    public double limitUpPrice = 0.0;
    /**
     * 跌停价
     */
    public double limitDownPrice = 0.0;
    /**
     * 换手率
     */
    public double turnoverRate = 0.0;

    /**
     * 单笔量
     */
    public long nowVol = 0;
    /**
     * 单笔量BS标志
     */
    public int nowVolBSFlag = 0;
    /**
     * 成交量
     */
    public long dealVol = 0;
    /**
     * 成交额
     */
    public double dealAmount = 0.0;
    /**
     * 持仓量
     */
    public long holdVol = 0;
    /**
     * 量比
     */
    public double volRatio = 0.0;
    /**
     * 涨速
     */
    public double upSpeed = 0.0;
    /**
     * 净值/参考价
     */
    public double netValue = 0.0;

    /**
     * 货币类型
     */
    public int coinType = 0;
    /**
     * 每手
     */
    public int everyHand = 0;

    /**
     * PE市盈率
     */
    public double peRatio = 0.0;
    /**
     * PB市净率
     */
    public double pbRatio = 0.0;
    /**
     * 总股本
     */
    public double totalStocks = 0.0;
    /**
     * 流通股本
     */
    public double circulationStocks = 0.0;
    /**
     * 总市值
     */
    public double totalMarketValue = 0.0;
    /**
     * 流通市值
     */
    public double circulationMarketValue = 0.0;

    /**
     * 内盘
     */
    public long insideVol = 0;
    /**
     * 外盘
     */
    public long outsideVol = 0;

    /**
     * 是否是两融标的
     */
    public boolean hasMarginMark = false;
    /**
     * 是否是港股通标的
     */
    public boolean hasHKMarginMark = false;
    /**
     * 是否是股票质押标的
     */
    public boolean hasSecuritiesMark = false;

    /**
     * 涨跌停标记
     */
    public byte limitUpDownMark = 0;

    /**
     * 交易状态
     */
    public int tradeStatus = 0;

    /**
     * 交易日期
     */
    public int tradeDate = 0;
    /**
     * 交易时间
     */
    public int tradeTime = 0;

    /**
     * 扩展信息
     */
    public ExtData extData = null;

    /**
     * 匹配信息
     */
    public MatchInfo matchInfo = null;

    /**
     * 扩展资金信息
     */
    public OptExInfo optExInfo = null;

    /**
     * 上涨家数
     */
    public int riseCount = 0;
    /**
     * 下跌家数
     */
    public int fallCount = 0;
    /**
     * 平盘家数
     */
    public int equalCount = 0;

    /**
     * 领涨股(代码)
     */
    public String headCode = "";
    /**
     * 领涨股(名称)
     */
    public String headName = "";
    /**
     * 领涨股(当前价)
     */
    public double headNowPrice = 0.0;
    /**
     * 领涨股(涨跌值)
     */
    public double headChangeValue = 0.0;
    /**
     * 领涨股(涨跌比率)
     */
    public double headChangeRatio = 0.0;

    /**
     * 板块ID
     */
    public String blockId;

    /**
     * Rebuilds an instance from a Parcel by reading values in exactly the order writeToParcel
     * writes them. A Parcel carries no field names, so adding, removing or reordering a line here
     * without the same change below makes every later read land on the wrong bytes. Fields not
     * read here keep their declared initializers; for example, swingRatio stays 0.0 and extData
     * stays null.
     */
    protected UPMarketData(Parcel in) {
        setCode = in.readInt();
        // readString returns null when null was written, so code and name can be null after
        // unparcelling even though their initializers are empty strings.
        code = in.readString();
        name = in.readString();
        category = in.readInt();
        precise = in.readInt();
        // yClosePrice comes right after precise here rather than in declaration order, because the
        // wire order is set by these two methods and not by the field list.
        yClosePrice = in.readDouble();
        // Booleans travel as one byte, and any non-zero byte reads as true, matching the 1 or 0
        // written for hasMarginMark; hasHKMarginMark is not part of the sequence.
        hasMarginMark = in.readByte() != 0;
        hasSecuritiesMark = in.readByte() != 0;
        tradeStatus = in.readInt();
        tradeDate = in.readInt();
        tradeTime = in.readInt();
        nowPrice = in.readDouble();
        changeValue = in.readDouble();
        changeRatio = in.readDouble();
        highPrice = in.readDouble();
        lowPrice = in.readDouble();
        openPrice = in.readDouble();
        ySettlementPrice = in.readDouble();
        dealAmount = in.readDouble();
        // dealVol is the only long in the sequence, so this readLong must pair with the writeLong
        // below; reading it with a narrower call would shift turnoverRate.
        dealVol = in.readLong();
        turnoverRate = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the 21 parcelled fields in the order the Parcel constructor reads them, and the
        // output does not depend on flags. A new field appended at the end of both methods
        // together leaves every existing position unchanged.
        dest.writeInt(setCode);
        dest.writeString(code);
        dest.writeString(name);
        dest.writeInt(category);
        dest.writeInt(precise);
        dest.writeDouble(yClosePrice);
        // true becomes 1 and false becomes 0, so the constructor's != 0 test restores the original
        // value.
        dest.writeByte((byte) (hasMarginMark ? 1 : 0));
        dest.writeByte((byte) (hasSecuritiesMark ? 1 : 0));
        dest.writeInt(tradeStatus);
        dest.writeInt(tradeDate);
        dest.writeInt(tradeTime);
        dest.writeDouble(nowPrice);
        dest.writeDouble(changeValue);
        dest.writeDouble(changeRatio);
        dest.writeDouble(highPrice);
        dest.writeDouble(lowPrice);
        dest.writeDouble(openPrice);
        dest.writeDouble(ySettlementPrice);
        dest.writeDouble(dealAmount);
        dest.writeLong(dealVol);
        dest.writeDouble(turnoverRate);
    }

    /**
     * Returns 0 because nothing written above is a file descriptor, so no CONTENTS_FILE_DESCRIPTOR
     * bit is reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparcelling, so it must
     * keep that exact name and stay non-null.
     */
    public static final Creator<UPMarketData> CREATOR = new Creator<UPMarketData>() {
        @Override
        public UPMarketData createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, so the read order lives in one place.
            return new UPMarketData(in);
        }

        @Override
        public UPMarketData[] newArray(int size) {
            // Returns an array of the requested length whose slots all start as null.
            return new UPMarketData[size];
        }
    };

    /**
     * 扩展信息
     */
    public static final class ExtData {
        /**
         * 构造函数
         */
        @SuppressWarnings("WeakerAccess")
        public ExtData() {
            // Required empty constructor
        }

        /**
         * 买盘价格
         */
        public double[] buyOrderPrice = null;
        /**
         * 买盘量
         */
        public long[] buyOrderVol = null;
        /**
         * 卖盘价格
         */
        public double[] sellOrderPrice = null;
        /**
         * 卖盘量
         */
        public long[] sellOrderVol = null;
        /**
         * 买盘人数
         */
        public int[] buyerNum = null;
        /**
         * 卖盘人数
         */
        public int[] sellerNum = null;

        /**
         * 买加权均价
         */
        public double buyAvgPrice = 0.0;
        /**
         * 卖加权均价
         */
        public double sellAvgPrice = 0.0;
        /**
         * 买均价相对现价涨跌比
         */
        public double buyPriceNum = 0.0;
        /**
         * 卖均价相对现价涨跌比
         */
        public double sellPriceNum = 0.0;

        /**
         * 委买总量
         */
        public double buyTotalVol = 0.0;
        /**
         * 委卖总量
         */
        public double sellTotalVol = 0.0;
        /**
         * 委比
         */
        public double committee = 0.0;
        /**
         * 委托差额
         */
        public long commitSum = 0;
    }

    /**
     * 匹配信息
     */
    public static final class MatchInfo {
        /**
         * 构造函数
         */
        @SuppressWarnings("WeakerAccess")
        public MatchInfo() {
            // Required empty constructor
        }

        /**
         * 匹配类型
         */
        public byte matchType = 0;
        /**
         * 匹配位置起始
         */
        public int matchStart = -1;
        /**
         * 匹配位置结束点
         */
        public int matchEnd = -1;
        /**
         * 匹配相似度
         */
        public int matchPercent = 0;
        /**
         * 归一化代码
         */
        public String normalizedCode = "";
        /**
         * 归一化名字
         */
        public String normalizedName = "";
    }

    /**
     * 扩展资金信息
     */
    public static final class OptExInfo {
        /**
        * 主力净流入
        */
        public double mainNetIn = 0.0;
        /**
        * 主力净流入占比
        */
        public double mainNetRatio = 0.0;
        /**
        * 3日主力净流入
        */
        public double day3MainNetIn = 0.0;
        /**
        * 3日主力净流入占比
        */
        public double day3MainNetRatio = 0.0;
        /**
        * 5日主力净流入
        */
        public double day5MainNetIn = 0.0;
        /**
        * 5日主力净流入占比
        */
        public double day5MainNetRatio = 0.0;
    }
}
