/*
 * Shows a swipeable landscape pager of stocks. It reads the list, start index and display
 * arguments from the intent extras "data", "default" and "display_index". Finishing hands the
 * current index and that page's display arguments back with RESULT_OK, so the caller can restore
 * the same position. As the pages' Callback, it finishes on the close button and moves between
 * pages on the left and right buttons; other callbacks do nothing.
 */
package com.velrodor.market.stock;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.velrodor.market.view.adapter.MarketStockPagerAdapter;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketData;

import java.util.ArrayList;

/**
 * 股票横屏页面
 *
 */
public class MarketStockLandActivity extends FragmentActivity implements MarketStockBaseFragment.Callback {
    private ViewPager mViewPager;

    private ArrayList<UPMarketData> mDataList;
    private int mDefaultItem;
    private MarketStockPagerAdapter mAdapter;
    private Bundle mDisplayArguments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing intent or an empty list ends the activity before any layout is set. mViewPager
        // then stays null, so finish sets no result.
        if (!checkAndInit(getIntent())) {
            finish();
            return;
        }
        setContentView(R.layout.up_market_stock_activity_land);
        initView();
    }

    private boolean checkAndInit(Intent intent) {
        if (intent == null) {
            return false;
        }
        mDataList = intent.getParcelableArrayListExtra("data");
        mDefaultItem = intent.getIntExtra("default", 0);
        mDisplayArguments = intent.getBundleExtra("display_index");
        return mDataList != null && mDataList.size() > 0;
    }

    private void initView() {
        mViewPager = (ViewPager) findViewById(R.id.up_market_view_pager);
        initViewPager();
    }

    private void initViewPager() {
        mAdapter = new MarketStockPagerAdapter(getSupportFragmentManager(), mDataList, this);
        mAdapter.setDisplayArgs(mDefaultItem, mDisplayArguments);
        mViewPager.setAdapter(mAdapter);
        // Keeps one page on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setCurrentItem(mDefaultItem);
    }

    @Override
    public void finish() {
        if (mViewPager != null) {
            int index = mViewPager.getCurrentItem();
            Intent intent = new Intent();
            intent.putExtra("default", index);
            // Asks the adapter for the fragment at the current index and returns its display
            // arguments under the same extra key used on input.
            intent.putExtra("display_index", mAdapter.getItem(index).getDisplayArguments());
            setResult(RESULT_OK, intent);
        }
        super.finish();
    }

    @Override
    public void updateCurrentData(UPMarketData data) {

    }

    @Override
    public void onSwitchLandPort() {
        enterPortMode();
    }

    @Override
    public void goNextPage() {
        int next = mViewPager.getCurrentItem() + 1;
        // With 3 pages and current item 2, next is 3, which is greater than the last index 2, so
        // the pager stays put.
        if (next <= mViewPager.getAdapter().getCount() - 1) {
            mViewPager.setCurrentItem(next, true);
        }
    }

    @Override
    public void goPrePage() {
        int pre = mViewPager.getCurrentItem() - 1;
        // Does nothing on the first page, where pre would be -1.
        if (pre >= 0) {
            mViewPager.setCurrentItem(pre, true);
        }
    }

    @Override
    public void setTitleBottomViewVisibility(int visibility) {
    }

    @Override
    public void requestAd() {

    }

    /**
     * 进入竖屏模式
     */
    public void enterPortMode() {
        // Portrait mode is the calling screen, so leaving landscape means finishing, which also
        // returns the current position.
        finish();
    }

    @Override
    public void notifyCategoryChanged(UPMarketData data) {

    }
}
