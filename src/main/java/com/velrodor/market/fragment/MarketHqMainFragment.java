/*
 * Hosts the market pages as tabs over a ViewPager and chooses which tab opens first. goMarket
 * records a requested page class in a static field. onCreate turns that request into a start index
 * unless saved state supplies one, and onResume jumps to it and clears it, so each request applies
 * once. Page-enter statistics come from onPageSelected, and from onViewCreated for the first page
 * only when no later jump will fire a selection.
 */
package com.velrodor.market.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.velrodor.base.ui.widget.UPTabLayout;
import com.velrodor.common.AppConfig;
import com.velrodor.common.UPSecretConfig;
import com.velrodor.common.statistics.UPStatistics;
import com.velrodor.common.widget.UPCommonPagerAdapter;
import com.velrodor.market.MarketBaseFragment;
import com.velrodor.sdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 行情主页Fragment，以标签页承载各市场的Fragment
 *
 */
public class MarketHqMainFragment extends MarketBaseFragment implements ViewPager.OnPageChangeListener {
    /**
     * Holds a pending one-shot tab request shared across instances; goMarket sets it and
     * forceShowTabIfNecessary clears it.
     */
    private static Class<?> sForceShowFragment;

    private UPTabLayout mTabLayout;
    private ViewPager mViewPager;

    private MarketBaseFragment[] mFragments;
    private int mDefaultItem;

    /**
     * Any unrecognized name, including null, selects the HS page.
     */
    public static void goMarket(String name){
        if("shj".equals(name)){
            sForceShowFragment = MarketSHJFragment.class;
        } else if("block".equals(name)){
            sForceShowFragment = MarketBlockFragment.class;
        } else if("global".equals(name)){
            sForceShowFragment = MarketGlobalFragment.class;
        } else if("hk".equals(name)) {
            sForceShowFragment = MarketHKFragment.class;
        } else if("us".equals(name)) {
            sForceShowFragment = MarketUSFragment.class;
        } else {
            sForceShowFragment = MarketHSFragment.class;
        }
    }

    /**
     * The list order fixes the tab indices used by getTabIndex, statistics and the saved "default"
     * position. The reduced configuration gets only the HS page, and the SZB page is added only
     * when sSzbHidden is false.
     */
    private void initFragments() {
        List<MarketBaseFragment> fragments = new ArrayList<>();
        fragments.add(new MarketHSFragment());
        if (!AppConfig.isUTGOrUTeachApp(getContext())) {
            fragments.add(new MarketBlockFragment());
            fragments.add(new MarketHKFragment());
            fragments.add(new MarketUSFragment());
            if(!UPSecretConfig.sSzbHidden){
                fragments.add(new MarketSZBFragment());
            }
            fragments.add(new MarketFutureFragment());
            fragments.add(new MarketFundFragment());
            fragments.add(new MarketGlobalFragment());
        }
        mFragments = fragments.toArray(new MarketBaseFragment[0]);
    }

    /**
     * Matches on the exact runtime class, so subclasses do not count; returns 0, the first tab,
     * when the class is not among the built pages.
     */
    private int getTabIndex(Class<?> clazz){
        for (int i = 0; i < mFragments.length; i++) {
            if (mFragments[i].getClass() == clazz) {
                return i;
            }
        }
        return 0;
    }

    /**
     * A restored position wins over a pending request, and the request itself stays set until
     * onResume.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFragments();
        if (savedInstanceState != null) {
            mDefaultItem = savedInstanceState.getInt("default");
        } else if (sForceShowFragment != null) {
            mDefaultItem = getTabIndex(sForceShowFragment);
        }
    }

    /**
     * Records the entry statistic here only when no jump is pending or the jump targets the page
     * already shown. Otherwise the setCurrentItem in onResume fires onPageSelected, which records
     * it, so the page is not counted twice.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (sForceShowFragment == null || getTabIndex(sForceShowFragment) == mViewPager.getCurrentItem()) {
            statistics(mViewPager.getCurrentItem());
        }
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.up_market_hq_main_fragment;
    }

    @Override
    public void initView(View rootView) {
        mTabLayout = (UPTabLayout) rootView.findViewById(R.id.up_market_tab_layout);
        mViewPager = (ViewPager) rootView.findViewById(R.id.up_market_view_pager);
        initTabAndViewPager();
    }

    /**
     * Tab titles come from each page's getFragmentTitle. setCurrentItem runs before the page
     * listener is attached, so setting the initial position triggers no statistics. The tab strip
     * is hidden when there is only one page.
     */
    private void initTabAndViewPager(){
        UPCommonPagerAdapter adapter = new UPCommonPagerAdapter(getChildFragmentManager());
        for (MarketBaseFragment fragment : mFragments) {
            adapter.addFragment(fragment.getFragmentTitle(getContext()), fragment);
        }
        mViewPager.setAdapter(adapter);
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setCurrentItem(mDefaultItem);
        mViewPager.addOnPageChangeListener(this);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setVisibility(mFragments.length <= 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        forceShowTabIfNecessary();
    }

    /**
     * Jumps without animation and clears the request, so later resumes keep the user's own tab
     * choice.
     */
    private void forceShowTabIfNecessary(){
        if(sForceShowFragment == null){
            return;
        }
        mViewPager.setCurrentItem(getTabIndex(sForceShowFragment), false);
        sForceShowFragment = null;
    }

    @Override
    public void startRefreshData(int firstVisibleItem) {
    }

    @Override
    public void stopRefreshData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterLocalReceiver(getContext());
    }

    /**
     * Saves the current tab under "default", the key onCreate reads back; nothing is saved when
     * the view was never created.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mViewPager != null) {
            outState.putInt("default", mViewPager.getCurrentItem());
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        statistics(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Maps the page at position to its entry statistic; pages not listed here record nothing.
     */
    private void statistics(int position) {
        MarketBaseFragment fragment = mFragments[position];
        if (fragment instanceof MarketHSFragment) {
            UPStatistics.uiEnter("1002");
        } else if (fragment instanceof MarketBlockFragment) {
            UPStatistics.uiEnter("1003");
        } else if (fragment instanceof MarketSHJFragment) {
            UPStatistics.uiEnter("1004");
        } else if (fragment instanceof MarketGlobalFragment) {
            UPStatistics.uiEnter("1005");
        } else if (fragment instanceof MarketSZBFragment) {
            UPStatistics.uiEnter("1022");
        }
    }
}
