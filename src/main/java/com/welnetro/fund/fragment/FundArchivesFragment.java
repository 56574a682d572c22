/*
 * Fragment that shows one of four archive sections for a fund, chosen by the position argument: 0
 * loads a Generalization, 1 loads paged Notice bulletins, 2 loads Position holdings, and 3 loads
 * an Industry. onCreateView registers that section's view binders on a MultiTypeAdapter and starts
 * the matching init method. Pull-to-refresh and a tap on the network error view call the same init
 * method again. Each init method sends the fund id, shows the refresh spinner, parses the JSON
 * response into a bean, and hands it to a show method that rebuilds mItems and notifies the
 * adapter. Without a network connection the init methods hide the list and show the error view
 * instead.
 */
package com.welnetro.fund.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.core.base.CoreFragment;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.fund.R;
import com.welnetro.fund.bean.Generalization;
import com.welnetro.fund.bean.Industry;
import com.welnetro.fund.bean.Notice;
import com.welnetro.fund.bean.NoticeTitle;
import com.welnetro.fund.bean.Position;
import com.welnetro.fund.bean.PositionAssetRatio;
import com.welnetro.fund.binder.GeneralizationViewBinder;
import com.welnetro.fund.binder.IndustryViewBinder;
import com.welnetro.fund.binder.NoticeTitleViewBinder;
import com.welnetro.fund.binder.NoticeViewBinder;
import com.welnetro.fund.binder.PositionAssetRatioViewBinder;
import com.welnetro.fund.binder.PositionViewBinder;
import com.welnetro.fund.network.FundUrlFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.json.JSONObject;

public class FundArchivesFragment extends CoreFragment {

    /**
     * Selects the section, from 0 to 3. Any other value registers no binder and starts no request,
     * leaving an empty list.
     */
    private int mPosition;

    private GeneralizationViewBinder generalizationViewBinder;
    private IndustryViewBinder industryViewBinder;
    private MultiTypeAdapter mAdapter;
    /**
     * The backing list shared with mAdapter. The show methods change it in place and then call
     * notifyDataSetChanged.
     */
    private Items mItems;
    /**
     * Collects notice items across pages. It is emptied whenever page 0 is shown again.
     */
    private List<Notice.ItemsBean> noticelist;
    /**
     * Zero-based bulletin page index sent as "pn". It goes up by one when the list is scrolled to
     * the bottom and is reset to 0 on refresh.
     */
    private int pn;
    /**
     * The most recently parsed bulletin page. The scroll listener reads its has_next flag before
     * asking for another page.
     */
    private Notice notice;
    /**
     * Sent as the "id" parameter in every request this fragment makes.
     */
    private int fund_id;
    // 是否请求过 公司概括数据
    private boolean isLoadedGeneralizationData = false;
    // 是否请求过 行业数据
    private boolean isLoadedIndustryData;
    private View networkErrorView;
    private ConstraintLayout noContentLayout;
    private SwipeRefreshLayout refresh;

    /**
     * The arguments bundle carries position and fund id, so a fragment recreated by the system
     * reads them again in onCreate.
     */
    public static FundArchivesFragment newInstance(int position, int fund_id) {
        FundArchivesFragment fragment = new FundArchivesFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putInt("fund_id", fund_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments, both values stay 0, so the fragment shows section 0 with fund id 0.
        if (args != null) {
            mPosition = args.getInt("position");
            fund_id = args.getInt("fund_id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.invest_fund_archives_fragment, container, false);
        networkErrorView = view.findViewById(R.id.network_error);
        noContentLayout = view.findViewById(R.id.no_content);
        // Retry repeats the current section's request. For bulletins it reuses the current pn
        // rather than resetting it.
        networkErrorView.setOnClickListener(v -> {
            switch (mPosition) {
                case 0:
                    initGeneralizationDatas();
                    break;
                case 1:
                    initNoticeData();
                    break;
                case 2:
                    initPositionData();
                    break;
                case 3:
                    initIndustryData();
                    break;
            }
        });

        refresh = view.findViewById(R.id.refresh);
        Context context = getContext();
        // The spinner color is set only while a context is available. Otherwise the default scheme
        // is kept.
        if (context != null) {
            refresh.setColorSchemeColors(ContextCompat.getColor(context, R.color.invest_cb925f));
        }
        refresh.setOnRefreshListener(this::onRefresh);

        RecyclerView recyclerView = view.findViewById(R.id.fund_archives_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        mItems = new Items();
        mAdapter = new MultiTypeAdapter(mItems);
        // Binders must be registered for each item class before mAdapter is set on the
        // RecyclerView and before any data arrives.
        switch (mPosition) {
            case 0:
                generalizationViewBinder = new GeneralizationViewBinder(getContext(), fund_id);
                // Passes the initial false flag. It becomes true only after a pull-to-refresh.
                generalizationViewBinder.setIsLoadedData(isLoadedGeneralizationData);
                mAdapter.register(Generalization.class, generalizationViewBinder);
                initGeneralizationDatas();
                break;
            case 1:
                mAdapter.register(NoticeTitle.class, new NoticeTitleViewBinder());
                mAdapter.register(Notice.ItemsBean.class, new NoticeViewBinder(getContext()));
                recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        int bottom = recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset();
                        int scrollRange = recyclerView.computeVerticalScrollRange();
                        // Loads the next page only when scrolling has stopped, no request is in
                        // flight, and the view is at the bottom. For example, extent 1500 plus
                        // offset 2500 equals a range of 4000, which counts as the bottom. The last
                        // page must also report has_next.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && !refresh.isRefreshing()
                                && bottom >= scrollRange && notice != null && notice.isHas_next()) {
                            pn++;
                            initNoticeData();
                        }
                    }
                });
                // The first load always requests page 0, so showNotice clears the list and adds
                // the title row.
                pn = 0;
                noticelist = new ArrayList<>();
                initNoticeData();
                break;
            case 2:
                mAdapter.register(PositionAssetRatio.class, new PositionAssetRatioViewBinder(getContext()));
                mAdapter.register(Position.class, new PositionViewBinder(getContext()));
                initPositionData();
                break;
            case 3:
                industryViewBinder = new IndustryViewBinder(getContext());
                industryViewBinder.setIsLoadedData(isLoadedIndustryData);
                mAdapter.register(Industry.class, industryViewBinder);
                initIndustryData();
                break;
        }
        recyclerView.setAdapter(mAdapter);
        return view;
    }

    /**
     * For sections 0 and 3, the loaded flag is set before the request, so the show method passes
     * true to the binder. For bulletins, pn is reset so the next response replaces the list
     * instead of appending to it.
     */
    private void onRefresh() {
        switch (mPosition) {
            case 0:
                isLoadedGeneralizationData = true;
                initGeneralizationDatas();
                break;
            case 1:
                pn = 0;
                initNoticeData();
                break;
            case 2:
                initPositionData();
                break;
            case 3:
                isLoadedIndustryData = true;
                initIndustryData();
                break;
        }
    }

    private void initGeneralizationDatas() {
        if (NetworkHelper.isNetworkAvailable()) {
            // The success and error callbacks both turn the spinner off again.
            refresh.setRefreshing(true);
            Map<String, String> params = new HashMap<>();
            params.put("id", String.valueOf(fund_id));
            NetworkHelper.post(FundUrlFactory.getInstance().getUrl(FundUrlFactory.ARCHIVES_BASIC_INFO), params,
                    data -> {
                        refresh.setRefreshing(false);
                        JSONObject json = data.getResponse();
                        refresh.setVisibility(View.VISIBLE);
                        networkErrorView.setVisibility(View.GONE);
                        showGeneralizationData(JsonUtil.fromJson(json, Generalization.class));
                    },
                    e -> {
                        refresh.setRefreshing(false);
                        ToastUtils.showToast(e.getMessage());
                    }
            );
        } else {
            // Offline, the list is hidden and the error view is shown. Tapping the error view
            // calls this method again.
            refresh.setVisibility(View.GONE);
            networkErrorView.setVisibility(View.VISIBLE);
        }
    }

    private void showGeneralizationData(Generalization generalization) {
        // The flag is pushed again because onRefresh may have changed it since the binder was
        // created.
        generalizationViewBinder.setIsLoadedData(isLoadedGeneralizationData);
        mItems.clear();
        mItems.add(generalization);
        mAdapter.notifyDataSetChanged();
    }

    private void initPositionData() {
        if (NetworkHelper.isNetworkAvailable()) {
            refresh.setRefreshing(true);
            Map<String, String> params = new HashMap<>();
            params.put("id", String.valueOf(fund_id));
            NetworkHelper.get(FundUrlFactory.getInstance().getUrl(FundUrlFactory.ARCHIVES_GET_ALLOCATIONS), params,
                    data -> {
                        refresh.setRefreshing(false);
                        JSONObject json = data.getResponse();
                        refresh.setVisibility(View.VISIBLE);
                        networkErrorView.setVisibility(View.GONE);
                        showPosition(JsonUtil.fromJson(json, Position.class));
                    },
                    e -> {
                        refresh.setRefreshing(false);
                        ToastUtils.showToast(e.getMessage());
                    }
            );
        } else {
            refresh.setVisibility(View.GONE);
            networkErrorView.setVisibility(View.VISIBLE);
        }
    }

    private void showPosition(Position position) {
        mItems.clear();
        // A null or empty item list swaps the list for the no-content view. mItems has already
        // been cleared, so no stale rows remain.
        if (position.getItems() == null || position.getItems().isEmpty()) {
            refresh.setVisibility(View.GONE);
            noContentLayout.setVisibility(View.VISIBLE);
        } else {
            // Adds two rows built from the same items: first the asset-ratio summary, then the
            // full position list.
            mItems.add(new PositionAssetRatio(position.getItems()));
            mItems.add(position);
            refresh.setVisibility(View.VISIBLE);
            noContentLayout.setVisibility(View.GONE);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void initIndustryData() {
        if (NetworkHelper.isNetworkAvailable()) {
            refresh.setRefreshing(true);
            Map<String, String> params = new HashMap<>();
            params.put("id", String.valueOf(fund_id));
            NetworkHelper.get(FundUrlFactory.getInstance().getUrl(FundUrlFactory.ARCHIVES_GET_INDUSTRIES), params,
                    data -> {
                        refresh.setRefreshing(false);
                        JSONObject json = data.getResponse();
                        refresh.setVisibility(View.VISIBLE);
                        networkErrorView.setVisibility(View.GONE);
                        showIndustry(JsonUtil.fromJson(json, Industry.class));
                    },
                    e -> {
                        refresh.setRefreshing(false);
                        ToastUtils.showToast(e.getMessage());
                    }
            );
        } else {
            refresh.setVisibility(View.GONE);
            networkErrorView.setVisibility(View.VISIBLE);
        }
    }

    private void showIndustry(Industry industry) {
        mItems.clear();
        if (industry.getItems() == null || industry.getItems().isEmpty()) {
            refresh.setVisibility(View.GONE);
            noContentLayout.setVisibility(View.VISIBLE);
        } else {
            // The binder gets the current loaded flag before the row is re-bound by
            // notifyDataSetChanged.
            industryViewBinder.setIsLoadedData(isLoadedIndustryData);
            mItems.add(industry);
            refresh.setVisibility(View.VISIBLE);
            noContentLayout.setVisibility(View.GONE);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void initNoticeData() {
        if (NetworkHelper.isNetworkAvailable()) {
            refresh.setRefreshing(true);
            Map<String, String> params = new HashMap<>();
            params.put("id", String.valueOf(fund_id));
            // The page index travels with the fund id, so each call fetches exactly one page.
            params.put("pn", String.valueOf((pn)));
            NetworkHelper.get(FundUrlFactory.getInstance().getUrl(FundUrlFactory.ARCHIVES_GET_BULLETINS), params,
                    data -> {
                        refresh.setRefreshing(false);
                        JSONObject json = data.getResponse();
                        refresh.setVisibility(View.VISIBLE);
                        networkErrorView.setVisibility(View.GONE);
                        // Kept in a field so the scroll listener can check has_next on this page.
                        notice = JsonUtil.fromJson(json, Notice.class);
                        showNotice(notice);
                    },
                    e -> {
                        // Unlike the other sections, a failed bulletin request also hides the list
                        // and shows the retry view.
                        refresh.setRefreshing(false);
                        refresh.setVisibility(View.GONE);
                        networkErrorView.setVisibility(View.VISIBLE);
                        ToastUtils.showToast(e.getMessage());
                    });
        } else {
            refresh.setVisibility(View.GONE);
            networkErrorView.setVisibility(View.VISIBLE);
        }
    }

    private void showNotice(Notice notice) {
        // A null or empty page shows the no-content view whatever the value of pn, even when
        // earlier pages are on screen.
        if (notice.getItems() == null || notice.getItems().isEmpty()) {
            refresh.setVisibility(View.GONE);
            noContentLayout.setVisibility(View.VISIBLE);
        } else {
            // Page 0 starts over with a title row. For example, 10 items on page 0 give 11 rows,
            // and 10 more on page 1 give 21.
            if (pn == 0) {
                mItems.clear();
                noticelist.clear();
                mItems.add(new NoticeTitle(getResources().getString(R.string.invest_notice)));
            }
            noticelist.addAll(notice.getItems());
            // only the newly loaded page is appended; earlier pages are already shown
            mItems.addAll(notice.getItems());
            mAdapter.notifyDataSetChanged();
            refresh.setVisibility(View.VISIBLE);
            noContentLayout.setVisibility(View.GONE);
        }
    }

}
