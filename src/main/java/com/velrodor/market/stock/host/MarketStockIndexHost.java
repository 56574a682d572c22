/*
 * Builds the lists of allowed main-chart and sub-chart indicator IDs for a stock scene and applies
 * the stored choices to the chart fragment that Callback reports as current. The lists depend on
 * the tab type (K-line or minute), the stock category and service flags. Selections are read from
 * and written to MarketDBCache; getGlobalIndex falls back from the stored ID to a default and then
 * to the list's first entry. A row of shortcut items is also built; clicking one writes a preset
 * main and sub-chart combination into MarketDBCache and sends a local broadcast. initView must run
 * before resetIndexes for the shortcut row to be built, and resetIndexes must have built the lists
 * before switchIndex or openIndexSetting read them.
 */
package com.velrodor.market.stock.host;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrodor.common.UPH5Address;
import com.velrodor.common.UPRouter;
import com.velrodor.market.MarketService;
import com.velrodor.market.db.MarketDBCache;
import com.velrodor.market.stock.fragment.MarketStockKLineFragment;
import com.velrodor.market.stock.fragment.MarketStockMinuteFragment;
import com.velrodor.market.utils.MarketIndexUtil;
import com.velrodor.market.utils.MarketRouteUtil;
import com.velrodor.market.utils.MarketStockUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketConstant;
import com.velrodor.sdk.market.UPMarketData;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 大市场场景的指标节点
 * 管理场景的指标节点的切换UI显示和事件处理
 */
final class MarketStockIndexHost {
    private final Context mContext;
    private final Callback mCallback;

    /**
     * Tab type from the most recent resetIndexes call; setData, switchIndex and openIndexSetting
     * reuse it instead of taking it as an argument.
     */
    private boolean mIsKLineTab;
    /**
     * Main-chart indicator IDs in cycling order. This stays null until a forced reset with data
     * present builds it. Every branch of initMainIndexes adds at least one ID, so a built list is
     * never empty.
     */
    private Integer[] mMainIndexes;
    /**
     * Sub-chart indicator IDs in cycling order. Every branch of initViceIndexes adds 101, so a
     * built list is never empty.
     */
    private Integer[] mViceIndexes;
    private UPMarketData mData;
    private ViewGroup mKpmsContainer;
    /**
     * Starts at -1 so that the first resetIndexes call with any real tab index counts as a tab
     * change and forces the lists to be built.
     */
    private int mTabIndex = -1;

    /**
     * Each branch writes a preset through setKpms: the first argument picks the K-line or minute
     * settings, the second is the main indicator, and the rest are sub-chart IDs in slot order.
     * For example, qkjc writes minute main 2, sets the sub-chart count to 2, and stores 101 in
     * slot 0 and 111 in slot 1.
     */
    private final View.OnClickListener mKpmsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.up_market_stock_kpms_qkjc) {
                setKpms(false, 2, 101, 111);
            } else if (v.getId() == R.id.up_market_stock_kpms_zlzj) {
                setKpms(false, 1, 101, 109);
            } else if (v.getId() == R.id.up_market_stock_kpms_zlt0) {
                setKpms(false, 1, 101, 119);
            } else if (v.getId() == R.id.up_market_stock_kpms_lb) {
                setKpms(false, 1, 101, 120);
            } else if (v.getId() == R.id.up_market_stock_kpms_mmld) {
                setKpms(false, 1, 101, 121);
            } else if (v.getId() == R.id.up_market_stock_kpms_wxcp) {
                setKpms(true, 4, 101);
            } else if (v.getId() == R.id.up_market_stock_kpms_djwtd) {
                // Without VIP UI, the click opens the VIP center page and leaves the stored
                // settings untouched.
                if (!MarketService.canShowVipUI()) {
                    UPRouter.navigate(mContext, UPH5Address.VIP_CENTER_PAGE);
                    return;
                }
                setKpms(true, 5, 101);
            } else if (v.getId() == R.id.up_market_stock_kpms_zlgz) {
                setKpms(true, 3, 118);
            } else if (v.getId() == R.id.up_market_stock_kpms_dde) {
                setKpms(true, 3, 106, 107, 108);
            } else if (v.getId() == R.id.up_market_stock_kpms_dyzj) {
                setKpms(true, 3, 111, 117, 112);
            }
        }
    };

    MarketStockIndexHost(Context context, Callback callback) {
        mContext = context;
        mCallback = callback;
    }

    /**
     * The lists are rebuilt only when the category changes. Because the previous category counts
     * as 0 when no data was held, first data whose category is 0 does not force a rebuild.
     */
    void setData(UPMarketData data) {
        int preCategory = 0;
        if (mData != null) {
            preCategory = mData.category;
        }
        mData = data;
        if (mData != null && mData.category != preCategory) {
            resetIndexes(mIsKLineTab, true);
        }
    }

    /**
     * 初始化视图
     *
     * @param view     根视图
     * @param data     股票数据
     */
    void initView(View view, UPMarketData data) {
        // Only stores the data and finds the container; the lists are built later by resetIndexes.
        mData = data;
        mKpmsContainer = view.findViewById(R.id.up_market_stock_scene_kpms_container);
    }

    /**
     * 重置主指标和副图指标的列表并且更新显示
     *
     * @param isKLineTab true：K线指标 false：分时指标
     * @param tabIndex   Tab的索引
     */
    void resetIndexes(boolean isKLineTab, int tabIndex) {
        // Choosing a different tab forces the lists and the shortcut row to be rebuilt.
        // Reselecting the same tab only reapplies the stored selections.
        boolean force = tabIndex != mTabIndex;
        mTabIndex = tabIndex;
        resetIndexes(isKLineTab, force);
    }

    /**
     * 重置主指标和副图指标的列表并且更新显示
     *
     * @param isKLineTab    true：K线指标 false：分时指标
     * @param force         是否强制重置
     */
    private void resetIndexes(boolean isKLineTab, boolean force) {
        mIsKLineTab = isKLineTab;

        // With no data, only the tab type is recorded; the lists and the shortcut row keep their
        // previous contents.
        if (mData == null) {
            return;
        }

        if (force) {
            if (mKpmsContainer != null) {
                initKpmsViews(isKLineTab, mData, mKpmsContainer);
            }
            initIndexes(isKLineTab, mData);
        }
        // Runs even when no rebuild happens, so the current fragment always gets the stored
        // selections again.
        updateIndex(isKLineTab);
    }

    /**
     * 更新指标显示
     *
     * @param isKLineTab true：K线指标 false：分时指标
     */
    private void updateIndex(boolean isKLineTab) {
        // Runs two passes: the main chart with exactly one slot, then the sub-charts with the slot
        // count stored in MarketDBCache. With a stored count of 3, slots 0, 1 and 2 are resolved.
        // The value held in posIndexId is the indicator ID returned by getGlobalIndex, and it is
        // passed on as indexId.
        boolean[] isMains = new boolean[] {true, false};
        int[] viceIndexNums = new int[] {1, MarketDBCache.getViceIndexNum(mContext, isKLineTab)};
        for (int j = 0; j < isMains.length; j++) {
            boolean isMain = isMains[j];
            int viceIndexNum = viceIndexNums[j];
            for (int i = 0; i < viceIndexNum; i++) {
                int posIndexId = getGlobalIndex(isKLineTab, isMain, i);
                updateIndex(isMain, i, posIndexId);
            }
        }
    }

    /**
     * 更新指标显示
     *
     * @param isMainIndex true：主指标 false：副图指标
     * @param posIndexId  指标的排位
     * @param indexId     指标id
     */
    private void updateIndex(boolean isMainIndex, int posIndexId, int indexId) {
        if (isMainIndex) {
            setMainIndex(indexId);
        } else {
            setViceIndex(posIndexId, indexId);
        }
    }

    /**
     * 切换主指标
     *
     * @param indexId 指标id
     */
    private void setMainIndex(int indexId) {
        // Only minute and K-line chart fragments receive the indicator; any other fragment, or
        // null, is ignored.
        Fragment fragment = mCallback.getCurrentFragment();
        if (fragment instanceof MarketStockMinuteFragment) {
            ((MarketStockMinuteFragment) fragment).setMainIndex(indexId);
        } else if (fragment instanceof MarketStockKLineFragment) {
            ((MarketStockKLineFragment) fragment).setMainIndex(indexId);
        }
    }

    /**
     * 切换副图指标
     *
     * @param posIndexId 副图指标的排位
     * @param indexId    指标id
     */
    private void setViceIndex(int posIndexId, int indexId) {
        Fragment fragment = mCallback.getCurrentFragment();
        if (fragment instanceof MarketStockMinuteFragment) {
            ((MarketStockMinuteFragment) fragment).setViceIndex(posIndexId, indexId);
        } else if (fragment instanceof MarketStockKLineFragment) {
            ((MarketStockKLineFragment) fragment).setViceIndex(posIndexId, indexId);
        }
    }

    /**
     * 切换指标
     *
     * @param isMain   true：主指标 false：副图指标
     * @param posIndex 指标的排位
     */
    void switchIndex(boolean isMain, int posIndex) {
        // Moves the slot to the next available ID in its list, then stores it. If no other
        // available ID is found, nothing is applied or written.
        int indexId = getGlobalIndex(mIsKLineTab, isMain, posIndex);
        // 根据指标设置获取下一个指标
        int targetIndexId = nextIndex(indexId, isMain ? mMainIndexes : mViceIndexes);
        if (indexId == targetIndexId) {
            return;
        }
        updateIndex(isMain, posIndex, targetIndexId);
        setGlobalIndex(mIsKLineTab, isMain, posIndex, targetIndexId);
    }

    /**
     * 获取下一个指标
     *
     * @param indexId      当前指标id
     * @param indexIdArray 指标列表
     * @return 下一个指标id
     */
    private int nextIndex(int indexId, Integer[] indexIdArray) {
        // Finds indexId in the list, then tests each following entry, wrapping to entry 0 after
        // the last one, and skips entries that are unavailable. With [1, 2, 7], current 2 and 7
        // unavailable: at i=1 the test of 7 fails, at i=2 it wraps to 1 and returns 1. The loop
        // ends at the last entry, so with current 7 and entry 1 unavailable it returns 7. An ID
        // that is not in the list is returned unchanged.
        boolean nextFlag = false;
        for (int i = 0; i < indexIdArray.length; i++) {
            int id = indexIdArray[i];
            if (indexId == id) {
                nextFlag = true;
            }
            if (nextFlag) {
                int targetId = i < (indexIdArray.length - 1) ? indexIdArray[i + 1] : indexIdArray[0];
                if (MarketIndexUtil.isIndexAvailable(targetId)) {
                    return targetId;
                }
            }
        }
        return indexId;
    }

    /**
     * 打开指标设置界面
     *
     * @param isMain              true：主指标 false：副图指标
     * @param posIndex            指标的排位
     * @param isForceSingleSelect 指标设置界面的多选是否强制关闭
     */
    void openIndexSetting(boolean isMain, int posIndex, boolean isForceSingleSelect) {
        // The settings screen gets a copy of the current list plus the ID this slot now resolves
        // to.
        Integer[] indexes = isMain ? mMainIndexes : mViceIndexes;
        ArrayList<Integer> indexList = new ArrayList<>(Arrays.asList(indexes));
        int type = getGlobalIndex(mIsKLineTab, isMain, posIndex);
        MarketRouteUtil.startIndexListActivity(mContext, isMain, mIsKLineTab, posIndex, indexList, type, isForceSingleSelect);
    }

    /**
     * 初始化主指标和副图指标
     *
     * @param isKLineTab true：K线指标 false：分时指标
     * @param data       股票数据
     */
    private void initIndexes(boolean isKLineTab, @NonNull UPMarketData data) {
        // 初始化主指标列表
        initMainIndexes(isKLineTab, data);
        // 初始化副指标列表
        initViceIndexes(isKLineTab, data);
    }

    /**
     * 初始化主指标列表
     *
     * @param isKLineTab true：K线指标 false：分时指标
     * @param data       股票数据
     */
    private void initMainIndexes(boolean isKLineTab, @NonNull UPMarketData data) {
        // K-line tabs always offer 3. On the day K-line tab, an HSA stock also gets 4, and 5 and 6
        // depending on service flags. Minute tabs always offer 1 and 2, plus 7 for HSA on the
        // real-time minute tab.
        ArrayList<Integer> indexes = new ArrayList<>();
        if (isKLineTab) {
            indexes.add(3);
            if (mCallback.isDayKLineTab()) {
                if (MarketStockUtil.isHSA(data.category)) {
                    indexes.add(4);
                    if (MarketService.isSupportVip()) {
                        indexes.add(5);
                    }
                    if (MarketService.isSupportXsStudent()) {
                        indexes.add(6);
                    }
                }
            }
        } else {
            indexes.add(1);
            indexes.add(2);
            if (MarketStockUtil.isHSA(data.category) && mCallback.isRTMinuteTab()) {
                indexes.add(7);
            }
        }
        mMainIndexes = indexes.toArray(new Integer[indexes.size()]);
    }

    /**
     * 初始化副图指标列表
     *
     * @param isKLineTab true：K线指标 false：分时指标
     * @param data       股票数据
     */
    private void initViceIndexes(boolean isKLineTab, @NonNull UPMarketData data) {
        // The insertion order matters: nextIndex cycles in this order, and getGlobalIndex falls
        // back to the first entry.
        ArrayList<Integer> indexes = new ArrayList<>();
        if (isKLineTab) {
            indexes.add(101);
            indexes.add(102);
            indexes.add(103);
            indexes.add(104);
            indexes.add(105);
            indexes.add(114);
            if (MarketStockUtil.isHSAB(data.category)) {
                indexes.add(111);
                if (mCallback.isDayKLineTab()) {
                    indexes.add(117);
                }
                indexes.add(112);
                if (MarketService.isSupportL2()) {
                    indexes.add(106);
                    indexes.add(107);
                    indexes.add(108);
                    indexes.add(109);
                    indexes.add(110);
                    indexes.add(118);
                }
                if (mCallback.isDayKLineTab() && MarketStockUtil.isHSA(data.category)) {
                    if (MarketService.isSupportVip()) {
                        indexes.add(113);
                    }
                }
            } else if (MarketStockUtil.isHSIndexBlock(data.setCode, data.category)) {
                indexes.add(111);
                if (mCallback.isDayKLineTab()) {
                    indexes.add(117);
                }
                indexes.add(112);
                if (MarketService.isSupportL2()) {
                    indexes.add(108);
                    indexes.add(118);
                }
            }
        } else {
            // A coin on a minute tab other than real-time gets only 101.
            if (data.category == UPMarketConstant.CATEGORY_COIN && !mCallback.isRTMinuteTab()) {
                indexes.add(101);
            } else {
                indexes.add(101);
                indexes.add(115);
                indexes.add(102);
                if (mCallback.isRTMinuteTab()) {
                    if (MarketStockUtil.isHSAB(data.category)) {
                        indexes.add(111);
                        indexes.add(120);
                        indexes.add(121);
                        if (MarketService.isSupportL2()) {
                            indexes.add(106);
                            indexes.add(107);
                            indexes.add(108);
                            indexes.add(109);
                            indexes.add(110);
                            indexes.add(119);
                        }
                    } else if (MarketStockUtil.isHSIndexBlock(data.setCode, data.category)) {
                        indexes.add(120);
                        indexes.add(111);
                    }
                }
            }
        }
        mViceIndexes = indexes.toArray(new Integer[indexes.size()]);
    }

    /**
     * 获取指标全局排名的指标id
     *
     * @param isKLineTab  true：K线指标 false：分时指标
     * @param isMainIndex true：主指标 false：副图指标
     * @param index       指标的索引
     * @return 指标的索引对应的指标id
     */
    private int getGlobalIndex(boolean isKLineTab, boolean isMainIndex, int index) {
        // 默认指标id
        int def;
        // Defaults: the K-line main chart uses 4 for HSAB and 3 otherwise, and the minute main
        // chart uses 1. Sub-chart slots 1 to 3 have per-tab defaults, and every other slot uses
        // 101. The main chart always calls this with index 0.
        Integer[] indexes;
        if (isMainIndex) {
            indexes = mMainIndexes;
            if (isKLineTab) {
                if (mData != null && MarketStockUtil.isHSAB(mData.category)) {
                    def = 4;
                } else {
                    def = 3;
                }
            } else {
                def = 1;
            }
        } else {
            indexes = mViceIndexes;
            if (index == 1) {
                if (isKLineTab) {
                    def = 102;
                } else {
                    def = 115;
                }
            } else if (index == 2) {
                if (isKLineTab) {
                    def = 103;
                } else {
                    def = 102;
                }
            } else if (index == 3) {
                if (isKLineTab) {
                    def = 104;
                } else {
                    def = 101;
                }
            } else {
                def = 101;
            }
        }
        // Resolution order is stored ID, then default, then first list entry. For example, an HSAB
        // stock on a non-day K-line tab has the main list [3] and a default of 4. A stored 5
        // fails, 4 fails, so the result is 3.
        int indexId = MarketDBCache.getCurrentIndexId(mContext, isMainIndex, index, isKLineTab, def);
        if (isIndexValid(indexId, indexes)) {
            return indexId;
        } else if (isIndexValid(def, indexes)) {
            return def;
        }
        return indexes[0];
    }

    /**
     * 设置指标id到全局的设置
     *
     * @param isKLine    true：K线指标 false：分时指标
     * @param isMain     true：主指标 false：副图指标
     * @param posIndex   指标的排位
     * @param posIndexId 指标id
     */
    private void setGlobalIndex(boolean isKLine, boolean isMain, int posIndex, int posIndexId) {
        // Only persists the ID; the fragment is updated separately, by updateIndex, in
        // switchIndex.
        MarketDBCache.setCurrentIndexId(mContext, isMain, posIndex, isKLine, posIndexId);
    }

    /**
     * 判断指标是否在当前tab下指标列表中
     *
     * @param indexId      指标ID
     * @param indexIdArray 指标列表
     * @return true:指标在当前tab状态下存在，false：指标在当前tab状态下不存在
     */
    private boolean isIndexValid(int indexId, Integer[] indexIdArray) {
        boolean result = false;
        for (int id : indexIdArray) {
            if (indexId == id) {
                result = true;
                break;
            }
        }
        // Equivalent to result && isIndexAvailable(indexId): an ID is valid only if it is both
        // listed and available.
        return result && !MarketIndexUtil.isIndexAvailable(indexId) ? false : result;
    }

    /**
     * 初始化主力数据区域的指标视图
     *
     * @param isKLineTab true：K线指标 false：分时指标
     * @param data       股票信息
     * @param container  布局容器
     */
    private void initKpmsViews(boolean isKLineTab, @NonNull UPMarketData data, @NonNull ViewGroup container) {
        // Decides which shortcut items appear for the tab type, category and service flags; the
        // order added is the display order.
        ArrayList<Integer> ids = new ArrayList<>();
        if (isKLineTab) {
            if (MarketStockUtil.isHSAB(data.category) && mCallback.isDayKLineTab()) {
                ids.add(R.id.up_market_stock_kpms_dyzj);
            }
            if (mCallback.isDayKLineTab() && MarketStockUtil.isHSA(data.category)) {
                ids.add(R.id.up_market_stock_kpms_wxcp);
                if (MarketService.isSupportVip()) {
                    ids.add(R.id.up_market_stock_kpms_djwtd);
                }
            }
            if (MarketService.isSupportL2()) {
                ids.add(R.id.up_market_stock_kpms_zlgz);
                ids.add(R.id.up_market_stock_kpms_dde);
            }
        } else {
            if (mCallback.isRTMinuteTab()) {
                ids.add(R.id.up_market_stock_kpms_mmld);
            }
            ids.add(R.id.up_market_stock_kpms_qkjc);
            if (mCallback.isRTMinuteTab()) {
                if (MarketService.isSupportL2()) {
                    ids.add(R.id.up_market_stock_kpms_zlzj);
                    ids.add(R.id.up_market_stock_kpms_zlt0);
                }
                ids.add(R.id.up_market_stock_kpms_lb);
            }
        }
        // Clears the previous items first, so a forced reset replaces the row instead of appending
        // to it.
        container.removeAllViews();
        for (int i = 0; i < ids.size(); i++) {
            int id = ids.get(i);
            View view = LayoutInflater.from(mContext).inflate(R.layout.up_market_stock_scene_kpms_item, container, false);
            // The shortcut ID becomes the view's ID so that the shared click listener and
            // getKpmsText can tell items apart.
            view.setId(id);
            view.setOnClickListener(mKpmsClickListener);

            TextView text = view.findViewById(R.id.up_market_stock_scene_kpms_text);
            ImageView mark = view.findViewById(R.id.up_market_stock_scene_kpms_mark);
            text.setText(getKpmsText(id));
            // The VIP item gets a VIP badge, four L2-dependent items get an L2 badge, and all
            // others hide the badge.
            if (id == R.id.up_market_stock_kpms_djwtd) {
                mark.setImageResource(R.drawable.up_market_stock_scene_kpms_vip_mark);
            } else if (id == R.id.up_market_stock_kpms_zlgz || id == R.id.up_market_stock_kpms_dde
                    || id == R.id.up_market_stock_kpms_zlzj || id == R.id.up_market_stock_kpms_zlt0) {
                mark.setImageResource(R.drawable.up_market_stock_scene_kpms_l2_mark);
            } else {
                mark.setVisibility(View.GONE);
            }

            // A divider goes between items, never before the first one.
            if (i > 0) {
                container.addView(LayoutInflater.from(mContext).inflate(R.layout.up_market_stock_scene_kpms_divider, container, false));
            }
            container.addView(view);
        }
    }

    /**
     * 获取主力数据区域指标的文字
     * @param id 指标视图的id
     */
    private String getKpmsText(int id) {
        // Every ID that initKpmsViews adds has a branch here; dyzj shows the zjdl string. The null
        // return is reached only for other IDs.
        if (id == R.id.up_market_stock_kpms_wxcp) {
            return mContext.getResources().getString(R.string.up_market_stock_kpms_wxcp);
        } else if (id == R.id.up_market_stock_kpms_djwtd) {
            return mContext.getResources().getString(R.string.up_market_stock_kpms_djwtd);
        } else if (id == R.id.up_market_stock_kpms_zlgz) {
            return mContext.getResources().getString(R.string.up_market_stock_kpms_zlgz);
        } else if (id == R.id.up_market_stock_kpms_dde) {
            return mContext.getResources().getString(R.string.up_market_stock_kpms_dde);
        } else if (id == R.id.up_market_stock_kpms_qkjc) {
            return mContext.getResources().getString(R.string.up_market_stock_kpms_qkjc);
        } else if (id == R.id.up_market_stock_kpms_zlzj) {
            return mContext.getResources().getString(R.string.up_market_stock_kpms_zlzj);
        } else if (id == R.id.up_market_stock_kpms_zlt0) {
            return mContext.getResources().getString(R.string.up_market_stock_kpms_zlt0);
        } else if (id == R.id.up_market_stock_kpms_lb) {
            return mContext.getResources().getString(R.string.up_market_stock_kpms_lb);
        } else if (id == R.id.up_market_stock_kpms_mmld) {
            return mContext.getResources().getString(R.string.up_market_stock_kpms_mmld);
        } else if (id == R.id.up_market_stock_kpms_dyzj) {
            return mContext.getResources().getString(R.string.up_market_stock_kpms_zjdl);
        }
        return null;
    }

    /**
     * 设置主力数据区域对应的指标
     *
     * @param isKLineTab true：K线指标 false：分时指标
     * @param mainIndex  主指标ID
     * @param viceIndexIds  副图指标ID数组
     */
    private void setKpms(boolean isKLineTab, int mainIndex, int... viceIndexIds) {
        // A main ID of 0 or less leaves the stored main indicator untouched. Sub-chart IDs also
        // overwrite the stored sub-chart count; for example, dde stores K-line main 3, count 3,
        // and slots 106, 107 and 108.
        if (mainIndex > 0) {
            MarketDBCache.setCurrentIndexId(mContext, true, 0, isKLineTab, mainIndex);
        }
        if (viceIndexIds != null && viceIndexIds.length > 0) {
            MarketDBCache.setViceIndexNum(mContext, isKLineTab, viceIndexIds.length);
            for (int i = 0; i < viceIndexIds.length; i++) {
                MarketDBCache.setCurrentIndexId(mContext, false, i, isKLineTab, viceIndexIds[i]);
            }
        }
        // 发送指标设置变化广播
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("action_index_setting_change"));
    }

    /**
     * Supplies the live chart fragment and the tab flags that filter the lists and shortcut items.
     */
    interface Callback {
        Fragment getCurrentFragment();

        boolean isDayKLineTab();

        boolean isRTMinuteTab();
    }
}
