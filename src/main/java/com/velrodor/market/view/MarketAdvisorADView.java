/*
 * Ad entry for a quote screen that, for instruments outside the HK/US set codes, restores the
 * cached STOCK_ASK_TEXT ad response and can refresh it through UPADManager. It keeps the first
 * material as the click target. setData must run before requestRemoteData, because it decides
 * mIsHKUSStock, which starts false. A click opens the fixed local advisor URL for HK/US
 * instruments and otherwise the material's URL plus a click report; every click is logged to
 * UPStatistics.
 */
package com.velrodor.market.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.velrodor.common.UPRouter;
import com.velrodor.common.ad.UPADCallback;
import com.velrodor.common.ad.UPADInfoStorage;
import com.velrodor.common.ad.UPADManager;
import com.velrodor.common.ad.UPADMaterial;
import com.velrodor.common.ad.UPADResponse;
import com.velrodor.common.statistics.UPStatistics;
import com.velrodor.common.util.UPRouterUtil;
import com.velrodor.sdk.market.UPMarketConstant;
import com.velrodor.sdk.market.UPMarketData;

import java.lang.ref.SoftReference;

/**
 * 投顾广告视图
 */
public class MarketAdvisorADView extends AppCompatTextView implements View.OnClickListener {
    private UPADMaterial mRemoteItem;
    private String mLocalUrl;
    private boolean mIsHKUSStock = false;

    public MarketAdvisorADView(Context context) {
        this(context, null);
    }

    public MarketAdvisorADView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarketAdvisorADView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Built once with fixed arguments and used only when the instrument is HK/US.
        mLocalUrl = UPRouterUtil.getAdvisorDetailURL("advId", "12123111", "3");
        setOnClickListener(this);
    }

    private boolean checkIsHKUSStock(UPMarketData data) {
        if (data == null) {
            return false;
        }
        // HSI, USI, HK, NSDK, NY and US set codes count; null data counts as none of them, so the
        // ad path stays enabled.
        return data.setCode == UPMarketConstant.SETCODE_HSI || data.setCode == UPMarketConstant.SETCODE_USI || data.setCode == UPMarketConstant.SETCODE_HK || data.setCode == UPMarketConstant.SETCODE_NSDK
            || data.setCode == UPMarketConstant.SETCODE_NY || data.setCode == UPMarketConstant.SETCODE_US;
    }

    public void setData(UPMarketData data) {
        mIsHKUSStock = checkIsHKUSStock(data);

        if (!mIsHKUSStock) {
            // Restoring from storage gives a target without a network call, and no exposure is
            // reported for cached material.
            UPADResponse adResponse = UPADInfoStorage.restore(getContext(), UPADManager.STOCK_ASK_TEXT);
            if (adResponse != null) {
                updateData(adResponse, false);
            }
        }
    }

    private void updateData(UPADResponse response, boolean isExposure) {
        // An empty materials list leaves the previously stored item in place; materials itself
        // must not be null.
        if (!response.materials.isEmpty()) {
            mRemoteItem = response.materials.get(0);
            if (isExposure) {
                UPADManager.getInstance(getContext()).exposure(mRemoteItem);
            }
        }
    }

    public void requestRemoteData() {
        if (mIsHKUSStock) {
            return;
        }
        UPADResponse response = UPADInfoStorage.restore(getContext(), UPADManager.STOCK_ASK_TEXT);
        // Skips the request while UPADManager judges the cached response to be inside the 300 000
        // ms interval.
        if (UPADManager.inRequestInterval(response, 300 * 1000L)) {
            return;
        }
        // The manager receives only a SoftReference, so the mCallback field is what keeps the
        // callback strongly reachable for the life of this view.
        UPADManager.getInstance(getContext()).request(UPADManager.STOCK_ASK_TEXT, true, new SoftReference<>(mCallback));
    }

    private UPADCallback mCallback = new UPADCallback() {
        @Override
        public void onResponse(boolean status, UPADResponse response) {
            if (status && response != null) {
                // Saving before updating lets the next setData or interval check see this
                // response.
                UPADInfoStorage.save(getContext(), UPADManager.STOCK_ASK_TEXT, response);

                updateData(response, true);
            }
        }
    };

    @Override
    public void onClick(View view) {
        if (mIsHKUSStock) {
            UPRouter.navigate(getContext(), mLocalUrl);
        } else {
            if (mRemoteItem != null && !TextUtils.isEmpty(mRemoteItem.url)) {
                UPRouter.navigate(getContext(), mRemoteItem.url);
            }
            // Reported whether or not a URL was opened; mRemoteItem can still be null here if no
            // response has arrived.
            UPADManager.getInstance(getContext()).click(mRemoteItem);
        }
        UPStatistics.uiClick("1016035");
    }
}
