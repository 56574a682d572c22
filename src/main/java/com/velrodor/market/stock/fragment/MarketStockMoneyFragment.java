/*
 * Hosts two independent groups of child fragments, each shown in its own container: a trend group
 * with types 100 and 101 behind the today/history tabs, and a group of four day fragments behind
 * the day1/3/5/10 tabs. onClick maps a tab id to an index, and updateTrendTabView or
 * updateDayTabView marks the selected tab and swaps the child with detach, attach or add. Active
 * state is forwarded to all six children, but setData reaches only the shown, added child of each
 * group. Its own start and stop refresh do nothing, so the children do all the loading.
 */
package com.velrodor.market.stock.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.velrodor.market.MarketBaseFragment;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketData;

/**
 * 个股资金流向
 */
public class MarketStockMoneyFragment extends MarketBaseFragment implements View.OnClickListener {
    private TextView[] mTrendTabView;
    /**
     * Children are created once at field initialization and reused across tab switches; index i
     * matches tab view i.
     */
    private MarketBaseFragment[] mTrendTabFragments = new MarketBaseFragment[]{MarketStockMoneyTrendFragment.instance(100),
      MarketStockMoneyTrendFragment.instance(101)};

    private TextView[] mDayTabView;
    private MarketBaseFragment[] mDayTabFragments = new MarketBaseFragment[]{new MarketStockMoneyDayFragment(), new MarketStockMoneyDayFragment(),
            new MarketStockMoneyDayFragment(), new MarketStockMoneyDayFragment()};
    /**
     * Parallel to mDayTabFragments and mDayTabView: the fragment at index i gets type mDayTypes[i]
     * as its "type" argument.
     */
    private int[] mDayTypes = new int[]{1, 2, 3, 4};

    /**
     * -1 means no child shown yet, so the first call with index 0 is not skipped and the show
     * methods have no fragment to detach.
     */
    private int mCurrentTrendTabIndex = -1;
    private int mCurrentDayTabIndex = -1;

    @Override
    public String getFragmentTitle(Context context) {
        return context.getString(R.string.up_market_stock_factor_tab_money);
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.up_market_stock_money_fragment;
    }

    @Override
    public void initView(View rootView) {
        mTrendTabView = new TextView[]{(TextView) rootView.findViewById(R.id.up_market_money_trend_tab_today),
          (TextView) rootView.findViewById(R.id.up_market_money_trend_tab_history)};
        for (int i = 0; i < mTrendTabView.length; i++) {
            mTrendTabView[i].setOnClickListener(this);
        }
        updateTrendTabView(0);

        mDayTabView = new TextView[]{(TextView) rootView.findViewById(R.id.up_market_tab_day1), (TextView) rootView.findViewById(R.id.up_market_tab_day3),
                (TextView) rootView.findViewById(R.id.up_market_tab_day5), (TextView) rootView.findViewById(R.id.up_market_tab_day10)};
        for (int i = 0; i < mDayTabView.length; i++) {
            mDayTabView[i].setOnClickListener(this);
            // Arguments are set before updateDayTabView(0) adds the first day fragment, so each
            // child can read its type in onCreate.
            Bundle bundle = new Bundle();
            bundle.putInt("type", mDayTypes[i]);
            mDayTabFragments[i].setArguments(bundle);
        }
        updateDayTabView(0);
    }

    @Override
    public void setActiveState(boolean activeState) {
        super.setActiveState(activeState);
        // The loop covers children that were never added, as well as the shown ones.
        for (MarketBaseFragment fragment : mTrendTabFragments) {
            fragment.setActiveState(activeState);
        }
        for (MarketBaseFragment fragment : mDayTabFragments) {
            fragment.setActiveState(activeState);
        }
    }

    @Override
    public void startRefreshData(int from) {
    }

    @Override
    public void stopRefreshData() {

    }

    @Override
    public void onClick(View v) {
        // The ids map to the same indices as the tab view and fragment arrays built in initView.
        if (v.getId() == R.id.up_market_money_trend_tab_today) {
            updateTrendTabView(0);
        } else if (v.getId() == R.id.up_market_money_trend_tab_history) {
            updateTrendTabView(1);
        } else if (v.getId() == R.id.up_market_tab_day1) {
            updateDayTabView(0);
        } else if (v.getId() == R.id.up_market_tab_day3) {
            updateDayTabView(1);
        } else if (v.getId() == R.id.up_market_tab_day5) {
            updateDayTabView(2);
        } else if (v.getId() == R.id.up_market_tab_day10) {
            updateDayTabView(3);
        }
    }

    private void updateTrendTabView(int index) {
        // Re-selecting the current tab does nothing, so no transaction or setData runs.
        if (mCurrentTrendTabIndex == index) {
            return;
        }
        for (int i = 0; i < mTrendTabView.length; i++) {
            if (i == index) {
                mTrendTabView[i].setSelected(true);
            } else {
                mTrendTabView[i].setSelected(false);
            }
        }
        showTrendFragment(index);
    }

    @Override
    public void setData(UPMarketData data) {
        super.setData(data);
        // Only the added current trend and day fragments are updated. The others receive mData
        // when showTrendFragment or showDayFragment switches to them.
        setCurrentFragmentData(mTrendTabFragments, mCurrentTrendTabIndex, data);
        setCurrentFragmentData(mDayTabFragments, mCurrentDayTabIndex, data);
    }

    private void setCurrentFragmentData(MarketBaseFragment[] fragments, int index, UPMarketData data) {
        // The bounds check covers -1 before any child of the group has been shown.
        if (index >= 0 && index < fragments.length) {
        	MarketBaseFragment fragment = fragments[index];
        	if(fragment.isAdded()) {
        		fragment.setData(data);
        	}
        }
    }

    private void showTrendFragment(int index) {
        FragmentTransaction trans = getChildFragmentManager().beginTransaction();
        Fragment from = mCurrentTrendTabIndex < 0 ? null : mTrendTabFragments[mCurrentTrendTabIndex];
        Fragment to = mTrendTabFragments[index];
        if (from != null && from != to && from.isAdded()) {
            // Detaching instead of removing keeps the instance in the child manager, so switching
            // back reattaches it rather than adding it again.
            trans.detach(from);
        }
        // A previously shown child is detached and is attached again; a child never shown is not
        // added yet and gets added to the container.
        if (to.isDetached()) {
            trans.attach(to);
        } else if (!to.isAdded()) {
            trans.add(R.id.up_market_stock_money_trend_container, to);
        }
        // The commit runs asynchronously, so the setData below reaches the child before its view
        // exists. The trend child handles this by skipping setData on its view while that view is
        // null and applying mData in initView.
        trans.commitAllowingStateLoss();

        mCurrentTrendTabIndex = index;
        mTrendTabFragments[index].setData(mData);
    }

    private void updateDayTabView(int index) {
        if (mCurrentDayTabIndex == index) {
            return;
        }
        for (int i = 0; i < mDayTabView.length; i++) {
            if (i == index) {
                mDayTabView[i].setSelected(true);
            } else {
                mDayTabView[i].setSelected(false);
            }
        }
        showDayFragment(index);
    }

    private void showDayFragment(int index) {
        FragmentTransaction trans = getChildFragmentManager().beginTransaction();
        Fragment from = mCurrentDayTabIndex < 0 ? null : mDayTabFragments[mCurrentDayTabIndex];
        Fragment to = mDayTabFragments[index];
        if (from != null && from != to && from.isAdded()) {
            trans.detach(from);
        }
        if (to.isDetached()) {
            trans.attach(to);
        } else if (!to.isAdded()) {
            // Day fragments go into a separate container from the trend fragments, so each group
            // replaces only its own child.
            trans.add(R.id.up_market_fragment_container, to);
        }
        trans.commitAllowingStateLoss();

        mCurrentDayTabIndex = index;
        mDayTabFragments[index].setData(mData);
    }
}
