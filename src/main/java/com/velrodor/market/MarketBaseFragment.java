/*
 * Base for market screens that keeps one inflated root view across view recreation and drives data
 * loading from two flags: whether the fragment is between onStart and onStop, and whether its host
 * has marked it active. Refresh starts only when both hold, with action 1 on start or activation,
 * 0 when the first data arrives, and 2 on pull-down. stopRefreshData runs on stop or deactivation.
 * Subclasses supply the layout and view setup, and may hook into data binding, local broadcasts
 * and activation.
 */
package com.velrodor.market;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.velrodor.base.ui.pulltorefresh.UPPullToRefreshBase;
import com.velrodor.base.utils.UPNetworkUtil;
import com.velrodor.common.widget.IUPCommonFragment;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketData;

public abstract class MarketBaseFragment extends Fragment implements IUPCommonFragment, UPPullToRefreshBase.OnRefreshListener {

    protected View mRootView;
    protected UPPullToRefreshBase mPullToRefreshView;
    protected boolean mIsStarted = false;
    protected UPMarketData mData;
    protected boolean mIsActiveState = false;

    private BroadcastReceiver mReceiver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is inflated and initialised only once. On later calls the cached view is
        // first detached from its old parent, because a view that still has a parent cannot be
        // added to a new container.
        if (mRootView == null) {
            mRootView = inflater.inflate(getFragmentLayoutId(), container, false);
            initView(mRootView);
        } else if (mRootView.getParent() != null) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        // Data is rebound on every view creation, so initWithData must tolerate running more than
        // once on the same views.
        if (mData != null) {
            initWithData(mRootView, mData);
        }
        return mRootView;
    }

    public abstract int getFragmentLayoutId();

    public abstract void initView(View rootView);

    public void initWithData(View rootView, @NonNull UPMarketData data) {
        // Implemented by subclass.
    }

    @Override
    public void onPullDownToRefresh(UPPullToRefreshBase refreshView) {
        // A refresh callback can arrive after the fragment is removed, when getContext would no
        // longer give a usable context.
        if (!isAdded()) {
            return;
        }
        if (!UPNetworkUtil.isNetworkAvailable(getContext())) {
            Toast.makeText(getContext(), R.string.up_common_network_error_toast, Toast.LENGTH_SHORT).show();
            // Ending the refresh here hides the pull indicator, since no load will start and
            // finish it.
            refreshView.onRefreshComplete();
            return;
        }
        startRefreshData(2);
    }

    @Override
    public void onPullUpToRefresh(UPPullToRefreshBase refreshView) {
        // Ignored
    }

    @Override
    public void onStart() {
        super.onStart();

        mIsStarted = true;
        if (mIsActiveState) {
            startRefreshData(1);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        mIsStarted = false;
        stopRefreshData();
    }

    public void setData(UPMarketData data) {
        // Only the change from no data to some data counts as new. Replacing existing data, or
        // clearing it, stores the value without binding or refreshing.
        boolean isNew = mData == null && data != null;
        mData = data;
        if (isNew && mIsStarted) {
            initWithData(mRootView, data);
            if (mIsActiveState) {
                startRefreshData(0);
            }
        }
    }

    @Override
    public void setActiveState(boolean value) {
        // Repeated calls with the same value do nothing, so a running refresh is not restarted.
        if (mIsActiveState == value) {
            return;
        }
        mIsActiveState = value;
        if (mIsStarted) {
            if (mIsActiveState) {
                startRefreshData(1);
            } else {
                stopRefreshData();
            }
        }
        // onActive runs on each switch to active even when the fragment is not started, while the
        // refresh itself waits for onStart.
        if (mIsActiveState) {
            onActive();
        }
    }

    public boolean isActive() {
        // True only between onStart and onStop while the host also marks this fragment active.
        return mIsStarted && mIsActiveState;
    }

    public void onActive() {

    }

    @Override
    public void onNetworkAvailable() {
        // Ignored
    }

    public void setPullToRefreshListener(UPPullToRefreshBase pullToRefreshView) {
        mPullToRefreshView = pullToRefreshView;
        if (pullToRefreshView != null) {
            pullToRefreshView.setOnRefreshListener(this);
        }
    }

    public void hidePullToRefreshView() {
        if (mPullToRefreshView != null) {
            mPullToRefreshView.onRefreshComplete();
        }
    }

    public void registerLocalReceiver(Context context, String... actions) {
        // Null or empty actions register nothing and leave mReceiver unset.
        if (actions == null || actions.length == 0) {
            return;
        }
        // Only the first call registers a receiver. While one exists, later calls are ignored
        // along with their actions, until unregisterLocalReceiver clears it.
        if (mReceiver == null) {
            mReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    onLocalReceive(context, intent);
                }
            };
            IntentFilter filter = new IntentFilter();
            for (String action : actions) {
                filter.addAction(action);
            }
            LocalBroadcastManager.getInstance(context).registerReceiver(mReceiver, filter);
        }
    }

    public void onLocalReceive(Context context, Intent intent) {

    }

    public void unregisterLocalReceiver(Context context) {
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(mReceiver);
            // Clearing the field lets a later registerLocalReceiver call register again.
            mReceiver = null;
        }
    }

    public void sendLocalBroadcast(Context context, Intent intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public Bundle getDisplayArguments() {
        return null;
    }

    public void setDisplayArguments(Bundle arguments) {
        // Ignored
    }

    @Override
    public String getFragmentTitle(Context context) {
        return null;
    }
}
