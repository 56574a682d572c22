/*
 * Shows one stock's quote page, using a portrait or landscape layout chosen when the fragment is
 * created. The stock comes from saved state or arguments and is completed once from the local code
 * database. initWithData then builds a handicap child fragment, a trend host and, in portrait
 * only, a factor host. startRefreshData subscribes to live quotes under monitor id 0, and each
 * successful push goes through setData to these parts and to the Callback. Active state,
 * index-setting broadcasts and landscape button clicks are forwarded to the hosts or to the
 * Callback.
 */
package com.velrodor.market.stock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewTreeObserver;

import com.velrodor.base.ui.pulltorefresh.UPPullToRefreshBase;
import com.velrodor.market.stock.fragment.MarketStockHandicapFragment;
import com.velrodor.market.stock.host.MarketStockFactorHost;
import com.velrodor.market.stock.host.MarketStockTrendHost;
import com.velrodor.market.utils.MarketDataUtil;
import com.velrodor.market.utils.MarketStockUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketCallback;
import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.sdk.market.UPMarketMonitorAgent;
import com.velrodor.sdk.market.UPMarketParam;
import com.velrodor.sdk.market.UPMarketResponse;

/**
 * 股票页面
 *
 */
public class MarketStockFragment extends MarketStockBaseFragment implements View.OnClickListener, MarketStockTrendHost.Callback {
    private MarketStockHandicapFragment mHandicapFragment;
    private MarketStockTrendHost mTrendHost;
    private MarketStockFactorHost mFactorHost;
    /**
     * Makes sure the code-database fill runs only on the first initWithData for this fragment
     * instance.
     */
    private boolean mLoadedFromCodeDB;
    private boolean mIsLandscape;
    /**
     * Keeps display arguments that arrive before the trend host exists, so initTrendHost can apply
     * them when it builds the host.
     */
    private Bundle mDisplayArguments;

    private UPMarketMonitorAgent mMonitor;

    /**
     * Registered only in portrait. It passes the refreshable view's vertical scroll offset to the
     * Callback as the argument of setTitleBottomViewVisibility.
     */
    private final ViewTreeObserver.OnScrollChangedListener mOnScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (mIsActiveState && mCallback != null && mPullToRefreshView != null) {
                mCallback.setTitleBottomViewVisibility(mPullToRefreshView.getRefreshableView().getScrollY());
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over arguments, so a recreated fragment shows the last data it held
        // rather than the stock it was first opened with.
        if (savedInstanceState != null) {
            mData = savedInstanceState.getParcelable("data");
        } else if (getArguments() != null) {
            mData = getArguments().getParcelable("data");
        }
        // Orientation is read once here. It fixes the layout, whether the landscape buttons are
        // wired and whether a factor host is built for the life of this instance.
        mIsLandscape = MarketStockUtil.isLandscape(getContext());
    }

    @Override
    public int getFragmentLayoutId() {
        return mIsLandscape ? R.layout.up_market_stock_fragment_land : R.layout.up_market_stock_fragment;
    }

    @Override
    public void initView(View rootView) {
        // The monitor is created here, so startRefreshData does nothing until the view has been
        // initialized.
        mMonitor = new UPMarketMonitorAgent(getContext());

        mPullToRefreshView = (UPPullToRefreshBase) rootView.findViewById(R.id.up_market_pull_refresh_view);

        if (mIsLandscape) {
            rootView.findViewById(R.id.up_market_close_btn).setOnClickListener(this);
            rootView.findViewById(R.id.up_market_left_btn).setOnClickListener(this);
            rootView.findViewById(R.id.up_market_right_btn).setOnClickListener(this);
        } else {
            mPullToRefreshView.getViewTreeObserver().addOnScrollChangedListener(mOnScrollChangedListener);
        }

        setPullToRefreshListener(mPullToRefreshView);

        registerLocalReceiver(getContext(), "action_index_setting_change");
    }

    @Override
    public void initWithData(View rootView, @NonNull UPMarketData data) {
        // Filling from the code database can change the category, for example from 0 to 5. In that
        // case the Callback is told so the host can react to the new kind of security.
        if (!mLoadedFromCodeDB) {
            int category = data.category;
            MarketDataUtil.fillValueFromCodeDB(getContext(), data);
            mLoadedFromCodeDB = true;
            if (data.category != category && mCallback != null) {
                mCallback.notifyCategoryChanged(data);
            }
        }

        // Each init step builds its part only once, so later calls with new data leave existing
        // parts in place; setData updates them instead.
        initHandicapFragment(data);
        initTrendHost(rootView, data);
        initFactorHost(rootView, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPullToRefreshView.getViewTreeObserver().removeOnScrollChangedListener(mOnScrollChangedListener);

        unregisterLocalReceiver(getContext());
    }

    @Override
    public void onLocalReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The trend host is null before initWithData, so a broadcast arriving earlier is ignored.
        if ("action_index_setting_change".equals(action)) {
            if (mTrendHost != null) {
                mTrendHost.onIndexSettingChanged(mIsActiveState);
            }
        }
    }

    @Override
    public Bundle getDisplayArguments() {
        // Relies on initWithData having already created the trend host.
        return mTrendHost.getDisplayArguments();
    }

    @Override
    public void setDisplayArguments(Bundle args) {
        mDisplayArguments = args;
        if (mTrendHost != null) {
            mTrendHost.setDisplayArguments(args);
        }
    }

    /**
     * 初始化盘口界面
     *
     * @param data 行情数据
     */
    public void initHandicapFragment(UPMarketData data) {
        if (mHandicapFragment == null) {
            mHandicapFragment = new MarketStockHandicapFragment();
            mHandicapFragment.setData(data);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.up_market_stock_handicap, mHandicapFragment);
            // commitAllowingStateLoss lets the child fragment be added even after the state has
            // been saved, at the risk of that transaction not being restored.
            transaction.commitAllowingStateLoss();
        }
    }

    private void initTrendHost(View rootView, UPMarketData data) {
        if (mTrendHost == null) {
            mTrendHost = new MarketStockTrendHost(this, this);
            mTrendHost.initView(rootView, data);
            mTrendHost.setActiveState(mIsActiveState);
            mTrendHost.setDisplayArguments(mDisplayArguments);
        }
    }

    private void initFactorHost(View rootView, UPMarketData data) {
        if (mIsLandscape) {
            return;
        }
        if (mFactorHost == null) {
            mFactorHost = new MarketStockFactorHost(this);
            mFactorHost.initView(rootView, data);
            mFactorHost.setActiveState(mIsActiveState);
        }
    }

    @Override
    public void setData(UPMarketData data) {
        // Captures the old category before super.setData replaces mData. It defaults to 0 when no
        // data was held yet.
        final int category = mData != null ? mData.category : 0;
        super.setData(data);
        // Before the fragment has started, the data is only stored by super.setData; the child
        // parts pick it up later through initWithData.
        if (data != null && mIsStarted) {
            if (data.category != category) {
                // A category change discards the factor host and builds a new one for the new
                // data. In landscape initFactorHost returns early, so the field stays null.
                mFactorHost = null;
                initFactorHost(mRootView, data);
            }
            // While started, the handicap fragment and trend host are expected to exist already,
            // created by initWithData.
            mHandicapFragment.setData(data);
            mTrendHost.setData(data);
            if (mFactorHost != null) {
                mFactorHost.setData(data);
            }

            if (mCallback != null) {
                mCallback.updateCurrentData(data);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("data", mData);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.up_market_close_btn) {
            if (mCallback != null) {
                mCallback.onSwitchLandPort();
            }
        } else if (v.getId() == R.id.up_market_left_btn) {
            if (mCallback != null) {
                mCallback.goPrePage();
            }
        } else if (v.getId() == R.id.up_market_right_btn) {
            if (mCallback != null) {
                mCallback.goNextPage();
            }
        }
    }

    @Override
    public void startRefreshData(int requestFlags) {
        if (mMonitor == null || mData == null) {
            return;
        }
        // Monitor id 0 is the same key stopRefreshData uses to cancel this subscription.
        mMonitor.startMonitorStockHq(0, new UPMarketParam(mData.setCode, mData.code), new UPMarketCallback() {
            @Override
            public void onResponse(UPMarketResponse response) {
                if (response.isSuccessful()) {
                    setData(response.getData());
                }
                // The refresh indicator is hidden whether or not the response succeeded.
                hidePullToRefreshView();
            }
        });

        if (mTrendHost != null) {
            mTrendHost.startRefreshData(requestFlags);
        }
    }

    @Override
    public void onPullDownToRefresh(UPPullToRefreshBase refreshView) {
        super.onPullDownToRefresh(refreshView);
        if (mCallback != null) {
            // A manual pull-down also asks the host to reload its ad, on top of the base refresh.
            mCallback.requestAd();
        }
    }

    @Override
    public void stopRefreshData() {
        // Cancels the quote subscription started under id 0.
        mMonitor.stopMonitor(0);
    }

    @Override
    public void setActiveState(boolean activeState) {
        super.setActiveState(activeState);
        if (mTrendHost != null) {
            mTrendHost.setActiveState(activeState);
        }
        if (mFactorHost != null) {
            mFactorHost.setActiveState(activeState);
        }
    }

    @Override
    public void onActive() {
        if (mCallback != null && mPullToRefreshView != null) {
            // Syncs title visibility at once, because becoming active fires no scroll event to do
            // it.
            mCallback.setTitleBottomViewVisibility(mPullToRefreshView.getRefreshableView().getScrollY());
        }

        if (mTrendHost != null) {
            mTrendHost.onActive();
        }
        if (mFactorHost != null) {
            mFactorHost.onActive();
        }
    }

    @Override
    public void onSwitchLandPort() {
        if (mCallback != null) {
            mCallback.onSwitchLandPort();
        }
    }
}
