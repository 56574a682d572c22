/*
 * Shows a web page with the header hidden, loading a URL that carries the signed-in user's uid and
 * token as query parameters. Loading happens on refresh in three cases: nothing is loaded yet, the
 * last load failed and the network is back, or the optional list changed. A list change that
 * arrives while the fragment is not started and active is kept in a flag and applied at the next
 * refresh.
 */
package com.velrodor.market.optional.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.velrodor.base.utils.UPNetworkUtil;
import com.velrodor.market.MarketBaseWebFragment;
import com.velrodor.sdk.user.UPOptionalCallback;
import com.velrodor.sdk.user.UPUserManager;
import com.velrodor.sdk.user.entity.UPOptional;
import com.velrodor.sdk.user.entity.UPUser;

import java.util.List;

/**
 * 自选股助手H5页面fragment
 */
public class MarketOptionalAssistantFragment extends MarketBaseWebFragment implements UPOptionalCallback.UPOptionalObserver {
    /**
     * Set when the optional list changes while the fragment is not started or not active; load()
     * clears it after each load.
     */
    private boolean mOnDataChanged;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hideHeader(true);
    }

    @Override
    public void startRefreshData(int type) {
        // 0: 未加载, 3: 加载失败
        if (mOnDataChanged || getLoadState() == 0 || (getLoadState() == 3 && UPNetworkUtil.isNetworkAvailable(getContext()))) {
            load();
        }
    }

    @Override
    public void stopRefreshData() {

    }

    private void load() {
        // Without a signed-in user, both query parameters are sent as empty values.
        String uid = "";
        String token = "";
        UPUser user =  UPUserManager.getUser(getContext());
        if (user != null) {
            uid = user.getUid();
            token = user.getUidTokenAndSign()[0];
        }

        Uri uri = Uri.parse("https://ia.stock.example/several/stock/h5").buildUpon()
                .appendQueryParameter("sUid", uid)
                .appendQueryParameter("token", token)
                .build();
        loadUrl(uri.toString());
        mOnDataChanged = false;
    }

    @Override
    public void onOptionalDataChange(List<UPOptional> dataList) {
        if (mIsStarted && mIsActiveState) {
            load();
        } else {
            mOnDataChanged = true;
        }
    }
}
