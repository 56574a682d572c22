/*
 * Builds a tab strip of trade detail fragments, choosing the set and titles from the market
 * category and L2 availability. It shows the fragment of the selected tab and passes the current
 * stock data to whichever fragment is showing. The selected tab is kept per tab group in a static
 * array, so it persists across instances and new hosts of the same group restore it. initView must
 * run before the other methods, since they use the tab host, content view and fragment array it
 * sets up.
 */
package com.velrodor.market.stock.host;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.velrodor.market.MarketBaseFragment;
import com.velrodor.market.MarketService;
import com.velrodor.market.stock.fragment.MarketStockBulkFragment;
import com.velrodor.market.stock.fragment.MarketStockFiveFragment;
import com.velrodor.market.stock.fragment.MarketStockTenFragment;
import com.velrodor.market.stock.fragment.MarketStockTickFragment;
import com.velrodor.market.stock.fragment.MarketStockTransFragment;
import com.velrodor.market.utils.MarketStockUtil;
import com.velrodor.market.view.MarketFragmentTabHost;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketData;

/**
 * 大市场场景的五档，逐笔，明细的管理
 * 管理场景的五档，逐笔，明细的UI显示和事件处理
 */
public final class MarketStockTradeHost implements MarketFragmentTabHost.OnTabChangeListener {
    private final Context mContext;

    private MarketFragmentTabHost mTabHost;
    private View mContentView;
    private String[] mTabTitles;
    private MarketBaseFragment[] mTabFragments;

    // 用于记录是哪组Tab，共3组，各组记录各自选中的Tab
    private int posAtGlobalTradeTab = 0;
    /**
     * Static, so all instances share it. A separate slot per group keeps a 3-tab group's index out
     * of the 2-tab group.
     */
    private static int[] sGlobalTradeTab = new int[3];
    private UPMarketData mData;
    private final Fragment mParentFragment;

    /**
     * 构造五档、逐笔、明细部分的管理
     *
     * @param parentFragment    外部传入的Fragment
     */
    public MarketStockTradeHost(Fragment parentFragment) {
        mParentFragment = parentFragment;
        // The context is read once here and is used later for resources and inflating views.
        mContext = parentFragment.getContext();
    }

    /**
     * 设置StockData
     *
     * @param data 股票数据
     */
    public void setData(UPMarketData data) {
        mData = data;
        // Only the fragment now showing gets the data; the others get it when showFragment
        // switches to them.
        updateFragmentData();
    }

    /**
     * 初始化视图
     *
     * @param view     根视图
     * @param category 品类
     */
    public void initView(View view, int category) {
        // Each branch sets titles, fragments and group together, so the title count and fragment
        // count match for initTabHost.
        if (MarketStockUtil.isHSMarket(category)) {
            // 沪深股票，检查是否可以显示L2界面
            if (MarketService.canShowL2UI()) {
                // 可以显示L2界面
                mTabTitles = mContext.getResources().getStringArray(R.array.up_market_stock_trade_hs_l2_tab_titles);
                mTabFragments = new MarketBaseFragment[]{new MarketStockTenFragment(), new MarketStockTransFragment(), new MarketStockBulkFragment()};
                // 标记一下是哪组tab
                posAtGlobalTradeTab = 2;
            } else {
                mTabTitles = mContext.getResources().getStringArray(R.array.up_market_stock_trade_hs_tab_titles);
                mTabFragments = new MarketBaseFragment[]{new MarketStockFiveFragment(), new MarketStockTickFragment(), new MarketStockBulkFragment()};
                posAtGlobalTradeTab = 1;
            }
        } else {
            mTabTitles = mContext.getResources().getStringArray(R.array.up_market_stock_trade_tab_titles);
            mTabFragments = new MarketBaseFragment[]{new MarketStockFiveFragment(), new MarketStockTickFragment()};
            posAtGlobalTradeTab = 0;
        }

        mTabHost = view.findViewById(R.id.up_market_stock_trade_tab);
        // Child fragments of the parent are placed in the trade fragment container in array order,
        // which getCurrentFragment relies on.
        mTabHost.setup(mParentFragment.getChildFragmentManager(), R.id.up_market_stock_trade_fragment, mTabFragments);
        mTabHost.setOnTabChangedListener(this);

        mContentView = view.findViewById(R.id.up_market_stock_trade_content);
        // Initialization always makes the content visible, whatever setVisible set before.
        mContentView.setVisibility(View.VISIBLE);
        initTabHost();
    }

    private void initTabHost() {
        // 初始化Tab
        View[] tabViewArray = new View[mTabTitles.length];
        for (int i = 0; i < mTabTitles.length; i++) {
            // Each tab gets its own inflated item with no parent, and the tab host receives them
            // as an array.
            View tabView = LayoutInflater.from(mContext).inflate(R.layout.up_market_stock_trade_tab_item, null);
            ((TextView) tabView.findViewById(R.id.up_market_tab_title)).setText(mTabTitles[i]);
            tabViewArray[i] = tabView;
        }
        mTabHost.initTabView(tabViewArray);

        // 读取上一次的tab状态
        int lastTab = sGlobalTradeTab[posAtGlobalTradeTab];
        // Restores this group's last tab, which is 0 before any selection has been made in the
        // process.
        showFragment(lastTab);
    }

    /**
     * 设置可见性
     *
     * @param isVisible true:可见，false：不可见
     */
    public void setVisible(boolean isVisible) {
        mContentView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * 当前是否可见
     *
     * @return true:可见，false：不可见
     */
    public boolean isVisible() {
        return mContentView.getVisibility() == View.VISIBLE;
    }

    /**
     * 设置活跃状态
     *
     * @param active true:活跃，false：非活跃
     */
    public void setActiveState(boolean active) {
        for (MarketBaseFragment fragment : mTabFragments) {
            fragment.setActiveState(active);
        }
    }

    /**
     * 选项卡处于可见状态
     */
    public void onActive() {
        // Another instance of the same group may have changed the shared selection. For example,
        // if it chose tab 2 while this host shows 0, this call switches to 2.
        int lastTab = sGlobalTradeTab[posAtGlobalTradeTab];
        if (mTabHost.getCurrentTab() != lastTab) {
            onTabChanged(lastTab);
        }
    }

    /**
     * Records the choice for the whole group before showing the fragment.
     */
    @Override
    public void onTabChanged(int index) {
        // 全局记录tab
        sGlobalTradeTab[posAtGlobalTradeTab] = index;

        showFragment(index);
    }

    private void showFragment(int index) {
        // Order: mark the title, switch the fragment, then push the data so the newly current
        // fragment gets it.
        updateTabStatus(index);
        mTabHost.showFragment(index);
        updateFragmentData();
    }

    /**
     * 更新Tab状态
     *
     * @param index 选中的Tab索引
     */
    private void updateTabStatus(int index) {
        // Exactly one title is marked selected, so the tab strip highlights only the chosen tab.
        for (int i = 0; i < mTabHost.getTabCount(); i++) {
            View view = mTabHost.getTab(i);
            if (i == index) {
                ((TextView) view.findViewById(R.id.up_market_tab_title)).setSelected(true);
            } else {
                ((TextView) view.findViewById(R.id.up_market_tab_title)).setSelected(false);
            }
        }
    }

    /**
     * 获取当前显示的Fragment
     *
     * @return Fragment对象
     */
    private Fragment getCurrentFragment() {
        // The tab host's index maps directly into mTabFragments, using the same order given to
        // setup.
        int index = mTabHost.getCurrentTab();
        return mTabFragments[index];
    }

    /**
     * 更新数据
     */
    private void updateFragmentData() {
        // Passes the data unchanged, including null, to the matching fragment type.
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof MarketStockFiveFragment) {
            ((MarketStockFiveFragment) fragment).setData(mData);
        } else if (fragment instanceof MarketStockTickFragment) {
            ((MarketStockTickFragment) fragment).setData(mData);
        } else if (fragment instanceof MarketStockTenFragment) {
            ((MarketStockTenFragment) fragment).setData(mData);
        } else if (fragment instanceof MarketStockTransFragment) {
            ((MarketStockTransFragment) fragment).setData(mData);
        } else if (fragment instanceof MarketStockBulkFragment) {
            ((MarketStockBulkFragment) fragment).setData(mData);
        }
    }
}
