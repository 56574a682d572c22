/*
 * Coordinates the stock trend area: a tab strip whose tabs map one-to-one, by position, onto six
 * chart fragments (two minute charts, then four K-line charts), plus an index host, a crosshair
 * detail view and a minute-period popup. Tab choice is kept in static fields, so every host in the
 * process shares the last chosen tab and minute option, and onActive re-syncs a host when another
 * one changed them. A tab switch runs through showFragment, which restyles the tabs, shows the
 * fragment, resets indexes and pushes the current stock data. The last tab opens the popup instead
 * of switching directly. initView must run before the other public methods, since they use the tab
 * host it sets up.
 */
package com.velrodor.market.stock.host;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrodor.base.ui.widget.UPPopupWindow;
import com.velrodor.base.utils.UPScreenUtil;
import com.velrodor.common.UPH5Address;
import com.velrodor.common.UPRouter;
import com.velrodor.common.statistics.UPStatistics;
import com.velrodor.market.MarketBaseFragment;
import com.velrodor.market.stock.fragment.MarketStockKLineFragment;
import com.velrodor.market.stock.fragment.MarketStockMinuteFragment;
import com.velrodor.market.utils.MarketIndexUtil;
import com.velrodor.market.utils.MarketStockUtil;
import com.velrodor.market.view.MarketFragmentTabHost;
import com.velrodor.market.view.MarketStockTrendExtraView;
import com.velrodor.market.view.MarketStockTrendView;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketData;

import java.util.List;

/**
 * 个股走势Fragment管理类
 */
public final class MarketStockTrendHost implements MarketFragmentTabHost.OnTabChangeListener, View.OnClickListener,
        MarketStockTrendView.Callback, MarketStockIndexHost.Callback {
    /**
     * Tab position last shown by any host; also the tab a new host opens on.
     */
    private static int sGlobalTrendTab;
    /**
     * Position in the minute option list last picked in the popup, shared by all hosts; -1 means
     * none has been picked.
     */
    private static int sGlobalMinuteOption = -1;
    /**
     * One-shot request for the starting tab, read and cleared by resetGlobalTabIfNecessary.
     */
    private static String sForceShowTabTag;
    /**
     * Prefix for each fragment's saved state in the display bundle, followed by its tab position,
     * for example key_3.
     */
    private static final String DISPLAY_KEY = "key_";

    public interface Callback {
        /**
         * 切换横竖屏回调
         */
        void onSwitchLandPort();
    }

    private final Fragment mParentFragment;
    private final Context mContext;
    private Callback mCallback;
    private UPMarketData mData;
    private final boolean mIsLandscape;

    private MarketFragmentTabHost mTabHost;
    /**
     * Order must match the tab order, since getCurrentFragment indexes this array by the current
     * tab position. Positions 0 and 1 are minute charts and positions 2 onward are K-line charts,
     * which is what isKLineTab relies on.
     */
    private MarketBaseFragment[] mTabFragments = new MarketBaseFragment[]{
            MarketStockMinuteFragment.newInstance(1, this),
            MarketStockMinuteFragment.newInstance(5, this),
            MarketStockKLineFragment.newInstance(1, this),
            MarketStockKLineFragment.newInstance(2, this),
            MarketStockKLineFragment.newInstance(3, this),
            MarketStockKLineFragment.newInstance(4, this)
    };
    private final MarketStockIndexHost mIndexHost;

    private String[] mTabTitles;
    private String[] mMinuteOptions;
    private int mMinuteKLineTabIndex;
    /**
     * Starts from the shared option so that a fresh host agrees with the popup choice made
     * elsewhere; updateTabStatus resets it to -1 whenever another tab is selected.
     */
    private int mMinuteOptionIndex = sGlobalMinuteOption;
    private MarketStockTrendExtraView mTrendExtraView;
    private UPPopupWindow mPopupWindow;

    /**
     * Shared by the fragments through the Callback getter and setter, and saved and restored with
     * the display arguments.
     */
    private UPMarketData mMaskData;

    public MarketStockTrendHost(Fragment fragment, Callback callback) {
        mParentFragment = fragment;
        mCallback = callback;
        mContext = mParentFragment.getContext();
        // Orientation is read once, so a host belongs to a single orientation for its whole life.
        mIsLandscape = MarketStockUtil.isLandscape(mContext);
        mIndexHost = new MarketStockIndexHost(mContext, this);
    }

    /**
     * 强制开启显示的Tab
     * @param tab 强制显示的Tab
     */
    public static void setForceShowTab(String tab) {
        sForceShowTabTag = tab;
    }

    /**
     * 设置显示股票
     * @param data 股票信息
     */
    public void setData(UPMarketData data) {
        mData = data;
        mIndexHost.setData(data);
        // Needs initView to have run first, since updateFragmentData reads the current tab from
        // the tab host.
        updateFragmentData();
    }

    public void initView(View rootView, UPMarketData data) {
        mData = data;
        Resources res = mContext.getResources();
        mTabTitles = res.getStringArray(R.array.up_market_stock_trend_tab_titles);
        mMinuteOptions = res.getStringArray(R.array.up_market_stock_minute_option);
        // The last tab title is the minute K-line tab, which opens the period popup.
        mMinuteKLineTabIndex = mTabTitles.length - 1;

        mTabHost = (MarketFragmentTabHost) rootView.findViewById(R.id.up_market_stock_trend_tab);
        mTabHost.setup(mParentFragment.getChildFragmentManager(), R.id.up_market_stock_trend_fragment, mTabFragments);
        mTabHost.setOnTabChangedListener(this);

        mTrendExtraView = (MarketStockTrendExtraView) rootView.findViewById(R.id.up_market_stock_trend_extra_view);
        mTrendExtraView.setOnClickListener(this);

        if (mIsLandscape) {
            // In landscape the chart area takes the screen height minus the handicap and tab strip
            // heights.
            rootView.findViewById(R.id.up_market_stock_trend_fragment).getLayoutParams().height = UPScreenUtil.getScreenHeight(mContext)
                    - res.getDimensionPixelSize(R.dimen.up_market_stock_handicap_height_land)
                    - res.getDimensionPixelSize(R.dimen.up_market_stock_trend_tab_height);
        }

        // 场景管理
        initSceneView(rootView, data);
        // 指标管理
        mIndexHost.initView(rootView, data);
        // 检测全局的Tab
        resetGlobalTabIfNecessary();
        initTabHost();
    }

    private void initSceneView(View rootView, UPMarketData data) {
        // Only the HSAB category keeps the scene entry clickable; for every other category the
        // whole scene container is hidden.
        if (MarketStockUtil.isHSAB(data.category)) {
            View gpcView = rootView.findViewById(R.id.up_market_stock_scene_gpc);
            if (gpcView != null) {
                gpcView.setOnClickListener(this);
            }
        } else {
            View sceneView = rootView.findViewById(R.id.up_market_stock_scene_container);
            if (sceneView != null) {
                sceneView.setVisibility(View.GONE);
            }
        }
    }

    private void initTabHost() {
        View[] tabView = new View[mTabTitles.length];
        for (int i = 0; i < mTabTitles.length; i++) {
            tabView[i] = LayoutInflater.from(mContext).inflate(R.layout.up_market_stock_trend_tab_item, null);
            ((TextView) tabView[i].findViewById(R.id.up_market_tab_title)).setText(mTabTitles[i]);
            // Only the minute K-line tab shows the more marker, hinting that it opens a menu.
            if (isMinuteKLineTab(i)) {
                tabView[i].findViewById(R.id.up_market_tab_more).setVisibility(View.VISIBLE);
            }
        }
        mTabHost.initTabView(tabView);
        showFragment(sGlobalTrendTab);
    }

    /**
     * "minute" selects the real-time minute tab (0) and "day" the day K-line tab (2); any other
     * value leaves the shared tab as it is. The request is cleared in every case, so it affects
     * only the next host that initializes.
     */
    private void resetGlobalTabIfNecessary() {
        if (sForceShowTabTag != null) {
            if ("minute".equals(sForceShowTabTag)) {
                sGlobalTrendTab = 0;
            } else if ("day".equals(sForceShowTabTag)) {
                sGlobalTrendTab = 2;
            }
        }
        sForceShowTabTag = null;
    }

    /**
     * 开始刷新数据
     */
    public void startRefreshData(int refreshType) {
        MarketBaseFragment fragment = getCurrentFragment();
        if (fragment != null) {
            fragment.startRefreshData(refreshType);
        }
    }

    public void setActiveState(boolean isActive) {
        for (MarketBaseFragment fragment : mTabFragments) {
            fragment.setActiveState(isActive);
        }
    }

    /**
     * Another host may have changed the shared tab or minute option while this one was inactive.
     * When either differs from what this host shows, it switches again; otherwise it just
     * reactivates the current fragment.
     */
    public void onActive() {
        boolean sameTab = mTabHost.getCurrentTab() == sGlobalTrendTab;
        boolean sameMinuteTab = true;
        if (isMinuteKLineTab(sGlobalTrendTab)) {
            sameMinuteTab = (mMinuteOptionIndex == sGlobalMinuteOption);
        }
        if (!sameTab || !sameMinuteTab) {
            doTabChanged(sGlobalTrendTab);
        } else {
            onFragmentActive();
        }
    }

    private void onFragmentActive() {
        mIndexHost.resetIndexes(isKLineTab(), mTabHost.getCurrentTab());
        MarketBaseFragment fragment = getCurrentFragment();
        // The fragment must be activated before its K-line type is set for the minute tab.
        fragment.onActive();
        if (fragment instanceof MarketStockKLineFragment) {
            setMinuteKLineType((MarketStockKLineFragment) fragment);
        }
    }

    /**
     * With reload set, the indexes are rebuilt for the current tab first. Every fragment is then
     * told about the change, not only the visible one.
     */
    public void onIndexSettingChanged(boolean reload) {
        if (reload) {
            mIndexHost.resetIndexes(isKLineTab(), mTabHost.getCurrentTab());
        }
        for (MarketBaseFragment fragment : mTabFragments) {
            if (fragment instanceof MarketStockMinuteFragment) {
                ((MarketStockMinuteFragment) fragment).onIndexSettingChanged();
            } else if (fragment instanceof MarketStockKLineFragment) {
                ((MarketStockKLineFragment) fragment).onIndexSettingChanged();
            }
        }
    }

    /**
     * Does nothing unless the minute K-line tab is selected. Popup options 1 to 4 map to K-line
     * types 5 to 8, and option 0 or no choice (-1) both fall back to type 4; for example, option 2
     * gives type 6.
     */
    private void setMinuteKLineType(MarketStockKLineFragment fragment) {
        if (!isMinuteKLineTab(mTabHost.getCurrentTab())) {
            return;
        }
        if (mMinuteOptionIndex == 1) {
            fragment.setType(5);
        } else if (mMinuteOptionIndex == 2) {
            fragment.setType(6);
        } else if (mMinuteOptionIndex == 3) {
            fragment.setType(7);
        } else if (mMinuteOptionIndex == 4) {
            fragment.setType(8);
        } else { // 其它分钟级K线都显示分钟K线
            fragment.setType(4);
        }
    }

    @Override
    public void onCrossStateChanged(boolean showCross) {
        if (mTrendExtraView == null) {
            return;
        }
        if (showCross) {
            mTrendExtraView.setVisibility(View.VISIBLE);
        } else {
            mTrendExtraView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickIndexName(boolean isMain, int index) {
        mIndexHost.switchIndex(isMain, index);
        UPStatistics.uiClick("1016057");
    }

    @Override
    public void onClickIndexSetting(boolean isMain, int index) {
        mIndexHost.openIndexSetting(isMain, index, mIsLandscape);
        if (isMain) {
            UPStatistics.uiClick("1016050");
        } else {
            if (index == 0) {
                UPStatistics.uiClick("1016051");
            } else if (index == 1) {
                UPStatistics.uiClick("1016052");
            } else if (index == 2) {
                UPStatistics.uiClick("1016053");
            } else if (index == 3) {
                UPStatistics.uiClick("1016054");
            }
        }
    }

    @Override
    public void onClickLockView(int ztid) {
        if (MarketIndexUtil.isL2Index(ztid)) {
            UPRouter.navigate(mContext, "https://auth.example/check/auth.html?project=l2");
        } else if (MarketIndexUtil.isVipIndex(ztid)) {
            UPRouter.navigate(mContext, UPH5Address.VIP_CENTER_PAGE);
        }
    }

    @Override
    public void onClickMainGraph() {
        mIndexHost.switchIndex(true, 0);
    }

    @Override
    public void onClickViceGraph(int index) {
        mIndexHost.switchIndex(false, index);
    }

    @Override
    public void updateTrendExtraView(List<MarketStockTrendExtraView.ItemInfo> infoList) {
        if (mTrendExtraView != null) {
            mTrendExtraView.setItemList(infoList);
        }
    }

    @Override
    public void onSwitchLandPort() {
        if (mCallback != null) {
            mCallback.onSwitchLandPort();
        }
    }

    @Override
    public void setMaskData(UPMarketData maskData) {
        mMaskData = maskData;
    }

    @Override
    public UPMarketData getMaskData() {
        return mMaskData;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.up_market_stock_scene_gpc) {
            UPRouter.navigate(mContext, "https://share.example/share/pool");
            UPStatistics.uiClick("1016058");
        } else if (v.getId() == R.id.up_market_shader_view) {
            // 遮挡层点击关闭弹窗
            dismissPopupWindow();
        }
    }

    @Override
    public MarketBaseFragment getCurrentFragment() {
        return mTabFragments[mTabHost.getCurrentTab()];
    }

    @Override
    public boolean isRTMinuteTab() {
        return mTabHost.getCurrentTab() == 0;
    }

    @Override
    public boolean isDayKLineTab() {
        return mTabHost.getCurrentTab() == 2;
    }

    private boolean isMinuteKLineTab(int position) {
        return position == mMinuteKLineTabIndex;
    }

    private boolean isKLineTab() {
        return mTabHost.getCurrentTab() >= 2;
    }

    @Override
    public void onTabChanged(int tab) {
        if (isMinuteKLineTab(tab)) {
            showPopupWindow();
        } else {
            doTabChanged(tab);
        }
    }

    private void doTabChanged(int tab) {
        // The shared tab is stored before showFragment, because showFragment styles the tabs from
        // the shared value rather than from its argument.
        sGlobalTrendTab = tab;
        showFragment(tab);
    }

    private void showFragment(int index) {
        // The tab is restyled from the shared value, which the callers set to the same position as
        // index before calling.
        updateTabStatus(sGlobalTrendTab);
        mTabHost.showFragment(index);
        onFragmentActive();
        updateFragmentData();
    }

    private void updateTabStatus(int index) {
        int normalSize = mContext.getResources().getDimensionPixelSize(R.dimen.up_market_stock_trend_tab_title_size);
        int selectedSize = mContext.getResources().getDimensionPixelSize(R.dimen.up_market_stock_trend_tab_title_selected_size);
        for (int i = 0; i < mTabHost.getTabCount(); i++) {
            View tab = mTabHost.getTab(i);
            TextView title = (TextView) tab.findViewById(R.id.up_market_tab_title);
            View indicator = tab.findViewById(R.id.up_market_tab_indicator);
            if (i == index) {
                title.setSelected(true);
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedSize);
                title.setTypeface(Typeface.DEFAULT_BOLD);
                indicator.setVisibility(View.VISIBLE);
            } else {
                title.setSelected(false);
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalSize);
                title.setTypeface(Typeface.DEFAULT);
                indicator.setVisibility(View.GONE);
            }
        }
        // On the minute K-line tab the title shows the chosen period; on any other tab the default
        // title returns and the local option is cleared to -1.
        setMinuteKLineTabTitle(isMinuteKLineTab(index) ? sGlobalMinuteOption : -1);
    }

    private void updateFragmentData() {
        MarketBaseFragment fragment = getCurrentFragment();
        if (fragment instanceof MarketStockMinuteFragment) {
            ((MarketStockMinuteFragment) fragment).setData(mData);
        } else if (fragment instanceof MarketStockKLineFragment) {
            ((MarketStockKLineFragment) fragment).setData(mData);
        }
    }

    private View getMinuteKLineTab() {
        return mTabHost.getTab(mMinuteKLineTabIndex);
    }

    private void setMinuteKLineTabTitle(int minuteOption) {
        mMinuteOptionIndex = minuteOption;
        TextView tv = (TextView) getMinuteKLineTab().findViewById(R.id.up_market_tab_title);
        // A negative option shows the default title from mTabTitles; otherwise the title is that
        // option's text.
        tv.setText(minuteOption < 0 ? mTabTitles[mMinuteKLineTabIndex] : mMinuteOptions[minuteOption]);
    }

    private void dismissPopupWindow() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            // The reference is cleared only when the popup was showing.
            mPopupWindow = null;
        }
    }

    /**
     * Builds a full-screen popup whose shaded backdrop closes it through onClick. The five option
     * titles need mMinuteOptions to hold at least five entries.
     */
    private void showPopupWindow() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.up_market_stock_minute_popup_view, null);
        contentView.findViewById(R.id.up_market_shader_view).setOnClickListener(this);
        TextView[] titles = new TextView[]{
                (TextView) contentView.findViewById(R.id.up_market_title_1),
                (TextView) contentView.findViewById(R.id.up_market_title_2),
                (TextView) contentView.findViewById(R.id.up_market_title_3),
                (TextView) contentView.findViewById(R.id.up_market_title_4),
                (TextView) contentView.findViewById(R.id.up_market_title_5)
        };
        for (int i = 0; i < titles.length; i++) {
            // The tag holds the option's position, which mPopupClickListener reads back as the new
            // minute option.
            titles[i].setTag(i);
            titles[i].setText(mMinuteOptions[i]);
            titles[i].setOnClickListener(mPopupClickListener);
            // Highlights the option currently shown on the tab, if any.
            if (i == mMinuteOptionIndex) {
                titles[i].setSelected(true);
            }
        }

        View anchorView = getMinuteKLineTab();
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        ViewGroup.LayoutParams lp = contentView.findViewById(R.id.up_market_content_view).getLayoutParams();
        ((ViewGroup.MarginLayoutParams) lp).leftMargin = location[0] + anchorView.getWidth() / 2 - lp.width * 2 / 3;
        mPopupWindow = new UPPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.UPMarketPopupWindowAnimStyle);
        mPopupWindow.showAsDropDown(anchorView);
    }

    /**
     * A null bundle leaves fragments and mask data unchanged. Otherwise every fragment receives
     * its own saved bundle, which is null if none was stored for it.
     */
    public void setDisplayArguments(Bundle state) {
        if (state == null) {
            return;
        }
        for (int i = 0; i < mTabFragments.length; i++) {
            mTabFragments[i].setDisplayArguments(state.getBundle(DISPLAY_KEY + i));
        }
        mMaskData = state.getParcelable("mask_data");
    }

    /**
     * Fragments that report no state are left out, and mask data is stored only when present.
     */
    public Bundle getDisplayArguments() {
        Bundle outState = new Bundle();
        for (int i = 0; i < mTabFragments.length; i++) {
            Bundle tabState = mTabFragments[i].getDisplayArguments();
            if (tabState != null) {
                outState.putBundle(DISPLAY_KEY + i, tabState);
            }
        }
        if (mMaskData != null) {
            outState.putParcelable("mask_data", mMaskData);
        }
        return outState;
    }

    private View.OnClickListener mPopupClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag set in showPopupWindow holds the picked option's position.
            int index = (int) v.getTag();
            // The option is stored globally before the title update, because
            // setMinuteKLineTabTitle copies it into the local option index.
            sGlobalMinuteOption = index;
            dismissPopupWindow();
            setMinuteKLineTabTitle(sGlobalMinuteOption);
            // If the minute K-line tab is already shown, its fragment is reactivated so
            // setMinuteKLineType applies the new period. Otherwise a full tab switch to it is
            // done.
            if (isMinuteKLineTab(mTabHost.getCurrentTab())) {
                onFragmentActive();
                updateFragmentData();
            } else {
                doTabChanged(mMinuteKLineTabIndex);
            }
        }
    };
}
