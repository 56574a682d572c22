/*
 * Web-view counterpart of the market base fragment with the same started and active flags: refresh
 * runs with action 1 on start or activation and with 0 on the first data, and stops on stop or
 * deactivation. It binds no views and has no onActive hook.
 */
package com.velrodor.market;

import android.content.Context;

import com.velrodor.common.webview.UPWebViewFragment;
import com.velrodor.common.widget.IUPCommonFragment;
import com.velrodor.sdk.market.UPMarketData;

public abstract class MarketBaseWebFragment extends UPWebViewFragment implements IUPCommonFragment {
    public boolean mIsActiveState = false;
    public boolean mIsStarted = false;
    public UPMarketData mData;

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
        boolean isNew = mData == null && data != null;
        mData = data;
        // First data triggers a refresh only when the fragment is both started and active.
        // Otherwise the load waits for the next start or activation, which calls with action 1
        // instead.
        if (isNew && mIsStarted && mIsActiveState) {
            startRefreshData(0);
        }
    }

    @Override
    public void setActiveState(boolean value) {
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
    }

    @Override
    public void onNetworkAvailable() {
        // Ignored
    }

    @Override
    public String getFragmentTitle(Context context) {
        return null;
    }
}
