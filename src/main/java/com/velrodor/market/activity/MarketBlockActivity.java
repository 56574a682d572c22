/*
 * Screen of block lists in four tabs, each a MarketBlockMoreFragment given its block type through
 * the "type" argument. The starting tab comes from a "type" query parameter in the intent's URI
 * or, without a URI, from an int "type" extra.
 */
package com.velrodor.market.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.velrodor.base.ui.widget.UPTabLayout;
import com.velrodor.common.UPBaseFragmentActivity;
import com.velrodor.common.widget.UPCommonPagerAdapter;
import com.velrodor.market.fragment.MarketBlockMoreFragment;
import com.velrodor.market.utils.MarketRouteUtil;
import com.velrodor.sdk.R;

public class MarketBlockActivity extends UPBaseFragmentActivity implements View.OnClickListener {
    private UPTabLayout mTabLayout;
    private ViewPager mViewPager;

    private int mDefaultItem = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            int type = parseBlockType(getIntent());
            // 块类型对应的标签页位置
            if (type == 2) {
                mDefaultItem = 1;
            } else if (type == 1) {
                mDefaultItem = 2;
            } else if (type == 3) {
                mDefaultItem = 3;
            }
        }
        setContentView(R.layout.up_market_block_activity);
        initView();
    }

    private int parseBlockType(Intent intent) {
        // Default type 4 is the first tab; it is kept when the URI has no "type" or an unknown
        // one.
        int blockType = 4;
        if (intent.getData() != null) {
            Uri uri = intent.getData();
            String type = uri.getQueryParameter("type");
            // For example ?type=industry gives 1, which onCreate turns into tab index 2.
            if ("industry".equals(type)) {
                blockType = 1;
            } else if ("region".equals(type)) {
                blockType = 3;
            } else if ("concept".equals(type)) {
                blockType = 2;
            }
        } else {
            // Used only when there is no data URI; a missing extra also gives 4.
            blockType = intent.getIntExtra("type", 4);
        }
        return blockType;
    }

    private void initView() {
        mTabLayout = (UPTabLayout) findViewById(R.id.up_market_tab_layout);
        mViewPager = (ViewPager) findViewById(R.id.up_market_view_pager);

        findViewById(R.id.up_market_back_btn).setOnClickListener(this);

        findViewById(R.id.up_market_search_btn).setOnClickListener(this);

        initTabAndViewPager();
    }

    private void initTabAndViewPager() {
        UPCommonPagerAdapter adapter = new UPCommonPagerAdapter(getSupportFragmentManager());
        String[] titles = getResources().getStringArray(R.array.up_market_block_more_titles);
        int[] blockTypes = new int[]{4, 2, 1, 3};
        // Bounded by the titles array, so that array must hold no more than the four entries of
        // blockTypes.
        for (int index = 0; index < titles.length; index++) {
            Bundle args = new Bundle();
            args.putInt("type", blockTypes[index]);
            MarketBlockMoreFragment fragment = new MarketBlockMoreFragment();
            fragment.setArguments(args);
            adapter.addFragment(titles[index], fragment);
        }
        mViewPager.setAdapter(adapter);
        mViewPager.setOffscreenPageLimit(1);
        // Set after the adapter so the page exists; setupWithViewPager then builds the tabs from
        // the adapter's titles.
        mViewPager.setCurrentItem(mDefaultItem);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.up_market_back_btn) {
            finish();
        } else if (v.getId() == R.id.up_market_search_btn) {
            MarketRouteUtil.startSearchActivity(this);
        }
    }
}
