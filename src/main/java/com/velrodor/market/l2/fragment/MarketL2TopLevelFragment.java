/*
 * Shows the top-level Level-2 pool list by overriding only the data request, which asks
 * UPMarketManager for pool type 2, and the title array, keeping all row layout, rendering and
 * sorting from MarketL2TractorFragment.
 */
package com.velrodor.market.l2.fragment;

import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketCallback;
import com.velrodor.sdk.market.UPMarketManager;
import com.velrodor.sdk.market.UPMarketParam;
import com.velrodor.sdk.market.UPMarketResponse;

public class MarketL2TopLevelFragment extends MarketL2TractorFragment {

    @Override
    public void startRefreshData(int cause) {
        UPMarketParam param = new UPMarketParam();
        // pool type of the top level list
        param.setType(2);
        UPMarketManager.requestL2PoolData(getContext(), param, new UPMarketCallback() {
            @Override
            public void onResponse(UPMarketResponse response) {
                // The pool list and success flag go straight to setDataList, with no quote step.
                setDataList(response.getL2PoolDataList(), response.isSuccessful());
            }
        });
    }

    @Override
    public String[] getListTitles() {
        return getResources().getStringArray(R.array.up_market_l2_top_level_list_titles);
    }
}
