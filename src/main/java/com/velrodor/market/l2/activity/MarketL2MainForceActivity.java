/*
 * Single-pane L2 screen that reuses the tractor layout and places one MarketL2MainForceFragment in
 * its content container. It shows the usual title and help button.
 */
package com.velrodor.market.l2.activity;

import android.os.Bundle;

import com.velrodor.market.l2.fragment.MarketL2MainForceFragment;
import com.velrodor.sdk.R;

/**
 * 主力动向Activity
 */
public class MarketL2MainForceActivity extends MarketL2BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.up_market_l2_tractor_activity;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle(R.string.up_market_l2_main_force_title);
        setActionBarTitle(R.string.up_market_l2_main_force_title);
        setActionBarRightText(R.string.up_market_l2_help_title);

        MarketL2MainForceFragment fragment = new MarketL2MainForceFragment();
        // The fragment is marked active before the transaction is committed.
        fragment.setActiveState(true);
        // replace removes any fragment already in the container, so a recreated activity does not
        // stack a second copy.
        getSupportFragmentManager().beginTransaction().replace(R.id.up_market_content_main, fragment).commit();
    }

    @Override
    public String getHelpPageUrl() {
        return "https://cdn.market.example/L2_server/v5/list_sz.html?nav=zlcd";
    }
}
