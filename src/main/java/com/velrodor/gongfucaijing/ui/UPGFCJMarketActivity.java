/*
 * Full-screen market home screen that hosts a MarketHSFragment in its content area and wires a
 * search button and a back button. onCreate sets the window feature before the layout, then adds
 * the fragment, and binds the buttons once the views exist.
 */
package com.velrodor.gongfucaijing.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.Window;

import com.velrodor.market.fragment.MarketHSFragment;
import com.velrodor.market.utils.MarketRouteUtil;
import com.velrodor.sdk.R;

/**
 * 行情主页.
 */

public class UPGFCJMarketActivity extends FragmentActivity implements View.OnClickListener {

    private MarketHSFragment mMarketFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.up_gfcj_market_view);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // A new fragment is created on every onCreate, including after recreation, and it replaces
        // whatever is in the container.
        mMarketFragment = new MarketHSFragment();
        mMarketFragment.setActiveState(true);
        transaction.replace(R.id.up_gfcj_market_content_main, mMarketFragment);
        // The commit is allowed even after state has been saved, but the change can then be lost
        // on restore.
        transaction.commitAllowingStateLoss();
        init();
    }

    /**
     * 初始化行情页面.
     */
    private void init() {
        // These ids must exist in up_gfcj_market_view, or findViewById returns null here.
        findViewById(R.id.up_market_search_btn).setOnClickListener(this);
        findViewById(R.id.up_market_back_btn).setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.up_market_search_btn) {
            MarketRouteUtil.startSearchHSActivity(this);
        } else if (v.getId() == R.id.up_market_back_btn) {
            finish();
        }
    }
}
