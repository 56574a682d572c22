/*
 * Holds the stock list and per-stock theme tags behind MarketConstituentAdapter and decides what
 * it shows. Stocks are wrapped in WrapData, and tags are keyed by a 32-bit hash of market code and
 * stock code. The shown list is the full list filtered by the checked tag types. Two fixed
 * WrapData items for the header and the empty row take adapter positions 0 and 1, and their flags
 * are updated whenever the shown list is rebuilt.
 */
package com.velrodor.market.adapter;

import android.text.TextUtils;
import android.util.SparseArray;

import com.velrodor.base.hash.Murmur3Hash;
import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.taf.protocol.DataCenter.StockInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MarketConstituentDataDelegate {
    /**
     * One shared hasher; stockHashCode resets it before each use.
     */
    private static final Murmur3Hash sMurmurHash32 = Murmur3Hash.hash32();
    static final int TYPE_MARKET_LEADING = 4;  // 市场龙头
    static final int TYPE_FACE_LEADING = 3; // 题材龙头

    /**
     * 主题列表含义
     */
    static class Tag {
        // stTag中的最大Tag类型，默认-1
        int intTag = -1;
        // 最大tag名
        String tagName = "";
        // 入选理由
        String reason = "";

        Tag(int intTag, String tagName, String reason) {
            this.intTag = intTag;
            this.tagName = tagName;
            this.reason = reason;
        }
    }

    static class WrapData {
        // 是否显示Header
        boolean headerShow = false;
        // 是否显示Title
        boolean titleShow = true;
        // 是否显示EmptyView
        boolean emptyShow = false;
        // 是否展开入选理由
        boolean reasonExpanded = false;
        // 股票对象，Header和Empty项为空
        UPMarketData sourceData;

        WrapData(UPMarketData data) {
            sourceData = data;
        }
    }

    private WrapData mHeaderData;
    private WrapData mEmptyData;
    /** 全部数据 */
    private ArrayList<WrapData> mAllList;
    /** 展示数据 */
    private ArrayList<WrapData> mShowList;
    /** 题材含义 */
    private SparseArray<Tag> mTagList;
    /** 选中的主题类型 */
    private List<Integer>  mCheckedList;

    MarketConstituentDataDelegate() {
        mHeaderData = new WrapData(null);
        mEmptyData = new WrapData(null);
        mAllList = new ArrayList<>();
        mShowList = new ArrayList<>();
        mTagList = new SparseArray<>();
    }

    /**
     * 设置Stock数据
     *
     * @param data 数据
     */
    void setStockData(List<UPMarketData> data) {
        mAllList.clear();
        if (data != null && !data.isEmpty()) {
            // Wrappers are recreated on each call, so every stock's expanded-reason state starts
            // collapsed again.
            mAllList.addAll(wrapList(data));
        }
        initShowList();
    }

    /**
     * 封装成可展示的list
     *
     * @param list List
     * @return list
     */
    private List<WrapData> wrapList(List<UPMarketData> list) {
        List<WrapData> wrapList = new ArrayList<>();
        for (UPMarketData stock : list) {
            wrapList.add(new WrapData(stock));
        }
        return wrapList;
    }

    /**
     * 初始化展示列表
     */
    private void initShowList() {
        mShowList.clear();
        // A null or empty checked list means no filter. With checked [4, 3], all type-4 stocks
        // come first, then all type-3 stocks, each group in original order; a stock has one tag,
        // so it appears at most once unless a type is listed twice.
        if (mCheckedList != null && !mCheckedList.isEmpty()) {
            for (Integer integer : mCheckedList) {
                for (WrapData data : mAllList) {
                    Tag tag = getTag(data.sourceData);
                    if (tag != null && tag.intTag == integer) {
                        mShowList.add(data);
                    }
                }
            }
        } else {
            mShowList.addAll(mAllList);
        }
        // An empty result hides the header title and shows the empty row.
        if (mShowList.isEmpty()) {
            mHeaderData.titleShow = false;
            mEmptyData.emptyShow = true;
        } else {
            mHeaderData.titleShow = true;
            mEmptyData.emptyShow = false;
        }
    }

    /**
     * 设置主题数据
     *
     * @param data list
     */
    void setThemeData(List<StockInfo> data) {
        mTagList.clear();
        for (StockInfo info : data) {
            int intTag = -1;
            String tagName = "";
            if (info.stTag != null) {
                // Picks the highest key among the stock's tags, e.g. {3:"A", 4:"B"} gives intTag 4
                // and name "B"; with no tags intTag stays -1.
                for (Map.Entry<Integer, String> entry : info.stTag.entrySet()) {
                    if (entry.getKey() > intTag) {
                        intTag = entry.getKey();
                        tagName = entry.getValue();
                    }
                }
            }
            String reason = info.sRelaDesc;
            // Stocks with neither a tag nor a reason get no entry, so getTag returns null for
            // them.
            if (intTag != -1 || !TextUtils.isEmpty(reason)) {
                putTag(info, intTag, tagName, reason);
            }
        }
        // The shown list is not rebuilt here, so a tag filter that is already checked applies to
        // these tags at the next setStockData or checkedChanged.
        mHeaderData.headerShow = true;
    }

    /**
     * 主题类型选中状态发生变化
     *
     * @param checkedList 主题选中列表
     */
    void checkedChanged(List<Integer> checkedList) {
        // The list is kept by reference, not copied.
        this.mCheckedList = checkedList;
        initShowList();
    }

    /**
     * 获取展示的股票列表
     */
    ArrayList<UPMarketData> getShowStockList() {
        ArrayList<UPMarketData> list = new ArrayList<>();
        for (WrapData data : mShowList) {
            if (data.sourceData != null) {
                list.add(data.sourceData);
            }
        }
        return list;
    }

    /**
     * 获取当前data item个数
     */
    public int getDataCount() {
        return mShowList.size();
    }

    /**
     * 获取item个数
     */
    public int getItemCount() {
        return getDataCount() + 2;
    }

    /**
     * 获取指定列表项
     *
     * @param position position
     * @return {@link WrapData}
     */
    public WrapData getItem(int position) {
        if (position == 0) {
            return mHeaderData;
        } else if (position == 1) {
            return mEmptyData;
        }
        // With 3 shown stocks there are 5 items: position 4 maps to index 2, while position 5 or a
        // negative position gives null.
        position -= 2;
        if (position >= 0 && position < mShowList.size()) {
            return mShowList.get(position);
        }
        return null;
    }

    /**
     * 保存股票对应的主题信息
     *
     * @param tag   主题
     * @param intTag intTag
     * @param reason  入选理由
     */
    private void putTag(StockInfo stockInfo, int intTag, String tag, String reason) {
        if (stockInfo == null || TextUtils.isEmpty(stockInfo.sStockCode)) {
            return;
        }
        // Keyed by iMarket here and by setCode in getTag, so both must carry the same market value
        // for a lookup to hit; a later stock with the same hash replaces the earlier entry.
        mTagList.put(stockHashCode(stockInfo.iMarket, stockInfo.sStockCode), new Tag(intTag, tag, reason));
    }

    /**
     * 获取主题对象
     *
     * @param data stock data
     * @return tag
     */
    Tag getTag(UPMarketData data) {
        if (data == null || TextUtils.isEmpty(data.code)) {
            return null;
        }
        return mTagList.get(stockHashCode(data.setCode, data.code));
    }

    /**
     * 获取Stock的Hash Code
     */
    private static int stockHashCode(int setCode, String code) {
        // Resetting first makes the result depend only on this market code and stock code.
        sMurmurHash32.reset();
        sMurmurHash32.putInt(setCode);
        sMurmurHash32.putString(code);
        return sMurmurHash32.hash().toInt();
    }
}
