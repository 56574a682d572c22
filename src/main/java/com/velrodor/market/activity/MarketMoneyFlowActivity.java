/*
 * Money-flow screen with one MarketMoneyFlowFragment per tab title, each built from the matching
 * entry of sTypes. The starting tab is found by mapping the URI's "type" query parameter to a
 * stock type and looking up its index in sTypes.
 */
package com.velrodor.market.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.velrodor.base.ui.widget.UPTabLayout;
import com.velrodor.common.UPBaseFragmentActivity;
import com.velrodor.common.widget.UPCommonPagerAdapter;
import com.velrodor.market.MarketBaseFragment;
import com.velrodor.market.fragment.MarketMoneyFlowFragment;
import com.velrodor.sdk.R;

public class MarketMoneyFlowActivity extends UPBaseFragmentActivity implements View.OnClickListener {

    // 各标签页对应的类型
    private static final int[] sTypes = new int[]{-1, -2, 1, 2, 3};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.up_market_stock_money_activity);
        findViewById(R.id.up_market_back_btn).setOnClickListener(this);

        UPTabLayout tabLayout = (UPTabLayout) findViewById(R.id.up_market_main_money_tab_layout);

        ViewPager viewPager = (ViewPager) findViewById(R.id.up_market_main_money_view_pager);
        UPCommonPagerAdapter adapter = new UPCommonPagerAdapter(getSupportFragmentManager());
        String[] titles = getResources().getStringArray(R.array.up_market_main_money_tab_titles);
        MarketBaseFragment[] fragments = new MarketBaseFragment[titles.length];
        for (int index = 0; index < fragments.length; index++) {
            fragments[index] = MarketMoneyFlowFragment.instance(sTypes[index], titles[index]);
            adapter.addFragment(titles[index], fragments[index]);
        }
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(1);
        // Only the data URI is read; an intent without one opens tab 0.
        viewPager.setCurrentItem(getCurrentItem(getIntent()));
        tabLayout.setupWithViewPager(viewPager);
    }

    private int getCurrentItem(Intent intent) {
        int currentIdx = 0;
        if (intent != null && intent.getData() != null) {
            Uri data = intent.getData();
            String type = data.getQueryParameter("type");
            int stockType;
            if ("optional".equals(type)) {
                stockType = -1;
            } else if ("hushen".equals(type)) {
                stockType = -2;
            } else if ("industry".equals(type)) {
                stockType = 1;
            } else if ("concept".equals(type)) {
                stockType = 2;
            } else if ("region".equals(type)) {
                stockType = 3;
            } else {
                // 0 appears nowhere in sTypes, so an unknown or missing type leaves the index at
                // 0.
                stockType = 0;
            }
            // For example "concept" maps to 2, found at index 3, so the fourth tab opens.
            for (int index = 0; index < sTypes.length; index++) {
                if (sTypes[index] == stockType) {
                    currentIdx = index;
                    break;
                }
            }
        }
        return currentIdx;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.up_market_back_btn) {
            finish();
        }
    }
}
