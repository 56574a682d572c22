/*
 * Hosts two MarketL2EyeFragment pages, built with arguments 0 and 1, in a ViewPager linked to a
 * UPTabLayout inside the shared L2 layout. The action bar shows the screen title and a help button
 * whose click opens the page from getHelpPageUrl.
 */
package com.velrodor.market.l2.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.velrodor.base.ui.widget.UPTabLayout;
import com.velrodor.common.widget.UPCommonPagerAdapter;
import com.velrodor.market.MarketBaseFragment;
import com.velrodor.market.l2.fragment.MarketL2EyeFragment;
import com.velrodor.sdk.R;

/**
 * 大眼主力和大眼散户Activity
 */
public class MarketL2EyeActivity extends MarketL2BaseActivity {

    private UPTabLayout mTabLayout;
    private ViewPager mViewPager;

    @Override
    public int getLayoutId() {
        return R.layout.up_market_l2_common_activity;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle(R.string.up_market_l2_eye_title);
        setActionBarTitle(R.string.up_market_l2_eye_title);
        setActionBarRightText(R.string.up_market_l2_help_title);

        mTabLayout = (UPTabLayout) findViewById(R.id.up_market_tab_layout);
        mViewPager = (ViewPager) findViewById(R.id.up_market_view_pager);

        initTabAndViewPager();
    }

    private void initTabAndViewPager() {
        UPCommonPagerAdapter adapter = new UPCommonPagerAdapter(getSupportFragmentManager());
        MarketBaseFragment[] fragments = new MarketBaseFragment[]{MarketL2EyeFragment.newInstance(0), MarketL2EyeFragment.newInstance(1)};
        // Tab labels come from each fragment's getFragmentTitle and are added in array order, so
        // index 0 is the first tab.
        for (MarketBaseFragment fragment : fragments) {
            adapter.addFragment(fragment.getFragmentTitle(this), fragment);
        }
        mViewPager.setAdapter(adapter);
        // With two pages, a limit of 1 keeps the hidden page alive, so switching tabs does not
        // rebuild it.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setCurrentItem(0);
        // Called after setAdapter so the tab layout can read the adapter's pages and titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public String getHelpPageUrl() {
        return "https://cdn.market.example/L2_server/v5/list_sz.html?nav=hysz";
    }
}
