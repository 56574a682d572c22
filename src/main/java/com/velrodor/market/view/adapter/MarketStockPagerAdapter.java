/*
 * ViewPager adapter that gives one MarketStockFragment per UPMarketData entry and caches created
 * fragments by position. getItem creates a fragment on first request, passes it the data and the
 * shared callback, and adds the pending display arguments only to the fragment at mDisplayPos.
 * destroyItem removes the fragment in the pending transaction and drops it from the cache, so
 * coming back to that page creates a new fragment.
 */
package com.velrodor.market.view.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.util.SparseArrayCompat;
import android.view.ViewGroup;

import com.velrodor.common.widget.UPCommonPagerAdapter;
import com.velrodor.market.stock.MarketStockBaseFragment;
import com.velrodor.market.stock.MarketStockFragment;
import com.velrodor.sdk.market.UPMarketData;

import java.util.List;

public final class MarketStockPagerAdapter extends UPCommonPagerAdapter {
    /**
     * Initial capacity 3; the array grows as more positions are cached.
     */
    private final SparseArrayCompat<MarketStockBaseFragment> mFragments = new SparseArrayCompat<>(3);// 存储容纳的Fragment

    /**
     * Held by reference, so getCount reflects the caller's list as it is now.
     */
    private final List<UPMarketData> mDataList;

    /**
     * -1 matches no position, so no arguments are applied until setDisplayArgs is called.
     */
    private int mDisplayPos = -1;
    private Bundle mDisplayArgs = null;

    private MarketStockBaseFragment.Callback mCallback;

    public MarketStockPagerAdapter(FragmentManager fm, List<UPMarketData> list, MarketStockBaseFragment.Callback callback) {
        super(fm);
        mDataList = list;
        mCallback = callback;
    }

    /**
     * Only fragments created after this call receive the arguments; one already cached at pos does
     * not.
     */
    public void setDisplayArgs(int pos, Bundle args) {
        mDisplayPos = pos;
        mDisplayArgs = args;
    }

    @Override
    public MarketStockBaseFragment getItem(int position) {
        MarketStockBaseFragment fragment = mFragments.get(position);
        if (fragment == null) {
            fragment = new MarketStockFragment();
            fragment.setData(mDataList.get(position));
            fragment.setCallback(mCallback);
            if (mDisplayArgs != null && mDisplayPos == position) {
                fragment.setDisplayArguments(mDisplayArgs);
            }
            mFragments.put(position, fragment);
        }
        return fragment;
    }

    // 根据position删除mFragments里面的数据
    private void removeItem(int position) {
        mFragments.remove(position);
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The inherited transaction is started on first use and shared by removals in the same
        // pass.
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        // Removed rather than detached, so the fragment is torn down, not kept for reuse.
        mCurTransaction.remove((Fragment) object);

        removeItem(position);
    }
}
