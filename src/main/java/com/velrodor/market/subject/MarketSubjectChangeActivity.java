/*
 * Hosts the subject-change list fragment under a title bar with back and search buttons. The
 * fragment goes into the content container on creation. Resuming the activity starts the
 * fragment's data refresh, and stopping the activity halts it, so polling runs only while the
 * screen is visible.
 */
package com.velrodor.market.subject;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.velrodor.common.UPBaseFragmentActivity;
import com.velrodor.common.util.UPRouterUtil;
import com.velrodor.market.MarketBaseFragment;
import com.velrodor.sdk.R;

/**
 * 题材异动列表Activity
 */
public class MarketSubjectChangeActivity extends UPBaseFragmentActivity implements View.OnClickListener {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.up_market_subject_change_activity);

        findViewById(R.id.up_market_subject_change_title_back).setOnClickListener(this);
        findViewById(R.id.up_market_subject_change_title_search).setOnClickListener(this);

        // Committing with state loss allowed keeps the transaction from throwing if onCreate runs
        // after the state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.up_market_subject_content_view, new MarketSubjectChangeFragment()).commitAllowingStateLoss();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The cast assumes whatever occupies the container is a MarketBaseFragment; it is null
        // before the transaction from onCreate has run.
        MarketBaseFragment fragment = (MarketBaseFragment) getSupportFragmentManager().findFragmentById(R.id.up_market_subject_content_view);
        if (fragment != null) {
            // A delay of 0 asks for an immediate refresh each time the screen becomes visible.
            fragment.startRefreshData(0);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Polling is stopped here so no monitor or timed requests keep running while the activity
        // is not visible.
        MarketBaseFragment fragment = (MarketBaseFragment) getSupportFragmentManager().findFragmentById(R.id.up_market_subject_content_view);
        if (fragment != null) {
            fragment.stopRefreshData();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.up_market_subject_change_title_back) {
            finish();
        } else if (v.getId() == R.id.up_market_subject_change_title_search) {
            UPRouterUtil.gotoMarketSearch(this);
        }
    }

}
