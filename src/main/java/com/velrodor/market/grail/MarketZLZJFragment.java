/*
 * Hosts two money-trend child fragments, created with 102 and 103, behind two tab TextViews in one
 * container. initView binds the tabs, builds two fixed UPMarketData objects, then shows tab 0.
 * showTabFragment detaches the old child, attaches or adds the new one, records the index, and
 * passes both data objects and this fragment's inherited active state to the child now shown.
 * startRefreshData and stopRefreshData only switch the children's active state, keeping just the
 * current tab active while refreshing.
 */
package com.velrodor.market.grail;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.velrodor.market.MarketBaseFragment;
import com.velrodor.market.stock.fragment.MarketStockMoneyTrendFragment;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketData;

/**
 * 重点关注资金Fragment
 */
public class MarketZLZJFragment extends MarketBaseFragment implements View.OnClickListener {
    /**
     * Tab Fragment数组
     */
    private MarketStockMoneyTrendFragment[] mTabFragments = {MarketStockMoneyTrendFragment.instance(102), MarketStockMoneyTrendFragment.instance(103)};
    /**
     * 资金TabView数组
     */
    private TextView[] mTrendTabView;
    /**
     * 当前选中Tab位置
     */
    private int mCurrentTabIndex = 0;
    /**
     * 另外一个数据
     */
    private UPMarketData mTwoData;

    @Override
    public int getFragmentLayoutId() {
        return R.layout.up_market_zlzj_fragment;
    }

    @Override
    public void initView(View rootView) {
        // The array order sets the tab indexes: today is 0 and history is 1, as onClick and
        // updateTabView expect.
        mTrendTabView = new TextView[]{
                (TextView) rootView.findViewById(R.id.up_market_money_trend_tab_today),
                (TextView) rootView.findViewById(R.id.up_market_money_trend_tab_history)
        };
        for (TextView temp : mTrendTabView) {
            temp.setOnClickListener(this);
        }
        // Must run before showTabFragment, which passes mData and mTwoData to the child.
        initData();
        // mCurrentTabIndex starts at 0, so showing tab 0 finds the old and new child the same,
        // skips the detach and adds the child for the first time.
        updateTabView(0);
        showTabFragment(0);
    }

    private void initData() {
        mData = new UPMarketData();
        mData.setCode = 1;
        mData.code = "000001";
        mData.precise = 2;
        mTwoData = new UPMarketData();
        // The two objects differ in setCode and code, and both use precision 2.
        mTwoData.setCode = 0;
        mTwoData.code = "399001";
        mTwoData.precise = 2;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.up_market_money_trend_tab_today) {
            updateTrendTabView(0);
        } else if (v.getId() == R.id.up_market_money_trend_tab_history) {
            updateTrendTabView(1);
        }
    }

    /**
     * 更新TabView数据
     *
     * @param index 选中的Tab位置
     */
    private void updateTabView(int index) {
        for (int i = 0; i < mTrendTabView.length; i++) {
            mTrendTabView[i].setSelected(i == index);
        }
    }

    /**
     * 更新Tab
     *
     * @param index 选中的Tab位置
     */
    private void updateTrendTabView(int index) {
        // A click on the tab already shown is ignored, so no extra transaction is run.
        if (mCurrentTabIndex == index) {
            return;
        }
        updateTabView(index);
        showTabFragment(index);
    }

    /**
     * 显示相应的Tab
     *
     * @param index 要显示的Tab位置
     */
    private void showTabFragment(int index) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        MarketStockMoneyTrendFragment lastFragment = mTabFragments[mCurrentTabIndex];
        MarketStockMoneyTrendFragment newFragment = mTabFragments[index];
        // Detaching keeps the child known to the manager, so it can be attached again later rather
        // than added anew.
        if (lastFragment != null && lastFragment != newFragment && lastFragment.isAdded()) {
            transaction.detach(lastFragment);
            lastFragment.setActiveState(false);
        }
        // A detached child is reattached, a never-added one is added to the container, and one
        // that is already attached is left as it is.
        if (newFragment.isDetached()) {
            transaction.attach(newFragment);
        } else if (!newFragment.isAdded()) {
            transaction.add(R.id.up_market_stock_money_trend_container, newFragment);
        }
        // The commit is allowed even after state is saved, though the change may then be lost on
        // restore.
        transaction.commitAllowingStateLoss();
        // The index is set before the child is activated, so later refresh calls pick the tab now
        // shown.
        mCurrentTabIndex = index;
        lastFragment = newFragment;
        lastFragment.setOtherData(mTwoData);
        lastFragment.setData(mData);
        lastFragment.setActiveState(mIsActiveState);
    }

    @Override
    public void startRefreshData(int refreshType) {
        for (int i = 0; i < mTabFragments.length; i++) {
            // Only the current tab's child is made active, and the others are made inactive.
            mTabFragments[i].setActiveState(i == mCurrentTabIndex);
        }
    }

    @Override
    public void stopRefreshData() {
        for (MarketStockMoneyTrendFragment tabFragment : mTabFragments) {
            tabFragment.setActiveState(false);
        }
    }
}
