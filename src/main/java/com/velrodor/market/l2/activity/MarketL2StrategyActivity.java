/*
 * Hosts a tabbed pager of strategy list pages for one strategy kind, which is read from the
 * launching intent's "strategy_type" extra as DYYH, DYEH, HJY or PKS. That kind picks the screen
 * title, the tab titles, the per-tab integer types and the help page. Each resume fetches the
 * whole strategy set once and caches it keyed by tab type. The current page gets its map straight
 * away, and other pages pull theirs from the cache through onRefresh. A page's map goes to the
 * fragment's requestStockHq, whose finished list is shown with the fetch's success flag.
 */
package com.velrodor.market.l2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.LongSparseArray;
import android.support.v4.view.ViewPager;

import com.velrodor.base.ui.widget.UPTabLayout;
import com.velrodor.common.widget.UPCommonPagerAdapter;
import com.velrodor.market.MarketBaseFragment;
import com.velrodor.market.l2.MarketL2Manager;
import com.velrodor.market.l2.MarketL2Response;
import com.velrodor.market.l2.entity.MarketL2StrategyEntity;
import com.velrodor.market.l2.fragment.MarketL2BaseFragment;
import com.velrodor.market.l2.fragment.MarketL2StrategyFragment;
import com.velrodor.sdk.R;

import java.util.List;
import java.util.Map;

/**
 * 策略界面
 */
public class MarketL2StrategyActivity extends MarketL2BaseActivity implements MarketL2StrategyFragment.Callback {

    /**
     * Intent extra key holding the strategy kind; it is package-visible, so other classes in this
     * package can set it when starting the screen.
     */
    static final String KEY_STRATEGY_TYPE = "strategy_type";

    private ViewPager mViewPager;
    private UPTabLayout mTabLayout;

    private UPCommonPagerAdapter mAdapter;

    /**
     * Set when a strategy request starts and cleared only in its response, so repeated resumes or
     * refreshes do not start overlapping requests.
     */
    private boolean mIsRequesting;
    /**
     * Strategy maps from the last response, keyed by tab type; null until the first response
     * arrives, and onRefresh uses that to decide whether to request again.
     */
    private LongSparseArray<Map<String, MarketL2StrategyEntity>> mDataSparseArray;
    private String mType;

    @Override
    public int getLayoutId() {
        return R.layout.up_market_l2_common_activity;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setActionBarRightText(R.string.up_market_l2_help_title);
        mTabLayout = findViewById(R.id.up_market_tab_layout);
        mViewPager = findViewById(R.id.up_market_view_pager);

        Intent intent = getIntent();
        if (intent != null) {
            mType = intent.getStringExtra(KEY_STRATEGY_TYPE);
        }

        // Tab mode starts at 1, and only the PKS kind changes it to 0 below.
        mTabLayout.setTabMode(1);
        // A switch on a null String throws NullPointerException, so the intent must carry the kind
        // extra; an unrecognised kind sets no title, and because getTabTitles then returns null,
        // the pager gets no adapter.
        switch (mType) {
            case "DYYH":
                setActionBarTitle(R.string.up_market_l2_dyyh_title);
                setTitle(R.string.up_market_l2_dyyh_title);
                break;
            case "DYEH":
                setActionBarTitle(R.string.up_market_l2_dyeh_title);
                setTitle(R.string.up_market_l2_dyeh_title);
                break;
            case "HJY":
                setActionBarTitle(R.string.up_market_l2_hjy_title);
                setTitle(R.string.up_market_l2_hjy_title);
                break;
            case "PKS":
                setActionBarTitle(R.string.up_market_l2_pks_title);
                setTitle(R.string.up_market_l2_pks_title);
                mTabLayout.setTabMode(0);
                break;
        }
        initTabAndViewPager();
    }

    private void initTabAndViewPager() {
        mAdapter = new UPCommonPagerAdapter(getSupportFragmentManager());
        String[] tabTitles = getTabTitles();
        int[] tabTypes = getTabTypes();
        if (tabTitles != null && tabTypes != null) {
            // The loop counts titles but indexes tabTypes with the same i, so each kind's types
            // array must be at least as long as its title resource array.
            MarketBaseFragment[] fragments = new MarketBaseFragment[tabTitles.length];

            for (int i = 0; i < fragments.length; i++) {
                MarketL2StrategyFragment fragment = MarketL2StrategyFragment.newInstance(tabTypes[i], tabTitles[i]);
                fragments[i] = fragment;
                mAdapter.addFragment(tabTitles[i], fragment);
            }
            mViewPager.setAdapter(mAdapter);
            // Keeps one page on each side of the current page alive.
            mViewPager.setOffscreenPageLimit(1);
            mViewPager.setCurrentItem(0);
            mTabLayout.setupWithViewPager(mViewPager);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Data is fetched again every time the screen comes back to the front.
        updateDataList();
    }

    private void updateDataList() {
        if (!mIsRequesting) {
            mIsRequesting = true;

            MarketL2Manager.getStrategyList(this, mType, new MarketL2Manager.MarketL2Callback() {
                @Override
                public void onResponse(MarketL2Response response) {
                    mIsRequesting = false;
                    mDataSparseArray = response.getStrategySparseArray();

                    // Only the page showing when the response arrives is updated here; its type,
                    // for example 6 for the second DYEH tab, selects its map from the cache.
                    MarketL2StrategyFragment fragment = (MarketL2StrategyFragment) mAdapter.getItem(mViewPager.getCurrentItem());
                    Map<String, MarketL2StrategyEntity> dataMap = null;
                    // If the sparse array is null, dataMap stays null and is still passed on
                    // together with the response's success flag.
                    if (mDataSparseArray != null) {
                        dataMap = mDataSparseArray.get(fragment.getType());
                    }
                    updateStockHq(dataMap, response.isSuccessful(), fragment);
                }
            });
        }
    }

    private String[] getTabTitles() {
        switch (mType) {
            case "DYYH":
                return getResources().getStringArray(R.array.up_market_l2_strategy_dyyh_tab_titles);
            case "DYEH":
                return getResources().getStringArray(R.array.up_market_l2_strategy_dyeh_tab_titles);
            case "HJY":
                return getResources().getStringArray(R.array.up_market_l2_strategy_hjy_tab_titles);
            case "PKS":
                return getResources().getStringArray(R.array.up_market_l2_strategy_pks_tab_titles);
        }
        return null;
    }

    private int[] getTabTypes() {
        switch (mType) {
            case "DYYH":
                // Each kind owns a distinct run of types (DYYH 0–4, DYEH 5–9, HJY 10–14, PKS
                // 15–18), and these values are the keys looked up in mDataSparseArray.
                return new int[]{0, 1, 2, 3, 4};
            case "DYEH":
                return new int[]{5, 6, 7, 8, 9};
            case "HJY":
                return new int[]{10, 11, 12, 13, 14};
            case "PKS":
                return new int[]{15, 16, 17, 18};
        }
        return null;
    }

    @Override
    public String getHelpPageUrl() {
        // The help page depends on the kind; an unrecognised kind returns null.
        switch (mType) {
            case "DYYH":
                return "https://cdn.market.example/L2_server/v5/list_cl.html?nav=dyyh";
            case "DYEH":
                return "https://cdn.market.example/L2_server/v5/list_cl.html?nav=dyeh";
            case "HJY":
                return "https://cdn.market.example/L2_server/v5/list_cl.html?nav=hjy";
            case "PKS":
                return "https://cdn.market.example/L2_server/v5/list_cl.html?nav=pks";
        }
        return null;
    }

    @Override
    public void onRefresh(final MarketL2StrategyFragment fragment, int type) {
        // With no cached data a new request is made, and its response updates whichever page is
        // current at that time, which may not be this fragment; with cached data, this fragment's
        // type selects its map and success is reported as true.
        if (mDataSparseArray == null) {
            updateDataList();
        } else {
            Map<String, MarketL2StrategyEntity> dataMap = mDataSparseArray.get(type);
            updateStockHq(dataMap, true, fragment);
        }
    }

    /**
     * The success flag is held until the fragment's requestStockHq completes, and then it goes to
     * setDataList with the resulting list.
     */
    private void updateStockHq(Map<String, MarketL2StrategyEntity> dataMap, boolean isSuccessful, final MarketL2StrategyFragment fragment) {
        fragment.requestStockHq(dataMap, new MarketL2BaseFragment.RequestCallback<MarketL2StrategyEntity>() {
            @Override
            public void onComplete(List<MarketL2StrategyEntity> list) {
                fragment.setDataList(list, isSuccessful);
            }
        });
    }
}
