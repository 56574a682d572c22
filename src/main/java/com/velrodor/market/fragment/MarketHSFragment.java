/*
 * Builds the Shanghai–Shenzhen market page: a paged strip of index quotes, an optional row of
 * shortcut buttons, two expandable hot-block panels (industry and concept) each with an optional
 * text ad in its title, and a nested list fragment below. initView wires the views once.
 * startRefreshData and stopRefreshData then start and stop live quote subscriptions on a single
 * monitor agent, keyed by the TAG_ constants so each stream can be stopped on its own. Quote
 * callbacks write fresh data into the index list and the two block lists, which the click
 * listeners hand to the stock screen along with the tapped position. Block subscriptions follow
 * each panel's expanded state through onExpand.
 */
package com.velrodor.market.fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.velrodor.base.ui.pulltorefresh.UPPullToRefreshBase;
import com.velrodor.base.ui.viewpager.UPCirclePageIndicator;
import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.common.AppConfig;
import com.velrodor.common.UPH5Address;
import com.velrodor.common.UPRouter;
import com.velrodor.common.ad.UPADCallback;
import com.velrodor.common.ad.UPADManager;
import com.velrodor.common.ad.UPADMaterial;
import com.velrodor.common.ad.UPADResponse;
import com.velrodor.common.statistics.UPStatistics;
import com.velrodor.common.util.UPRouterUtil;
import com.velrodor.common.util.UPStockUtil;
import com.velrodor.market.MarketBaseFragment;
import com.velrodor.market.adapter.MarketBaseRecyclerAdapter;
import com.velrodor.market.list.MarketListFragment;
import com.velrodor.market.utils.MarketDataUtil;
import com.velrodor.market.utils.MarketRouteUtil;
import com.velrodor.market.utils.MarketStockUtil;
import com.velrodor.market.view.MarketExpandableTitleView;
import com.velrodor.market.view.MarketHThreeChildView;
import com.velrodor.market.view.adapter.MarketViewPagerAdapter;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketCallback;
import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.sdk.market.UPMarketMonitorAgent;
import com.velrodor.sdk.market.UPMarketParam;
import com.velrodor.sdk.market.UPMarketResponse;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 沪深市场的Fragment类
 *
 */
public class MarketHSFragment extends MarketBaseFragment implements MarketExpandableTitleView.Listener,
        MarketBaseRecyclerAdapter.OnItemClickListener, View.OnClickListener {
    /**
     * The tags serve as subscription keys on mMonitor and as the tag objects handed to the
     * expandable titles, which pass them back to onExpand and onClick; they must stay distinct.
     */
    private static final int TAG_INDEX = 0;
    private static final int TAG_HOT_INDUSTRY = 1;
    private static final int TAG_HOT_CONCEPT = 2;

    /**
     * One agent carries all three live subscriptions; it is created in initView, so the refresh
     * methods must not run before that.
     */
    private UPMarketMonitorAgent mMonitor;

    private ViewPager mIndexViewPager;
    private UPCirclePageIndicator mIndexIndicator;

    /**
     * Each block response replaces these lists outright; they stay null until the first response
     * arrives.
     */
    private ArrayList<UPMarketData> mHotIndustryDataList;
    private ArrayList<UPMarketData> mHotConceptDataList;
    /**
     * Built once in onCreate from three parallel resource arrays; setIndexData later swaps entries
     * for fresh quotes without changing their order, so position i*3+j keeps naming the same
     * index.
     */
    private ArrayList<UPMarketData> mIndexDataList;
    private MarketExpandableTitleView mHotIndustryTitle;
    private MarketExpandableTitleView mHotConceptTitle;
    private MarketHThreeChildView mHotIndustryContent;
    private MarketHThreeChildView mHotConceptContent;

    /**
     * Holds the first material of the last non-empty ad response; it is read when the title's ad
     * text is tapped.
     */
    private UPADMaterial mIndustryMaterial;
    private UPADMaterial mConceptMaterial;

    /**
     * Stays null when the list is skipped on older platform versions.
     */
    private MarketListFragment mListFragment;

    @Override
    public String getFragmentTitle(Context context) {
        return context.getString(R.string.up_market_hs_fragment_title);
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.up_market_hs_fragment;
    }

    /**
     * The index list is built here, before initView, because initIndexView needs its size to lay
     * out the pages.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mIndexDataList = MarketDataUtil.makeDataList(getResources().getIntArray(R.array.up_market_hs_index_setCodes),
                getResources().getStringArray(R.array.up_market_hs_index_codes), getResources().getStringArray(R.array.up_market_hs_index_names), 5);
    }

    /**
     * Order matters here: initIndexView reads mIndexDataList, and requestAd runs after
     * initBlockView has set up the titles that the ad callbacks write to.
     */
    @Override
    public void initView(View rootView) {
        mMonitor = new UPMarketMonitorAgent(getContext());

        mIndexViewPager = (ViewPager) rootView.findViewById(R.id.up_market_index_viewpager);
        mIndexIndicator = (UPCirclePageIndicator) rootView.findViewById(R.id.up_market_index_indicator);
        mHotIndustryTitle = (MarketExpandableTitleView) rootView.findViewById(R.id.up_market_hot_industry_title);
        mHotConceptTitle = (MarketExpandableTitleView) rootView.findViewById(R.id.up_market_hot_concept_title);
        mHotIndustryContent = (MarketHThreeChildView) rootView.findViewById(R.id.up_market_hot_industry_content);
        mHotConceptContent = (MarketHThreeChildView) rootView.findViewById(R.id.up_market_hot_concept_content);

        initIndexView();
        initSceneView(rootView);
        initBlockView();
        requestAd();
        initListFragment();
        setPullToRefreshListener((UPPullToRefreshBase) rootView.findViewById(R.id.up_market_pull_refresh_view));
    }

    /**
     * In the reduced app configuration the whole shortcut container is hidden and no listeners are
     * set, so onClick(View) never receives those ids.
     */
    private void initSceneView(View rootView) {
        if (AppConfig.isUTGOrUTeachApp(getContext())) {
            rootView.findViewById(R.id.up_market_hs_scene_container).setVisibility(View.GONE);
        } else {
            rootView.findViewById(R.id.up_market_hs_l2).setOnClickListener(this);
            rootView.findViewById(R.id.up_market_hs_zntc).setOnClickListener(this);
            rootView.findViewById(R.id.up_market_hs_lhdj).setOnClickListener(this);
            rootView.findViewById(R.id.up_market_hs_xgzx).setOnClickListener(this);
            rootView.findViewById(R.id.up_market_hs_zjlx).setOnClickListener(this);
        }
    }

    /**
     * Below Jelly Bean the list container is hidden and no child fragment is created. Otherwise
     * the list fragment is placed with replace, so it is the only fragment in that container, and
     * it starts with the current active state.
     */
    private void initListFragment() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            View listContainer = mRootView.findViewById(R.id.up_base_ui_nested_scroll_id_content);
            listContainer.setVisibility(View.GONE);
            return;
        }
        mListFragment = new MarketListFragment();
        mListFragment.setActiveState(mIsActiveState);
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.up_base_ui_nested_scroll_id_content, mListFragment);
        fragmentTransaction.commit();
    }

    /**
     * Passes down the base class's mIsActiveState rather than the raw argument, and skips the
     * child when it was never created.
     */
    @Override
    public void setActiveState(boolean activeState) {
        super.setActiveState(activeState);
        if (mListFragment != null) {
            mListFragment.setActiveState(mIsActiveState);
        }
    }

    /**
     * On success with materials, shows the first material's content as the industry title's ad
     * text and reports an exposure. Success with no materials clears the text, and a failed
     * response leaves the title unchanged.
     */
    private UPADCallback mIndustryADCallBack = new UPADCallback() {
        @Override
        public void onResponse(boolean success, UPADResponse response) {
            if (success && response != null) {
                if (response.materials != null && !response.materials.isEmpty()) {
                    mIndustryMaterial = response.materials.get(0);
                    mHotIndustryTitle.setAdText(mIndustryMaterial.content);
                    UPADManager.getInstance(getContext()).exposure(mIndustryMaterial);
                } else {
                    mHotIndustryTitle.setAdText(null);
                }
            }
        }
    };

    /**
     * Handles responses the same way as the industry callback, for the concept title and
     * mConceptMaterial.
     */
    private UPADCallback mConceptADCallBack = new UPADCallback() {
        @Override
        public void onResponse(boolean success, UPADResponse response) {
            if (success && response != null) {
                if (response.materials != null && !response.materials.isEmpty()) {
                    mConceptMaterial = response.materials.get(0);
                    mHotConceptTitle.setAdText(mConceptMaterial.content);
                    UPADManager.getInstance(getContext()).exposure(mConceptMaterial);
                } else {
                    mHotConceptTitle.setAdText(null);
                }
            }
        }
    };

    /**
     * The callbacks are passed as SoftReference; the fields above hold strong references to them
     * for the fragment's lifetime, which keeps them reachable while requests are pending. Nothing
     * is requested in the reduced configuration, so the ad text is never set there.
     */
    private void requestAd() {
        if (AppConfig.isUTGOrUTeachApp(getContext())) {
            return;
        }
        UPADManager.getInstance(getContext()).request(UPADManager.HQ_INDUSTRY_TEXT, false, new SoftReference<>(mIndustryADCallBack));
        UPADManager.getInstance(getContext()).request(UPADManager.HQ_CONCEPT_TEXT, false, new SoftReference<>(mConceptADCallBack));
    }

    /**
     * Routes each shortcut button to its page. Four of the five also record a click statistic;
     * up_market_hs_zntc does not.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.up_market_hs_l2) {
            UPRouter.navigate(getContext(), "https://clientauth.app.example/check/auth.html?project=l2");
            UPStatistics.uiClick("1002001");
        } else if (v.getId() == R.id.up_market_hs_zntc) {
            UPRouter.navigate(getContext(), "velrodor://news/main?type=subject");
        } else if (v.getId() == R.id.up_market_hs_lhdj) {
            UPRouter.navigate(getContext(), "https://lhdj.app.example/lhb/index.html?channel=upapp");
            UPStatistics.uiClick("1002003");
        } else if (v.getId() == R.id.up_market_hs_xgzx) {
            UPRouter.navigate(getContext(), UPH5Address.NEW_STOCK_CENTER);
            UPStatistics.uiClick("1002005");
        } else if (v.getId() == R.id.up_market_hs_zjlx) {
            UPRouterUtil.gotoMoneyFlow(getContext(), "hushen");
            UPStatistics.uiClick("1002007");
        }
    }

    @Override
    public void onPullDownToRefresh(UPPullToRefreshBase refreshView) {
        super.onPullDownToRefresh(refreshView);
    }

    /**
     * Always starts the index subscription, but starts each block subscription only while its
     * panel is expanded, so collapsed panels request nothing. firstItem is not used here.
     */
    @Override
    public void startRefreshData(int firstItem) {
        startRefreshIndexData();

        if (mHotIndustryTitle.isExpanded()) {
            startRefreshBlockData(TAG_HOT_INDUSTRY);
        }
        if (mHotConceptTitle.isExpanded()) {
            startRefreshBlockData(TAG_HOT_CONCEPT);
        }
    }

    /**
     * Stops both block tags whether or not their panels are expanded.
     */
    @Override
    public void stopRefreshData() {
        stopRefreshIndexData();

        stopRefreshBlockData(TAG_HOT_INDUSTRY);
        stopRefreshBlockData(TAG_HOT_CONCEPT);
    }

    /**
     * Splits the index list into pages of three using ceiling division. Example: with 5 entries,
     * pageNum = (5 + 2) / 3 = 2; page 0 holds entries 0–2 and the last page holds 5 − 1·3 = 2
     * entries, 3 and 4. Each child is tagged with its absolute list position, which
     * mIndexClickListener reads back. Only names are filled here; prices arrive through
     * setIndexData. An empty list yields zero pages.
     */
    private void initIndexView() {
        final int perPageNum = 3;
        int pageNum = (mIndexDataList.size() + perPageNum - 1) / perPageNum;
        ArrayList<View> views = new ArrayList<>();
        for (int i = 0; i < pageNum; i++) {
            MarketHThreeChildView view = new MarketHThreeChildView(getContext());
            int num = (i == pageNum - 1) ? mIndexDataList.size() - i * perPageNum : perPageNum;
            view.initViews(num, true);
            for (int j = 0; j < num; j++) {
                int dataIndex = i * perPageNum + j;
                view.setText(j, 0, mIndexDataList.get(dataIndex).name);
                view.setChildClickListener(j, dataIndex, mIndexClickListener);
            }
            views.add(view);
        }

        MarketViewPagerAdapter adapter = new MarketViewPagerAdapter(views);
        mIndexViewPager.setAdapter(adapter);
        mIndexIndicator.setViewPager(mIndexViewPager);
    }

    /**
     * Binds each title to its content view with its TAG_ constant and this fragment as listener,
     * so onExpand and onClick(Object, int) learn which panel fired. Each panel gets three fixed
     * slots whose tags 0–2 index into the block list from the latest response.
     */
    private void initBlockView() {
        mHotIndustryTitle.setTitle(getString(R.string.up_market_hot_industry));
        mHotConceptTitle.setTitle(getString(R.string.up_market_hot_concept));

        mHotIndustryTitle.setExpandContentView(mHotIndustryContent, TAG_HOT_INDUSTRY, this);
        mHotConceptTitle.setExpandContentView(mHotConceptContent, TAG_HOT_CONCEPT, this);

        mHotIndustryContent.initViews(3);
        mHotConceptContent.initViews(3);

        for (int i = 0; i < 3; i++) {
            mHotIndustryContent.setChildClickListener(i, i, mHotIndustryClickListener);
        }

        for (int i = 0; i < 3; i++) {
            mHotConceptContent.setChildClickListener(i, i, mHotConceptClickListener);
        }
    }

    /**
     * Starts or stops the matching block subscription as the user expands or collapses a panel; a
     * null tag or any other tag is ignored.
     */
    @Override
    public void onExpand(Object tag, boolean expand) {
        if (tag != null) {
            int type = (Integer) tag;
            if (expand) {
                if (type == TAG_HOT_INDUSTRY || type == TAG_HOT_CONCEPT) {
                    startRefreshBlockData(type);
                }
            } else {
                if (type == TAG_HOT_INDUSTRY || type == TAG_HOT_CONCEPT) {
                    stopRefreshBlockData(type);
                }
            }
        }
    }

    /**
     * A tap on the ad text opens the stored material's URL and reports the click, but only when
     * the URL is non-empty. Any other tap on a title opens the block screen, with 1 for industry
     * and 2 for concept.
     */
    @Override
    public void onClick(Object tag, int id) {
        if (tag != null) {
            int type = (Integer) tag;
            if (type == TAG_HOT_INDUSTRY) {
                if (id == MarketExpandableTitleView.CLICK_ID_AD) {
                    if (!TextUtils.isEmpty(mIndustryMaterial.url)) {
                        UPRouter.navigate(getContext(), mIndustryMaterial.url);
                        UPADManager.getInstance(getContext()).click(mIndustryMaterial);
                    }
                } else {
                    MarketRouteUtil.startBlockActivity(getContext(), 1);
                }
            } else if (type == TAG_HOT_CONCEPT) {
                if (id == MarketExpandableTitleView.CLICK_ID_AD) {
                    if (!TextUtils.isEmpty(mConceptMaterial.url)) {
                        UPRouter.navigate(getContext(), mConceptMaterial.url);
                        UPADManager.getInstance(getContext()).click(mConceptMaterial);
                    }
                } else {
                    MarketRouteUtil.startBlockActivity(getContext(), 2);
                }
            }
        }
    }

    /**
     * Reads the absolute position set in initIndexView and opens the stock screen over the whole
     * index list at that position.
     */
    private View.OnClickListener mIndexClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int index = (Integer) v.getTag();
            MarketRouteUtil.startStockActivity(getContext(), mIndexDataList, index);
        }
    };

    /**
     * Opens the stock screen over the current hot-industry list at the slot position 0–2.
     */
    private View.OnClickListener mHotIndustryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int index = (Integer) v.getTag();
            MarketRouteUtil.startStockActivity(getContext(), mHotIndustryDataList, index);
        }
    };

    /**
     * Opens the stock screen over the current hot-concept list at the slot position 0–2.
     */
    private View.OnClickListener mHotConceptClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int index = (Integer) v.getTag();
            MarketRouteUtil.startStockActivity(getContext(), mHotConceptDataList, index);
        }
    };

    /**
     * Forwards the adapter's list and position unchanged to the stock screen.
     */
    @Override
    public void onItemClick(ArrayList<UPMarketData> dataList, int index) {
        MarketRouteUtil.startStockActivity(getContext(), dataList, index);
    }

    /**
     * Subscribes to quotes for every index in one request, each keyed by setCode and code. The
     * pull-to-refresh indicator is hidden on every response, failures included, so a failed
     * refresh does not leave it showing.
     */
    private void startRefreshIndexData() {
        UPMarketParam param = new UPMarketParam();
        param.setSimpleData(true);
        int num = mIndexDataList.size();
        for (int i = 0; i < num; i++) {
            param.add(mIndexDataList.get(i).setCode, mIndexDataList.get(i).code);
        }
        mMonitor.startMonitorStockHq(TAG_INDEX, param, new UPMarketCallback() {
            @Override
            public void onResponse(UPMarketResponse upMarketResponse) {
                if (upMarketResponse.isSuccessful()) {
                    setIndexData(upMarketResponse.getDataList());
                }
                hidePullToRefreshView();
            }
        });
    }

    private void stopRefreshIndexData() {
        mMonitor.stopMonitor(TAG_INDEX);
    }

    /**
     * Requests three entries of block type 2 for concept or 1 for industry, sorted by column 1 in
     * order 2; three matches the slots created in initBlockView. The callback uses the final tag
     * to choose which panel and list to update. Unlike the index callback, failures are ignored
     * and the refresh indicator is left alone.
     */
    private void startRefreshBlockData(final int tag) {
        UPMarketParam param = new UPMarketParam(0, null);
        if (tag == TAG_HOT_CONCEPT) {
            param.setType(2);
        } else {
            param.setType(1);
        }
        param.setSortColumn(1);
        param.setSortOrder(2);
        param.setWantNum(3);
        param.setSimpleData(true);
        mMonitor.startMonitorStockByType(tag, param, new UPMarketCallback() {
            @Override
            public void onResponse(UPMarketResponse upMarketResponse) {
                if (upMarketResponse.isSuccessful()) {
                    setBlockData(tag, upMarketResponse.getDataList());
                }
            }
        });
    }

    private void stopRefreshBlockData(int tag) {
        mMonitor.stopMonitor(tag);
    }

    /**
     * Walks the pager's page views and their children, mapping page i child j to list position
     * i*3+j as laid out in initIndexView. Each entry is looked up by code in the response. When
     * found, it replaces the stored entry so later clicks pass current data, and it fills columns
     * 0–3 with name, price, change and change ratio, with the price colored from changeValue.
     * Codes missing from the response keep their previous text.
     */
    private void setIndexData(List<UPMarketData> dataList) {
        if (dataList == null) {
            return;
        }
        int viewNum = mIndexViewPager.getChildCount();
        for (int i = 0; i < viewNum; i++) {
            MarketHThreeChildView view = (MarketHThreeChildView) mIndexViewPager.getChildAt(i);
            int childNum = view.getChildCount();
            for (int j = 0; j < childNum; j++) {
                MarketHThreeChildView parent = (MarketHThreeChildView) mIndexViewPager.getChildAt(i);
                int dataIndex = i * 3 + j;
                UPMarketData localData = mIndexDataList.get(dataIndex);
                UPMarketData newData = MarketDataUtil.getDataByCode(dataList, localData.code);
                if (newData != null) {
                    mIndexDataList.set(dataIndex, newData);
                    parent.setText(j, 0, newData.name);
                    parent.setText(j, 1, UPFormatterUtil.toString(newData.nowPrice, newData.precise));
                    parent.setText(j, 2, UPFormatterUtil.toString(newData.changeValue, newData.precise, true));
                    parent.setText(j, 3, MarketStockUtil.getValidChangeRatio(newData.changeRatio, newData.changeValue));
                    parent.setTextColor(j, 1, UPStockUtil.getTextColor(getContext(), newData.changeValue));
                }
            }
        }
    }

    /**
     * Stores the response list as the panel's click data, then fills each row with the block's
     * name and change ratio, followed by headName and the head change ratio. Column 1 is colored
     * from the block's changeValue. Rows beyond the response length keep their old text.
     */
    private void setBlockData(int tag, List<UPMarketData> dataList) {
        if (dataList == null) {
            return;
        }
        MarketHThreeChildView view = null;
        if (tag == TAG_HOT_CONCEPT) {
            view = mHotConceptContent;
            mHotConceptDataList = (ArrayList<UPMarketData>) dataList;
        } else {
            view = mHotIndustryContent;
            mHotIndustryDataList = (ArrayList<UPMarketData>) dataList;
        }
        for (int i = 0; i < dataList.size(); i++) {
            UPMarketData data = dataList.get(i);
            view.setText(i, 0, UPStockUtil.getValidText(data.name));
            view.setText(i, 1, MarketStockUtil.getValidChangeRatio(data.changeRatio, data.changeValue, data.nowPrice));
            view.setText(i, 2, UPStockUtil.getValidText(data.headName));
            view.setText(i, 3, MarketStockUtil.getValidChangeRatio(data.headChangeRatio, data.headChangeValue, data.headNowPrice));
            view.setTextColor(i, 1, UPStockUtil.getTextColor(getContext(), data.changeValue));
        }
    }
}
