/*
 * Shows an L2 market list as a table with a fixed first column, sortable column headers,
 * pull-to-refresh, and empty, error and loading states. Subclasses supply the titles, column
 * widths, cell binding, sorting and the actual refresh. initView builds the headers and registers
 * this fragment as the table's cell callback and item-click listener. Data arrives through
 * setDataList, which sorts it locally unless the subclass sorts on the server, and builds a
 * matching UPMarketData list that is used when a row is clicked. Updates that arrive during a
 * scroll are held back until the list is idle. requestStockHq fills entities with quotes before
 * handing them to a caller's callback.
 */
package com.velrodor.market.l2.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velrodor.base.ui.pulltorefresh.UPPullToRefreshBase;
import com.velrodor.common.widget.UPEmptyView;
import com.velrodor.market.MarketBaseFragment;
import com.velrodor.market.adapter.MarketFixedColumnAdapter;
import com.velrodor.market.l2.entity.MarketL2BaseEntity;
import com.velrodor.market.utils.MarketRouteUtil;
import com.velrodor.market.view.MarketFixedColumnView;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketCallback;
import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.sdk.market.UPMarketManager;
import com.velrodor.sdk.market.UPMarketParam;
import com.velrodor.sdk.market.UPMarketResponse;
import com.velrodor.sdk.market.data.UPMarketL2PoolData;
import com.velrodor.sdk.market.data.UPMarketMoneyRankData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 行情L2数据的Fragment基类
 */
public abstract class MarketL2BaseFragment<T> extends MarketBaseFragment implements MarketFixedColumnAdapter.Callback<T>, MarketFixedColumnView.OnItemClickListener<T> {

    /**
     * Index of the column currently sorted. Clicks can never select column 0, because only headers
     * from index 1 on get a click listener.
     */
    protected int mSortColumnIndex;
    // 2: 降序, 1: 升序, 0: 不排序
    protected int mSortType = 2;

    protected MarketFixedColumnView<T> mListView;
    private UPEmptyView mEmptyView;
    private ProgressBar mProgressBar;

    /**
     * Subclasses use this flag to drop overlapping refreshes; the base class itself only declares
     * it.
     */
    boolean mIsRequesting;

    private String[] mListTitles;
    /**
     * The array index equals the column index, which is also stored as each header's tag.
     */
    private View mTitleViews[];// TitleView列表
    /**
     * The header that shows the active sort icon. It stays null if the default sort index matches
     * no title, and refreshSort then does nothing.
     */
    private TextView mSortColumnView;
    /**
     * The last successful list. This same instance is sorted in place and handed to the table.
     */
    private List<T> mDataList;
    /**
     * Holds one entry per row of mDataList, in the same order, and is passed on when a row is
     * clicked. setDataList clears it, and it stays null when the new list is empty.
     */
    private ArrayList<UPMarketData> mMarketDataList;

    /**
     * Updated by the scroll listener. setDataList checks it to decide whether to defer an update.
     */
    private int mScrollState = RecyclerView.SCROLL_STATE_IDLE;

    /**
     * Set when data arrived during a scroll, so the stored list is applied once scrolling stops.
     */
    private boolean mShouldLayout;

    /**
     * Read from resources in initView for subclasses to use. They are zero before initView runs.
     */
    protected int mLargerTextSize;
    protected int mSmallerTextSize;
    protected int mMiddleTextSize;

    @Override
    public int getFragmentLayoutId() {
        return R.layout.up_market_l2_common_fragment;
    }

    @Override
    public void initView(View view) {
        // The sort settings must be read before the headers are built, because onCreateTitleView
        // compares each index with mSortColumnIndex. getSortType returns the field itself, so
        // mSortType stays 2 unless a subclass overrides it.
        mSortColumnIndex = getDefaultSortColumnIndex();
        mSortType = getSortType();

        mProgressBar = view.findViewById(R.id.up_market_progress_bar);
        mEmptyView = view.findViewById(R.id.up_market_empty_view);
        mListView = view.findViewById(R.id.up_market_list_view);
        mListView.enableMask(isMaskEnable());
        mListView.setCallback(this, this);
        mListView.getRefreshView().setOnRefreshListener(this);
        if (mEmptyView != null) {
            mListView.getRefreshView().setEmptyView(mEmptyView);
        }
        // On first creation mDataList is still null here. If the view is recreated, this restores
        // the previous list.
        mListView.setData(mDataList);

        // The titles must be loaded before the headers are built. onCreateOtherView and
        // onBindOtherView also rely on their count.
        mListTitles = getListTitles();
        initColumnTitleView();

        setEnablePullToRefresh(true);

        mLargerTextSize = getResources().getDimensionPixelSize(R.dimen.up_market_fixed_column_larger_text_size);
        mSmallerTextSize = getResources().getDimensionPixelSize(R.dimen.up_market_fixed_column_smaller_text_size);
        mMiddleTextSize = getResources().getDimensionPixelSize(R.dimen.up_market_fixed_column_middle_text_size);

        mListView.getRefreshView().getRefreshableView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                mScrollState = newState;
                // This replays the list that was held back during the scroll. setDataList stores
                // it, but returns before sorting or displaying it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mShouldLayout) {
                    setDataList(mDataList);
                }
            }
        });
    }

    /**
     * 设置是否启动下拉刷新
     *
     * @param enable 是否启动下拉刷新
     */
    public void setEnablePullToRefresh(boolean enable) {
        if (enable) {
            mListView.getRefreshView().setMode(UPPullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            mListView.getRefreshView().setMode(UPPullToRefreshBase.Mode.DISABLED);
        }
        // Nested scrolling is turned on only when pull-to-refresh is off.
        mListView.getRefreshView().setEnableNestedScroll(!enable);
    }

    /**
     * 初始化列表的头部
     */
    private void initColumnTitleView() {
        int count = mListTitles.length;
        mTitleViews = new View[count];
        ViewGroup.LayoutParams[] params = new ViewGroup.LayoutParams[count];
        for (int i = 0; i < count; i++) {
            // Each header's tag holds its column index, which the click listener reads back to
            // know which column was chosen.
            View view = onCreateTitleView(i, mListTitles[i]);
            // 第一列不可排序
            if (i > 0) {
                view.setOnClickListener(mTitleOnClickListener);
            }
            view.setTag(i);
            params[i] = getTitleLayoutParams(i);
            mTitleViews[i] = view;
        }
        mListView.initTitleView(mTitleViews, params, 1);
    }

    /**
     * Column 0 gets left alignment, start padding and no icon. The header whose index equals
     * mSortColumnIndex gets the icon for mSortType and is remembered as mSortColumnView.
     */
    public View onCreateTitleView(int index, String title) {
        TextView value = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.up_market_l2_title_view, null);
        value.setText(title);
        if (index == 0) {
            value.setPadding(getResources().getDimensionPixelSize(R.dimen.up_market_base_item_padding), 0, 0, 0);
            value.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            value.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        if (index == mSortColumnIndex) {
            mSortColumnView = value;
            value.setCompoundDrawablesWithIntrinsicBounds(null, null, getSortDrawable(mSortType), null);
        }
        return value;
    }

    public View getTitleViewAt(int index) {
        // Returns null before initView has run or when the index is out of range.
        if (mTitleViews != null && index >= 0 && index < mTitleViews.length) {
            return mTitleViews[index];
        }
        return null;
    }

    public int getSortColumnIndex() {
        return mSortColumnIndex;
    }

    public int getSortType() {
        return mSortType;
    }

    protected List<T> getDataList() {
        return mDataList;
    }

    /**
     * Re-sorts the current list locally, rebuilds mMarketDataList in the same order and
     * refreshes the icon.
     */
    protected void refreshSort() {
        if (mSortColumnView == null) {
            return;
        }
        // Re-sorts mDataList in place with the current column and direction. It then rebuilds
        // mMarketDataList so that row clicks map to the new order.
        mSortColumnView.setCompoundDrawablesWithIntrinsicBounds(null, null, getSortDrawable(mSortType), null);
        sortData(mDataList, mSortColumnIndex, mSortType);
        sortMarketData(mDataList);
        mListView.setData(mDataList);
    }

    /**
     * 获取默认的排序的列号
     *
     * @return 默认的排序的列号
     */
    public int getDefaultSortColumnIndex() {
        // Sorting starts on the third column (index 2).
        return 2;
    }

    /**
     * 获取表格标题列表
     *
     * @return 表格标题列表
     */
    public abstract String[] getListTitles();

    /**
     * 获取表格布局参数
     *
     * @param position 表格位置
     * @return 表格布局参数
     */
    public abstract ViewGroup.LayoutParams getTitleLayoutParams(int position);

    @Override
    public void stopRefreshData() {

    }

    /**
     * Clicking the same column flips the direction: 2 becomes 1, and 1 or 0 becomes 2. Clicking a
     * different column always starts descending. Example: with column 2 sorted descending,
     * clicking column 3 gives 2, and clicking it again gives 1.
     */
    protected int sortType(int sortColumnIndex, int columnIndex, int sortType) {
        if (sortColumnIndex == columnIndex) {// 正序 倒序
            return sortType == 2 ? 1 : 2;
        } else {// 倒序
            return 2;
        }
    }

    private View.OnClickListener mTitleOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int columnIndex = (Integer) v.getTag();
            TextView oldColumnView = mSortColumnView;
            TextView newColumnView = (TextView) v;
            int oldColumnIndex = mSortColumnIndex;
            mSortType = sortType(oldColumnIndex, columnIndex, mSortType);
            // The old header is reset to the "none" icon only when the user moves to a different
            // column.
            if (oldColumnIndex != columnIndex && oldColumnView != null) {
                oldColumnView.setCompoundDrawablesWithIntrinsicBounds(null, null, getSortDrawable(0), null);
            }
            newColumnView.setCompoundDrawablesWithIntrinsicBounds(null, null, getSortDrawable(mSortType), null);
            mSortColumnView = newColumnView;
            mSortColumnIndex = columnIndex;
            // When sorting happens on the server, the list is re-requested with tag 0. Otherwise
            // the current list is re-sorted in place and the click map is rebuilt.
            if (sortDataByRefreshData()) {
                startRefreshData(0);
            } else {
                sortData(mDataList, mSortColumnIndex, mSortType);
                sortMarketData(mDataList);
                mListView.setData(mDataList);
            }
        }
    };

    /**
     * By default sorting is local. Subclasses return true when a refresh should bring back data
     * that is already sorted.
     */
    public boolean sortDataByRefreshData() {
        return false;
    }

    /**
     * 对行情数据进行排序
     *
     * @param dataList  数据列表
     * @param sortIndex 排序的列号
     * @param sortType  排序的方式
     */
    public abstract void sortData(List<T> dataList, int sortIndex, int sortType);

    private Drawable getSortDrawable(int sortType) {
        Context context = getContext();
        // 2 maps to the descending icon, 1 to ascending, and any other value to the neutral icon.
        if (sortType == 2) {
            return ContextCompat.getDrawable(context, R.drawable.up_market_icon_sort_descend);
        } else if (sortType == 1) {
            return ContextCompat.getDrawable(context, R.drawable.up_market_icon_sort_ascend);
        }
        return ContextCompat.getDrawable(context, R.drawable.up_market_icon_sort_none);
    }

    /**
     * Copies setCode and code from the three known row types so the click-through list carries
     * identifiers. Items of any other type leave data untouched.
     */
    public void updateMarketData(T item, UPMarketData data) {
        if (item instanceof MarketL2BaseEntity) {
            MarketL2BaseEntity entity = (MarketL2BaseEntity) item;
            data.setCode = entity.setCode;
            data.code = entity.code;
        } else if (item instanceof UPMarketL2PoolData) {
            UPMarketL2PoolData entity = (UPMarketL2PoolData) item;
            data.setCode = entity.setCode;
            data.code = entity.code;
        } else if (item instanceof UPMarketMoneyRankData) {
            UPMarketMoneyRankData entity = (UPMarketMoneyRankData) item;
            data.setCode = entity.setCode;
            data.code = entity.code;
        }
    }

    private void sortMarketData(List<T> dataList) {
        // A null or empty list leaves mMarketDataList as it was; setDataList has already set it to
        // null. Items that are already UPMarketData are reused directly, and the rest are wrapped.
        if (dataList != null && !dataList.isEmpty()) {
            mMarketDataList = new ArrayList<>(dataList.size());
            UPMarketData marketData;
            for (T item : dataList) {
                if (item instanceof UPMarketData) {
                    marketData = (UPMarketData) item;
                } else {
                    marketData = new UPMarketData();
                    updateMarketData(item, marketData);
                }
                mMarketDataList.add(marketData);
            }
        }
    }

    public void setDataList(List<T> dataList) {
        setDataList(dataList, true);
    }

    /**
     * On success the list is stored first. If the table is scrolling, the method returns before
     * onRefreshComplete, and completion happens when the scroll listener replays the list. On
     * failure the current rows are kept, and the error view appears only when nothing is shown
     * yet.
     */
    public void setDataList(List<T> dataList, boolean isSuccess) {
        if (isSuccess) {
            this.mDataList = dataList;
            if (mScrollState != RecyclerView.SCROLL_STATE_IDLE) {
                mShouldLayout = true;
                return;
            }
            mShouldLayout = false;
            mMarketDataList = null;
            if (dataList == null || dataList.isEmpty()) {
                showEmptyView();
            } else {
                if (!sortDataByRefreshData()) {
                    sortData(dataList, mSortColumnIndex, mSortType);
                }
                sortMarketData(dataList);
                showRecycleView();
            }
            // The list is handed to the table only while the fragment is attached.
            if (isAdded()) {
                mListView.setData(dataList);
            }
        } else if (mDataList == null || mDataList.size() == 0) {
            showErrorView();
        }
        mListView.getRefreshView().onRefreshComplete();
    }

    protected void setListViewVisibility(int visibility) {
        mListView.setVisibility(visibility);
    }

    protected void showEmptyView() {
        if (!isAdded()) {
            return;
        }
        mListView.setVisibility(View.VISIBLE);
        mListView.setTitleViewVisibility(View.GONE);
        // The table stays visible but its header row is hidden, so the empty view registered on
        // the refresh view can show.
        mEmptyView.show(UPEmptyView.UPEmptyType.UPEmptyTypeData);
        mProgressBar.setVisibility(View.GONE);
    }

    protected void showErrorView() {
        if (!isAdded()) {
            return;
        }
        // The retry action shows the loader and re-requests with tag 0. The outcome is reported
        // through setDataList again.
        mEmptyView.show(UPEmptyView.UPEmptyType.UPEmptyTypeNetwork, null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingView();
                startRefreshData(0);
            }
        });
        mListView.setVisibility(View.VISIBLE);
        mListView.setTitleViewVisibility(View.GONE);
        mProgressBar.setVisibility(View.GONE);
    }

    protected void showRecycleView() {
        if (!isAdded()) {
            return;
        }
        mEmptyView.setVisibility(View.GONE);
        mListView.setVisibility(View.VISIBLE);
        mListView.setTitleViewVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
    }

    protected void showLoadingView() {
        if (!isAdded()) {
            return;
        }
        mEmptyView.setVisibility(View.GONE);
        // The whole table is hidden while loading, so only the progress bar is visible.
        mListView.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    public interface RequestCallback<T> {
        void onComplete(List<T> dataList);
    }

    /**
     * The map keys are stock codes. Each entry adds its setCode and key to one quote request. The
     * method returns without calling back when there is no context. An empty map reports null at
     * once.
     */
    public <M extends MarketL2BaseEntity> void requestStockHq(final Map<String, M> dataMap, final RequestCallback<M> callback) {
        if (getContext() == null) {
            return;
        }
        if (dataMap == null || dataMap.size() == 0) {
            callback.onComplete(null);
            return;
        }
        UPMarketParam param = new UPMarketParam();
        for (Map.Entry<String, M> entry : dataMap.entrySet()) {
            param.add(entry.getValue().setCode, entry.getKey());
        }
        UPMarketManager.requestStockHq(getContext(), param, new UPMarketCallback() {
            @Override
            public void onResponse(UPMarketResponse response) {
                // Each quote is matched back to its entity by code and updated in place. Quotes
                // whose code is not in the map are dropped, and a null quote list reports null.
                // The result follows the order of the response.
                List<UPMarketData> dataList = response.getDataList();
                List<M> resultList = null;
                if (dataList != null) {
                    resultList = new ArrayList<>(dataList.size());
                    for (UPMarketData data : dataList) {
                        M entity = dataMap.get(data.code);
                        if (entity != null) {
                            entity.update(data);
                            resultList.add(entity);
                        }
                    }
                }
                callback.onComplete(resultList);
            }
        });
    }

    /**
     * 是否支持在表格滚动时显示的header
     *
     * @return 是否支持在表格滚动时显示的header
     */
    public boolean isMaskEnable() {
        return true;
    }

    @Override
    public View onCreateFixedView(Context context) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.up_market_l2_column_name_view, null);
        view.setLayoutParams(getTitleLayoutParams(0));
        TextView name = view.findViewById(R.id.up_market_name);
        TextView code = view.findViewById(R.id.up_market_code);
        // These tags let onBindFixedView find both views again with findViewWithTag when a row is
        // bound.
        name.setTag("name");
        code.setTag("code");
        return view;
    }

    @Override
    public View onCreateOtherView(Context context) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        int count = mListTitles.length;
        // Columns 1 onward are tagged with their title text. findViewWithTag returns the first
        // match, so these titles need to be distinct.
        for (int i = 1; i < count; i++) {
            View view = onCreateView(context, linearLayout, i);
            view.setTag(mListTitles[i]);
            linearLayout.addView(view, getTitleLayoutParams(i));
        }
        return linearLayout;
    }

    @Override
    public void onBindFixedView(View view, T item) {
        TextView name = view.findViewWithTag("name");
        TextView code = view.findViewWithTag("code");
        updateFixedView(name, code, item);
    }

    @Override
    public void onBindOtherView(View view, T item) {
        int count = mListTitles.length;
        for (int i = 1; i < count; i++) {
            View childView = view.findViewWithTag(mListTitles[i]);
            updateView(childView, i, item);
        }
    }

    public abstract void updateFixedView(TextView name, TextView code, T item);

    public abstract void updateView(View view, int position, T item);

    @Override
    public void onItemClick(List<T> dataList, int tag) {
        // The rows are resolved through mMarketDataList, which is kept in the displayed order. The
        // list passed in is not used.
        MarketRouteUtil.startStockActivity(getContext(), mMarketDataList, tag);
    }

    /**
     * Inflated without attaching to the parent. onCreateOtherView then adds the view with that
     * column's layout params.
     */
    public View onCreateView(Context context, ViewGroup viewGroup, int i) {
        return LayoutInflater.from(context).inflate(R.layout.up_market_l2_column_text_view, viewGroup, false);
    }

}
