/*
 * Shows the tractor screen by placing one active MarketL2TractorFragment in the content container,
 * with a fixed help page behind the right-hand action.
 */
package com.velrodor.market.l2.activity;

import android.os.Bundle;

import com.velrodor.market.l2.fragment.MarketL2TractorFragment;
import com.velrodor.sdk.R;

/**
 * 拖拉机界面
 */
public class MarketL2TractorActivity extends MarketL2BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.up_market_l2_tractor_activity;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle(R.string.up_market_l2_tractor_title);
        setActionBarTitle(R.string.up_market_l2_tractor_title);
        setActionBarRightText(R.string.up_market_l2_help_title);
        MarketL2TractorFragment fragment = new MarketL2TractorFragment();
        fragment.setActiveState(true);
        // replace runs on every initView call whatever savedInstanceState holds, so any fragment
        // already in the container is swapped for this new one.
        getSupportFragmentManager().beginTransaction().replace(R.id.up_market_content_main, fragment).commit();
    }

    @Override
    public String getHelpPageUrl() {
        return "https://cdn.market.example/L2_server/v5/list_sz.html?nav=tljd";
    }
}
