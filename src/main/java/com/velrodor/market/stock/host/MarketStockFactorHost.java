/*
 * Builds and drives the row of factor tabs under a quote chart, choosing the tab fragments from
 * the quote's market code and category. initView must run first: it builds the fragment list, maps
 * the quote kind to a slot in the static sGlobalFactorTab table, applies any one-shot forced tab,
 * hands the fragments to MarketFragmentTabHost and selects the remembered tab. Because that table
 * and the forced tag are static, every instance shares them, so a tab picked on one quote is
 * reselected on the next quote of the same kind. Each tab switch records the index in the table,
 * restyles the tab views, shows the fragment and pushes mData into it; user clicks also send a
 * statistics event.
 */
package com.velrodor.market.stock.host;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrodor.base.utils.UPScreenUtil;
import com.velrodor.common.AppConfig;
import com.velrodor.common.statistics.UPStatistics;
import com.velrodor.common.widget.IUPCommonFragment;
import com.velrodor.market.MarketBaseFragment;
import com.velrodor.market.MarketBaseWebFragment;
import com.velrodor.market.stock.fragment.MarketStockConstituentFragment;
import com.velrodor.market.stock.fragment.MarketStockMoneyFragment;
import com.velrodor.market.stock.fragment.MarketStockNewsFragment;
import com.velrodor.market.stock.fragment.MarketStockOrderQueueFragment;
import com.velrodor.market.stock.fragment.MarketStockShjSummaryFragment;
import com.velrodor.market.stock.fragment.MarketStockSzbSummaryFragment;
import com.velrodor.market.stock.fragment.MarketStockWebFragment;
import com.velrodor.market.subject.MarketSubjectChangeFragment;
import com.velrodor.market.utils.MarketStockUtil;
import com.velrodor.market.view.MarketFragmentTabHost;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketConstant;
import com.velrodor.sdk.market.UPMarketData;

import java.util.ArrayList;
import java.util.List;

/**
 * 走势因子控制宿主类
 */
public final class MarketStockFactorHost implements MarketFragmentTabHost.OnTabChangeListener {
    // 各类行情上次选中的Tab，按posAtGlobalFactorTab索引
    private static int[] sGlobalFactorTab = new int[] {
            0,
            0,
            1,
            0,
            1,
            0,
            0,
            0,
            0,
            0,
            0,
            0
    };
    /**
     * A pending tab tag set from outside; the next initView consumes it and clears it whether or
     * not it matched a tab.
     */
    private static String sForceShowTabTag = null;
    // 主图的位置和全局走势因子的映射
    private int posAtGlobalFactorTab = 0;

    /**
     * The quote currently shown, given to whichever tab fragment is current on each switch or
     * setData call.
     */
    private UPMarketData mData;

    private final Context mContext;
    private final Fragment mParentFragment;

    private MarketFragmentTabHost mTabHost;

    /**
     * Same order as the tab views and the Fragment array given to the tab host, so one index
     * addresses all three.
     */
    private IUPCommonFragment[] mTabFragments;

    public MarketStockFactorHost(Fragment parentFragment){
        mParentFragment = parentFragment;
        // The context is read once here, so the parent must already be attached; later inflation
        // and every resource lookup use it.
        mContext = parentFragment.getContext();
    }

    /**
     * 外部组件强制显示走势因子的某一个Tab
     */
    public static void setForceShowTab(String tabTag) {
        // Takes effect only at the next initView on any instance, because it is read once there.
        MarketStockFactorHost.sForceShowTabTag = tabTag;
    }

    public void setData(UPMarketData data) {
        mData = data;
        // Reads mTabHost and mTabFragments, so it may only be called after initView; only the
        // current tab gets the new quote.
        updateFragmentData();
    }

    public void initView(View contentView, UPMarketData data) {
        mData = data;

        List<IUPCommonFragment> list = new ArrayList<>();
        // Both gold and coin quotes get news plus a summary; the summary class depends on whether
        // the quote is a coin.
        if (data.setCode == UPMarketConstant.SETCODE_SHJ || data.category == UPMarketConstant.CATEGORY_COIN) {
            list.add(MarketStockNewsFragment.newInstance(1, data));
            list.add(data.category == UPMarketConstant.CATEGORY_COIN ? new MarketStockSzbSummaryFragment() : new MarketStockShjSummaryFragment());
            posAtGlobalFactorTab = 7;
        } else if (MarketStockUtil.isHSMarket(data.setCode)) {
            // 沪深指数
            if (data.category == UPMarketConstant.CATEGORY_INDEX) {
                // Only the Shanghai index with code 000001 gets the extra subject tab in front and
                // its own remembered slot 11; other Hushen indices share slot 6.
                if (data.setCode == UPMarketConstant.SETCODE_SH && "000001".equals(data.code)) {
                    list.add(MarketSubjectChangeFragment.instance(true));
                    posAtGlobalFactorTab = 11;
                } else {
                    posAtGlobalFactorTab = 6;
                }
                list.add(MarketStockNewsFragment.newInstance(1, data));
                list.add(new MarketStockMoneyFragment());
            } else if (MarketStockUtil.isBlock(data.category)) {
                // 板块指数
                list.add(new MarketStockConstituentFragment());
                list.add(MarketStockNewsFragment.newInstance(1, data));
                // Concept blocks add a web tab, which loads the theme page for this category, and
                // use slot 10; other blocks use slot 5.
                if (data.category == UPMarketConstant.CATEGORY_BLOCK_CONCEPT) {
                    list.add(MarketStockWebFragment.newInstance(MarketStockWebFragment.WEB_TYPE_F10, data));
                    posAtGlobalFactorTab = 10;
                } else {
                    posAtGlobalFactorTab = 5;
                }
            } else if (MarketStockUtil.isHSAB(data.category)) {
                // 沪深个股
                if (!AppConfig.isUTGOrUTeachApp(mContext)) {
                    // The tab order depends on the app build: here F10, DSX, money then three news
                    // tabs (six in all), otherwise money, F10 then news (five). Both leave
                    // posAtGlobalFactorTab at 0, so the remembered index means a different tab per
                    // build.
                    list.add(MarketStockWebFragment.newInstance(MarketStockWebFragment.WEB_TYPE_F10, data));
                    list.add(MarketStockWebFragment.newInstance(MarketStockWebFragment.WEB_TYPE_DSX, data));
                    list.add(new MarketStockMoneyFragment());
                } else {
                    list.add(new MarketStockMoneyFragment());
                    list.add(MarketStockWebFragment.newInstance(MarketStockWebFragment.WEB_TYPE_F10, data));
                }

                list.add(MarketStockNewsFragment.newInstance(1, data));
                list.add(MarketStockNewsFragment.newInstance(2, data));
                list.add(MarketStockNewsFragment.newInstance(3, data));
            }
        } else if (data.setCode == UPMarketConstant.SETCODE_HK) {
            // Hong Kong gets five tabs, including finance, which the web fragment loads only for
            // Hong Kong and US quotes.
            list.add(MarketStockNewsFragment.newInstance(1, data));
            list.add(MarketStockNewsFragment.newInstance(2, data));
            list.add(MarketStockWebFragment.newInstance(MarketStockWebFragment.WEB_TYPE_F10, data));
            list.add(MarketStockWebFragment.newInstance(MarketStockWebFragment.WEB_TYPE_FINANCE, data));
            list.add(MarketStockNewsFragment.newInstance(3, data));
            posAtGlobalFactorTab = 8;
        } else if (MarketStockUtil.isUSMarket(data.setCode)) {
            list.add(MarketStockNewsFragment.newInstance(1, data));
            list.add(MarketStockWebFragment.newInstance(MarketStockWebFragment.WEB_TYPE_F10, data));
            list.add(MarketStockWebFragment.newInstance(MarketStockWebFragment.WEB_TYPE_FINANCE, data));
            posAtGlobalFactorTab = 9;
        }

        // Fallback for any quote no branch above filled, such as an HS quote of another category:
        // a single news tab in slot 1, apart from the HS stocks' tabs in slot 0.
        if (list.isEmpty()) {
            list.add(MarketStockNewsFragment.newInstance(1, data));
            posAtGlobalFactorTab = 1;
        }

        // Frozen into an array here; the tab host and all later lookups index into it.
        mTabFragments = list.toArray(new IUPCommonFragment[list.size()]);

        // Must follow the list build and slot choice, since it writes the stored index for this
        // slot, and precede initTabHost, which reads it.
        resetGlobalTabIfNecessary();

        mTabHost = (MarketFragmentTabHost) contentView.findViewById(R.id.up_base_ui_nested_scroll_id_tab);

        // The child fragment manager of the parent owns the tab fragments, and they are placed in
        // the content container.
        mTabHost.setup(mParentFragment.getChildFragmentManager(), R.id.up_base_ui_nested_scroll_id_content, getFragments());
        mTabHost.setOnTabChangedListener(this);

        // Runs after the listener is attached; the first tab shown by initTabHost goes through
        // showFragment, not onTabChanged, so no statistics event is sent.
        initTabHost();
    }

    private Fragment[] getFragments() {
        final Fragment[] fragments = new Fragment[mTabFragments.length];
        for (int i = 0; i < mTabFragments.length; ++i) {
            // Each tab fragment is assumed to also be a support Fragment; the cast fails
            // otherwise.
            fragments[i] = (Fragment) mTabFragments[i];
        }
        return fragments;
    }

    private void initTabHost() {
        final View[] tabViews = new View[mTabFragments.length];
        for (int i = 0; i < mTabFragments.length; i++) {
            // Inflated without a parent; the tab host attaches the views itself.
            tabViews[i] = LayoutInflater.from(mContext).inflate(R.layout.up_market_stock_trend_tab_item, null);
            TextView tv = (TextView) tabViews[i].findViewById(R.id.up_market_tab_title);
            tv.setText(mTabFragments[i].getFragmentTitle(mContext));
            // 2个Tab时调整一下指示器条的左右边距
            if (mTabFragments.length == 2) {
                // Only with exactly two tabs, such as a non-concept block or a gold quote, is the
                // indicator line inset from both sides.
                int margin = mContext.getResources().getDimensionPixelSize(R.dimen.up_market_stock_factor_2_tab_indicator_margin);
                View line = tabViews[i].findViewById(R.id.up_market_tab_indicator);
                ((RelativeLayout.LayoutParams) line.getLayoutParams()).leftMargin = margin;
                ((RelativeLayout.LayoutParams) line.getLayoutParams()).rightMargin = margin;
            }
        }
        // More than six tabs would switch to the scrolling tab row, given 6 and the screen width;
        // the lists built above have at most six.
        if (tabViews.length > 6) {
            mTabHost.initScrollTabView(tabViews, 6, UPScreenUtil.getScreenWidth(mContext));
        } else {
            mTabHost.initTabView(tabViews);
        }

        // Shows the tab last used for this kind of quote, or the forced one set by
        // resetGlobalTabIfNecessary.
        showFragment(sGlobalFactorTab[posAtGlobalFactorTab]);
    }

    /**
     * 调整全局Tab位置，用于跳转特定Tab的走势因子
     */
    private void resetGlobalTabIfNecessary() {
        // 需要强制显示某一个tab
        Class clazz = null;
        // For web and news fragments this is the web or news type that must also match; for the
        // money tab it is not checked.
        int mode = 0;
        // Unknown tag strings leave clazz null, so the tag is dropped with no change.
        if (sForceShowTabTag != null) {
            if ("money".equals(sForceShowTabTag)) {
                // 资金详情
                clazz = MarketStockMoneyFragment.class;
                mode = 0;
            } else if ("dynamic".equals(MarketStockFactorHost.sForceShowTabTag)) {
                // 大盘健康度
                clazz = MarketStockWebFragment.class;
                mode = MarketStockWebFragment.WEB_TYPE_DSX;
            } else if ("brief".equals(MarketStockFactorHost.sForceShowTabTag)) {
                // 公司概况
                clazz = MarketStockWebFragment.class;
                mode = MarketStockWebFragment.WEB_TYPE_F10;
            } else if ("qa".equals(MarketStockFactorHost.sForceShowTabTag)) {
                // 话题问答
                clazz = MarketStockWebFragment.class;
                mode = MarketStockWebFragment.WEB_TYPE_QA;
            } else if ("news".equals(MarketStockFactorHost.sForceShowTabTag)) {
                // 资讯头条
                clazz = MarketStockNewsFragment.class;
                mode = 1;
            } else if ("notice".equals(MarketStockFactorHost.sForceShowTabTag)) {
                // 公司公告
                clazz = MarketStockNewsFragment.class;
                mode = 2;
            } else if ("research".equals(MarketStockFactorHost.sForceShowTabTag)) {
                // 研究报告
                clazz = MarketStockNewsFragment.class;
                mode = 3;
            }
        }
        // 重置sForceShowTabTag
        MarketStockFactorHost.sForceShowTabTag = null;

        // No recognised tag means the remembered tab is kept.
        if (clazz == null) {
            return;
        }

        // Every matching tab overwrites the stored index, so the last match wins; if none matches,
        // the stored index is unchanged.
        for (int i = 0; i < mTabFragments.length; ++i) {
            if (mTabFragments[i].getClass() == clazz) {
                if (clazz == MarketStockWebFragment.class) {
                    MarketStockWebFragment webFragment = (MarketStockWebFragment) mTabFragments[i];
                    if (webFragment.getWebType() == mode) {
                        sGlobalFactorTab[posAtGlobalFactorTab] = i;
                    }
                } else if (clazz == MarketStockNewsFragment.class) {
                    MarketStockNewsFragment newsFragment = (MarketStockNewsFragment) mTabFragments[i];
                    if (newsFragment.getNewsType() == mode) {
                        sGlobalFactorTab[posAtGlobalFactorTab] = i;
                    }
                } else {
                    // Any other class, here only the money fragment, matches on class alone.
                    sGlobalFactorTab[posAtGlobalFactorTab] = i;
                }
            }
        }
    }

    /**
     * 设置激活状态
     */
    public void setActiveState(boolean activeState) {
        // Passes the state to every tab, not only the visible one.
        for (IUPCommonFragment fragment : mTabFragments) {
            fragment.setActiveState(activeState);
        }
    }

    public void onActive() {
        // 激活的时候调整走势因子tab
        final int tab = sGlobalFactorTab[posAtGlobalFactorTab];
        if (mTabHost.getCurrentTab() != tab) {
            // Switches without a statistics event, since this is not a user click.
            doTabChanged(tab);
        }
    }

    @Override
    public void onTabChanged(int index) {
        doTabChanged(index);
        // Only tab switches reported by the host are counted in statistics.
        statistics(index);
    }

    private void doTabChanged(int index) {
        // Stored before showing so the choice also survives into later initView and onActive
        // calls.
        sGlobalFactorTab[posAtGlobalFactorTab] = index;
        showFragment(index);
    }

    /**
     * 显示特定的Fragment
     */
    private void showFragment(int index) {
        // Restyle first, then switch, then push data; updateFragmentData reads the host's current
        // tab, so it has to follow the switch.
        updateTabStatus(index);
        mTabHost.showFragment(index);
        updateFragmentData();
    }

    private void updateTabStatus(int index) {
        // Tab字体大小
        final int textSizePx = mContext.getResources().getDimensionPixelSize(R.dimen.up_market_stock_trend_tab_title_size);
        final int textSizePxSelected = mContext.getResources().getDimensionPixelSize(R.dimen.up_market_stock_trend_tab_title_selected_size);
        final int count = mTabHost.getTabCount();
        for (int i = 0; i < count; ++i) {
            final View view = mTabHost.getTab(i);
            TextView tv = (TextView) view.findViewById(R.id.up_market_tab_title);
            View line = view.findViewById(R.id.up_market_tab_indicator);
            if (i == index) {
                tv.setSelected(true);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePxSelected);
                tv.setTypeface(Typeface.DEFAULT_BOLD);

                // With a single tab, as in the fallback list, the indicator is hidden even for the
                // selected tab.
                line.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
            } else {
                tv.setSelected(false);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
                tv.setTypeface(Typeface.DEFAULT);

                line.setVisibility(View.GONE);
            }
        }
    }

    private IUPCommonFragment getCurrentFragment() {
        // Uses the host's current tab as an index into mTabFragments, relying on both having the
        // same order.
        return mTabFragments[mTabHost.getCurrentTab()];
    }

    private void updateFragmentData() {
        final IUPCommonFragment fragment = getCurrentFragment();
        // Fragments of neither base class get no quote.
        if (fragment instanceof MarketBaseFragment) {
            ((MarketBaseFragment) fragment).setData(mData);
        } else if (fragment instanceof MarketBaseWebFragment) {
            ((MarketBaseWebFragment) fragment).setData(mData);
        }
    }

    private void statistics(int index) {
        // Only the order queue, money, F10 and QA web tabs and news types 1 to 3 send an event;
        // DSX and finance web tabs and all other fragments send nothing.
        if (mTabFragments[index] instanceof MarketStockOrderQueueFragment) {
            UPStatistics.uiClick("1016039");
        } else if (mTabFragments[index] instanceof MarketStockMoneyFragment) {
            UPStatistics.uiClick("1016044");
        } else if (mTabFragments[index] instanceof MarketStockWebFragment) {
            final int webType = ((MarketStockWebFragment) mTabFragments[index]).getWebType();
            if (webType == MarketStockWebFragment.WEB_TYPE_F10) {
                UPStatistics.uiClick("1016040");
            } else if (webType == MarketStockWebFragment.WEB_TYPE_QA) {
                UPStatistics.uiClick("1016045");
            }
        } else if (mTabFragments[index] instanceof MarketStockNewsFragment) {
            final int newsType = ((MarketStockNewsFragment) mTabFragments[index]).getNewsType();
            if (newsType == 1) {
                UPStatistics.uiClick("1016041");
            } else if (newsType == 2) {
                UPStatistics.uiClick("1016042");
            } else if (newsType == 3) {
                UPStatistics.uiClick("1016043");
            }
        }
    }
}
