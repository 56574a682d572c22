/*
 * Serves as a base for stock detail page fragments. It declares the Callback a hosting screen
 * implements to receive current data, orientation switches, page moves, title visibility, category
 * changes and ad requests. Its layout and refresh methods do nothing, for subclasses to override.
 * A static helper keeps the enclosing pull-to-refresh view from stealing touch gestures that start
 * on a given inner view.
 */
package com.velrodor.market.stock;

import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.velrodor.base.ui.pulltorefresh.UPPullToRefreshBase;
import com.velrodor.market.MarketBaseFragment;
import com.velrodor.sdk.market.UPMarketData;

public class MarketStockBaseFragment extends MarketBaseFragment {
    protected Callback mCallback;

    public interface Callback {
        void updateCurrentData(UPMarketData data);

        void onSwitchLandPort();

        void goNextPage();

        void goPrePage();

        void setTitleBottomViewVisibility(int visibility);

        void notifyCategoryChanged(UPMarketData data);

        void requestAd();
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public int getFragmentLayoutId() {
        // 0 means no layout. Concrete pages return their own layout resource.
        return 0;
    }

    @Override
    public void initView(View rootView) {
    }

    @Override
    public void startRefreshData(int requestFlags) {
    }

    @Override
    public void stopRefreshData() {
    }

    /**
     * The fragment passed in must be a MarketStockBaseFragment or be nested, at any depth, inside
     * one, because the loop climbs parent fragments until it finds one.
     */
    public static void disallowPullToRefreshView(Fragment fragment, View view) {
        Fragment parentFragment = fragment;
        while (!(parentFragment instanceof MarketStockBaseFragment)) {
            parentFragment = parentFragment.getParentFragment();
        }
        final UPPullToRefreshBase refreshView = ((MarketStockBaseFragment) parentFragment).mPullToRefreshView;
        if (refreshView != null) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    ((ViewGroup) refreshView.getRefreshableView()).requestDisallowInterceptTouchEvent(true);
                    // requestDisallowInterceptTouchEvent asks the refreshable view and its
                    // ancestors not to intercept the current gesture. Returning false leaves the
                    // touched view to handle the event as usual. The refreshable view must be a
                    // ViewGroup for the cast.
                    return false;
                }
            });
        }
    }
}
