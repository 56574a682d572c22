/*
 * Shows the top-level screen by placing one active MarketL2TopLevelFragment in the content
 * container, with a fixed help page behind the right-hand action.
 */
package com.velrodor.market.l2.activity;

import android.os.Bundle;

import com.velrodor.market.l2.fragment.MarketL2TopLevelFragment;
import com.velrodor.sdk.R;

/**
 * 顶级界面
 */
public class MarketL2TopLevelActivity extends MarketL2BaseActivity {

    @Override
    public int getLayoutId() {
        // Uses the same layout as the tractor screen; that layout supplies the content container
        // replaced below.
        return R.layout.up_market_l2_tractor_activity;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle(R.string.up_market_l2_top_level_title);
        setActionBarTitle(R.string.up_market_l2_top_level_title);
        setActionBarRightText(R.string.up_market_l2_help_title);
        MarketL2TopLevelFragment fragment = new MarketL2TopLevelFragment();
        // Active state is set before the transaction, so the fragment already has it when it is
        // attached.
        fragment.setActiveState(true);
        getSupportFragmentManager().beginTransaction().replace(R.id.up_market_content_main, fragment).commit();
    }

    @Override
    public String getHelpPageUrl() {
        return "https://cdn.market.example/L2_server/v5/list_sz.html?nav=djgd";
    }
}
