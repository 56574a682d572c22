/*
 * Shows six expandable groups of global market quotes, in the order given in the mTitleView
 * comment, each built from resource arrays of names, set codes and codes plus a hard-coded icon
 * table. onCreate loads those tables, and initView, which needs them, builds one title, list and
 * adapter per group, all indexed by the same group number. Expanding a group or a refresh starts a
 * quote monitor whose tag is that group index; collapsing it or stopRefreshData stops it. Each
 * reply goes to the group's adapter, and the pull-to-refresh view is hidden on any reply or when
 * no group is expanded.
 */
package com.velrodor.market.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.velrodor.base.ui.pulltorefresh.UPPullToRefreshBase;
import com.velrodor.market.MarketBaseFragment;
import com.velrodor.market.adapter.MarketBaseRecyclerAdapter;
import com.velrodor.market.adapter.MarketGlobalListAdapter;
import com.velrodor.market.utils.MarketRouteUtil;
import com.velrodor.market.view.MarketExpandableTitleView;
import com.velrodor.market.view.MarketVFullyListView;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketCallback;
import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.sdk.market.UPMarketMonitorAgent;
import com.velrodor.sdk.market.UPMarketParam;
import com.velrodor.sdk.market.UPMarketResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 市场-全球市场视图
 *
 */
public class MarketGlobalFragment extends MarketBaseFragment implements MarketExpandableTitleView.Listener, MarketBaseRecyclerAdapter.OnItemClickListener {

    /**
     * One agent serves all groups, and each subscription is keyed by its group index 0 to 5, so
     * starting or stopping one group leaves the others running.
     */
    private UPMarketMonitorAgent mMonitor;
    /**
     * 0:常用;
     * 1:欧美指数;
     * 2:亚太指数;
     * 3:大宗商品;
     * 4:外汇;
     * 5:人民币汇率
     */
    private MarketExpandableTitleView[] mTitleView;
    /**
     * Parallel to mTitleView: entry i is the list shown when title i is expanded.
     */
    private MarketVFullyListView[] mListView;
    /**
     * Filled in initView, one adapter per list at the same index, and read by the monitor
     * callbacks through their tag.
     */
    private MarketGlobalListAdapter[] mAdapter;

    private String[] mTitles;
    /**
     * The length of each row decides how many placeholder items getOrderedData builds for that
     * group, so the name, set code and code rows must have at least as many entries. Row 0 has
     * five icons, so group 0 starts with five items.
     */
    private int[][] mIcons;
    private String[][] mNames;
    /**
     * Paired by position with mCodes: entry j of a row is sent together with code j of the same
     * row when the group is monitored.
     */
    private int[][] mSetCodes;
    private String[][] mCodes;




    @Override
    public String getFragmentTitle(Context context) {
        return context.getString(R.string.up_market_global_fragment_title);
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.up_market_global_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mTitles = getResources().getStringArray(R.array.up_market_global_titles);
        mIcons = new int[][]{
                {R.drawable.up_market_global_us, R.drawable.up_market_global_japan, R.drawable.up_market_global_au, R.drawable.up_market_global_oil, R.drawable.up_market_global_us_rmb},
                {R.drawable.up_market_global_us, R.drawable.up_market_global_us, R.drawable.up_market_global_uk, R.drawable.up_market_global_france},
                {R.drawable.up_market_global_japan, R.drawable.up_market_global_korea, R.drawable.up_market_global_cn, R.drawable.up_market_global_bay},
                {R.drawable.up_market_global_au, R.drawable.up_market_global_oil, R.drawable.up_market_global_cu, R.drawable.up_market_global_ai, R.drawable.up_market_global_zn},
                {R.drawable.up_market_global_us, R.drawable.up_market_global_us_hk, R.drawable.up_market_global_us_japan, R.drawable.up_market_global_us_cad, R.drawable.up_market_global_pound_japan, R.drawable.up_market_global_pound_euro},
                {R.drawable.up_market_global_us_rmb, R.drawable.up_market_global_pound_rmb, R.drawable.up_market_global_euro_rmb, R.drawable.up_market_global_japan_rmb, R.drawable.up_market_global_cad_rmb},
        };
        mNames = new String[][]{
                getResources().getStringArray(R.array.up_market_global_common_names),
                getResources().getStringArray(R.array.up_market_global_euro_us_index_names),
                getResources().getStringArray(R.array.up_market_global_asia_pac_index_names),
                getResources().getStringArray(R.array.up_market_global_bulk_commodity_names),
                getResources().getStringArray(R.array.up_market_global_foreign_exchange_names),
                getResources().getStringArray(R.array.up_market_global_rmb_exchange_names)};
        mSetCodes = new int[][]{
                getResources().getIntArray(R.array.up_market_global_common_setCodes),
                getResources().getIntArray(R.array.up_market_global_euro_us_index_setCodes),
                getResources().getIntArray(R.array.up_market_global_asia_pac_index_setCodes),
                getResources().getIntArray(R.array.up_market_global_bulk_commodity_setCodes),
                getResources().getIntArray(R.array.up_market_global_foreign_exchange_setCodes),
                getResources().getIntArray(R.array.up_market_global_rmb_exchange_setCodes)};
        mCodes = new String[][]{
                getResources().getStringArray(R.array.up_market_global_common_codes),
                getResources().getStringArray(R.array.up_market_global_euro_us_index_codes),
                getResources().getStringArray(R.array.up_market_global_asia_pac_index_codes),
                getResources().getStringArray(R.array.up_market_global_bulk_commodity_codes),
                getResources().getStringArray(R.array.up_market_global_foreign_exchange_codes),
                getResources().getStringArray(R.array.up_market_global_rmb_exchange_codes)};
    }

    @Override
    public void initView(View root) {
        mMonitor = new UPMarketMonitorAgent(getContext());

        mTitleView = new MarketExpandableTitleView[]{
                root.findViewById(R.id.up_market_common_title),
                root.findViewById(R.id.up_market_euro_us_index_title),
                root.findViewById(R.id.up_market_asia_pac_index_title),
                root.findViewById(R.id.up_market_bulk_commodity_title),
                root.findViewById(R.id.up_market_foreign_exchange_title),
                root.findViewById(R.id.up_market_rmb_exchange_title),
        };
        mListView = new MarketVFullyListView[]{
                root.findViewById(R.id.up_market_common_list),
                root.findViewById(R.id.up_market_euro_us_index_list),
                root.findViewById(R.id.up_market_asia_pac_index_list),
                root.findViewById(R.id.up_market_bulk_commodity_list),
                root.findViewById(R.id.up_market_foreign_exchange_list),
                root.findViewById(R.id.up_market_rmb_exchange_list)
        };
        mAdapter = new MarketGlobalListAdapter[mListView.length];

        // The loop is bounded by the title resource, so that array must not hold more than the six
        // title and list views found above.
        for (int i = 0; i < mTitles.length; i++) {
            mTitleView[i].setTitle(mTitles[i]);
            // The extra icon is hidden for every group, which is why onClick does nothing here.
            mTitleView[i].setMoreIconVisibility(View.GONE);
            // The index i is stored as the expand tag and comes back boxed in onExpand, where it
            // is cast back to a group number.
            mTitleView[i].setExpandContentView(mListView[i], i, this);

            // The adapter starts with name-only items so the list has rows before any quote
            // arrives.
            mAdapter[i] = new MarketGlobalListAdapter(getContext(), mIcons[i], getOrderedData(i));
            mAdapter[i].setOnItemClickListener(this);
            mListView[i].setAdapter(mAdapter[i]);
        }

        UPPullToRefreshBase pullToRefreshView = root.findViewById(R.id.up_market_pull_refresh_view);
        setPullToRefreshListener(pullToRefreshView);
    }

    /**
     * Builds one UPMarketData per icon in the group, copying the name, set code and code at the
     * same position. For group 4, which has six icons, it reads positions 0 to 5 of the three
     * resource rows.
     */
    private List<UPMarketData> getOrderedData(int index) {
        List<UPMarketData> dataList = new ArrayList<>(mIcons[index].length);
        for (int i = 0; i < mIcons[index].length; i++) {
            UPMarketData data = new UPMarketData();
            data.name = mNames[index][i];
            data.setCode = mSetCodes[index][i];
            data.code = mCodes[index][i];
            dataList.add(data);
        }
        return dataList;
    }

    /**
     * The tag argument is not used; only expanded groups are refreshed. If none is expanded no
     * callback will ever hide the refresh indicator, so it is hidden here.
     */
    @Override
    public void startRefreshData(int tag) {
        boolean hasExpand = false;
        for (int i = 0; i < mTitleView.length; i++) {
            if (mTitleView[i].isExpanded()) {
                startRefreshWithTag(i);
                hasExpand = true;
            }
        }
        if (!hasExpand) {
            hidePullToRefreshView();
        }
    }

    @Override
    public void stopRefreshData() {
        // Stops all six tags whether or not the group is expanded.
        for (int i = 0; i < mTitleView.length; i++) {
            stopRefreshWithTag(i);
        }
    }

    @Override
    public void onItemClick(ArrayList<UPMarketData> datas, int position) {
        MarketRouteUtil.startStockActivity(getContext(), datas, position);
    }

    @Override
    public void onExpand(Object tag, boolean expand) {
        // A null tag is ignored, so only titles given an index in initView trigger a monitor.
        if (tag != null) {
            int index = (int) tag;
            if (expand) {
                startRefreshWithTag(index);
            } else {
                stopRefreshWithTag(index);
            }
        }
    }

    @Override
    public void onClick(Object tag, int id) {

    }

    /**
     * Requests simple quotes for every code in the group; the count comes from the code row here,
     * not from the icon row used by getOrderedData.
     */
    private void startRefreshWithTag(final int tag) {
        UPMarketParam param = new UPMarketParam();
        param.setSimpleData(true);
        int size = mCodes[tag].length;
        for (int i = 0; i < size; i++) {
            param.add(mSetCodes[tag][i], mCodes[tag][i]);
        }
        mMonitor.startMonitorStockHq(tag, param, new UPMarketCallback() {
            @Override
            public void onResponse(UPMarketResponse response) {
                if (response.isSuccessful()) {
                    mAdapter[tag].setData(response.getDataList());
                }
                // Reached whether or not the reply succeeded: when the adapter has no items, for
                // instance after an empty successful reply, it falls back to showOrderedData.
                if (mAdapter[tag].getItemCount() == 0) {
                    mAdapter[tag].showOrderedData();
                }
                // Any reply from any group hides the indicator, success or not.
                hidePullToRefreshView();
            }
        });
    }

    private void stopRefreshWithTag(int tag) {
        mMonitor.stopMonitor(tag);
    }
}
