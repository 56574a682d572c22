/*
 * Shows news for the user's optional list in a pull-to-refresh list, filtered by one of three tag
 * tabs. Loading takes two steps. getNewsIdList fetches the tab's id list, sending the last known
 * version. getNewsList then fetches details for up to 20 of those ids at a time and caches the id
 * response for the tab once the details arrive. Pull-down repeats the id request, pull-up pages
 * through the cached ids, and a floating notice reports how many items are new until a delayed
 * handler message hides it. The show* methods switch between login, no-optional, loading,
 * empty/error and list states, while mDataChanged and mRequestFailed decide whether a refresh must
 * reload.
 */
package com.velrodor.market.optional.fragment;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.velrodor.base.ui.pulltorefresh.UPPullToRefreshBase;
import com.velrodor.base.ui.pulltorefresh.UPPullToRefreshRecyclerView;
import com.velrodor.base.ui.recyclerview.UPDividerItemDecoration;
import com.velrodor.common.util.UPRouterUtil;
import com.velrodor.common.widget.UPEmptyView;
import com.velrodor.market.MarketBaseFragment;
import com.velrodor.market.optional.adapter.MarketOptionalNewsAdapter;
import com.velrodor.sdk.R;
import com.velrodor.sdk.news.UPNewsConstant;
import com.velrodor.sdk.news.UPNewsManager;
import com.velrodor.sdk.news.callback.UPNewsIdListCallBack;
import com.velrodor.sdk.news.callback.UPNewsListCallback;
import com.velrodor.sdk.news.entity.UPNewsIdListRsp;
import com.velrodor.sdk.news.entity.UPNewsListData;
import com.velrodor.sdk.news.entity.UPNewsListInfo;
import com.velrodor.sdk.user.UPOptionalCallback;
import com.velrodor.sdk.user.UPOptionalManager;
import com.velrodor.sdk.user.UPUserManager;
import com.velrodor.sdk.user.entity.UPOptional;
import com.velrodor.sdk.user.entity.UPUser;

import java.util.List;

public class MarketOptionalNewsFragment extends MarketBaseFragment implements View.OnClickListener, Handler.Callback, UPOptionalCallback.UPOptionalObserver {
    /**
     * What-code of the delayed message that hides the floating notice in handleMessage.
     */
    private static final int MSG_SHOW_FLOAT_LAYOUT = 0;

    private UPPullToRefreshRecyclerView mPullToRefreshView;
    private TextView mFloatText;
    private View mFloatContentView;

    private View mLoadingView;
    private UPEmptyView mEmptyView;
    private UPEmptyView mLoginView;
    private UPEmptyView mNoOptionalView;

    private View mContentView;

    private Handler mHandler;

    /**
     * News type, passed unchanged to both the id-list request and the detail request.
     */
    private int mNewsType = UPNewsConstant.NEWS_TYPE_CHOICE;
    /**
     * The three tab views, keyed by their view ids, so the selection can be moved between them.
     */
    private SparseArray<View> mTypeViewList;

    /**
     * Id of the selected tab view. It is also the key into mNewsIdListRspList and into the
     * adapter's per-tab data, and getNewsIdList maps it to a tag id.
     */
    private int mTagTypeId = R.id.up_market_optional_news_type_all;

    /**
     * Last id-list response per tab, stored only after its first page of details loads. Its
     * version is sent with later requests, and its id list drives paging.
     */
    private SparseArray<UPNewsIdListRsp> mNewsIdListRspList;

    /**
     * Set when the optional list changes while the fragment is inactive; startRefreshData consumes
     * it.
     */
    private boolean mDataChanged;

    /**
     * Set when an id-list or detail request fails and cleared only by a successful id-list
     * response. While set, startRefreshData and onNetworkAvailable reload.
     */
    private boolean mRequestFailed;

    private MarketOptionalNewsAdapter mAdapter;

    public MarketOptionalNewsFragment() {
        // Capacity 3 matches the three tabs.
        mTypeViewList = new SparseArray<>(3);
        mNewsIdListRspList = new SparseArray<>(3);
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.up_market_news_optional_list_fragment;
    }

    @Override
    public void initView(View view) {
        // The fragment is the Handler callback, so the delayed hide message arrives in
        // handleMessage.
        mHandler = new Handler(this);
        mPullToRefreshView = view.findViewById(R.id.up_news_pull_to_refresh_view);
        mFloatContentView = view.findViewById(R.id.up_news_update_float_content_view);
        mContentView = view.findViewById(R.id.up_market_news_optional_content);
        mFloatText = view.findViewById(R.id.up_news_float_text_tv);
        mLoadingView = view.findViewById(R.id.up_news_progress_bar);
        mEmptyView = view.findViewById(R.id.up_news_empty_view);
        mPullToRefreshView.setEmptyView(mEmptyView);
        mLoginView = view.findViewById(R.id.up_news_login_layout);
        mLoginView.setButtonClickListener(this);
        mNoOptionalView = view.findViewById(R.id.up_news_no_optional_layout);
        mNoOptionalView.setButtonClickListener(this);

        Context context = this.getContext();
        mAdapter = new MarketOptionalNewsAdapter(context);
        // BOTH enables pull-down, handled by onPullDownToRefresh, and pull-up, handled by
        // onPullUpToRefresh.
        mPullToRefreshView.setMode(UPPullToRefreshBase.Mode.BOTH);
        RecyclerView recyclerView = mPullToRefreshView.getRefreshableView();
        recyclerView.setBackgroundColor(0xFFFFFFFF);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new UPDividerItemDecoration(context, context.getResources().getDimensionPixelSize(R.dimen.up_base_ui_item_padding_left)));
        mPullToRefreshView.setOnRefreshListener(this);

        addTypeView(view, R.id.up_market_optional_news_type_all);
        addTypeView(view, R.id.up_market_optional_news_type_good);
        addTypeView(view, R.id.up_market_optional_news_type_bad);
    }

    private void addTypeView(View view, int id) {
        View typeView = view.findViewById(id);
        // Only the tab matching mTagTypeId starts selected, which is the "all" tab at first.
        typeView.setSelected(id == mTagTypeId);
        typeView.setOnClickListener(this);
        mTypeViewList.put(id, typeView);
    }

    /**
     * 刷新自选股列表
     */
    private void refreshOptionalView() {
        // With the cached responses and adapter data dropped, the request below sends version "-1"
        // and the current tab's list is rebuilt.
        mNewsIdListRspList.clear();

        mAdapter.clear();
        mAdapter.setTagTypeId(mTagTypeId);
        // Checks run in order. No user shows the login prompt, and no optional items show the add
        // prompt. Only otherwise is the loading view shown and a request made.
        if (UPUserManager.getUser(getContext()) == null) {
            showLoginView();
        } else if (UPOptionalManager.getOptionals(getContext()) == null || UPOptionalManager.getOptionals(getContext()).isEmpty()) {
            showNoOptionalView();
        } else {
            showLoadingView();
            getNewsIdList(mTagTypeId, mNewsType, 0, "-1");
        }
    }

    @Override
    public void startRefreshData(int type) {
        if (mDataChanged || mRequestFailed) {
            refreshOptionalView();
            // Only mDataChanged is cleared here. mRequestFailed stays set until a request
            // succeeds, so a failed load retries on every refresh.
            mDataChanged = false;
        }
    }

    @Override
    public void stopRefreshData() {
    }

    @Override
    public void onNetworkAvailable() {
        // Also the retry action of the error view. Only if the last request failed does loading
        // replace the empty/error view and a request is made.
        if (mRequestFailed && mEmptyView.getVisibility() == View.VISIBLE) {
            showLoadingView();
        }
        if (mRequestFailed) {
            // The retry always sends "-1" rather than the tab's cached version.
            getNewsIdList(mTagTypeId, mNewsType, 0, "-1");
        }
    }

    @Override
    public void onClick(View view) {
        //登录注册
        if (view == mLoginView) {
            UPRouterUtil.gotoUserLoginActivity(getContext());
        //添加自选
        } else if (mNoOptionalView == view) {
            UPRouterUtil.gotoMarketSearch(getContext());
        } else if (view.getId() == R.id.up_market_optional_news_type_all || view.getId() == R.id.up_market_optional_news_type_good || view.getId() == R.id.up_market_optional_news_type_bad) {
            // Tapping the selected tab does nothing. Otherwise the selection moves and the adapter
            // switches to the new tab's data, showing it at once if it has any. The request then
            // sends that tab's cached version, so an unchanged list only brings up the float
            // notice.
            if (view.getId() != mTagTypeId) {
                mTypeViewList.get(mTagTypeId).setSelected(false);
                mTypeViewList.get(view.getId()).setSelected(true);
                mTagTypeId = view.getId();
                mAdapter.setTagTypeId(mTagTypeId);
                if (mAdapter.getItemCount() > 0) {
                    showRecyclerView();
                }
                UPNewsIdListRsp rsp = mNewsIdListRspList.get(mTagTypeId);
                getNewsIdList(mTagTypeId, mNewsType, 0, rsp != null ? rsp.getVersion() : "-1");
            }
        }
    }

    @Override
    public void onOptionalDataChange(List<UPOptional> dataList) {
        // Reloads at once when active; otherwise mDataChanged defers the reload to the next
        // startRefreshData.
        if (isActive()) {
            refreshOptionalView();
            mDataChanged = false;
        } else {
            mDataChanged = true;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == MSG_SHOW_FLOAT_LAYOUT) {
            // This message hides the notice shown by showFloatLayout; returning true marks it as
            // handled.
            mFloatContentView.setVisibility(View.GONE);
        }
        return true;
    }

    @Override
    public void onPullDownToRefresh(UPPullToRefreshBase refreshView) {
        // Pull-down sends the tab's cached version, or "-1" if there is none, so an unchanged list
        // can be recognised from the response.
        UPNewsIdListRsp idListRsp = mNewsIdListRspList.get(mTagTypeId);
        getNewsIdList(mTagTypeId, mNewsType, 0, idListRsp != null ? idListRsp.getVersion() : "-1");
    }

    @Override
    public void onPullUpToRefresh(UPPullToRefreshBase refreshView) {
        UPNewsIdListRsp idListRsp = mNewsIdListRspList.get(mTagTypeId);
        // Without a cached id list there is nothing to page through, so the pull animation is just
        // ended.
        if (idListRsp != null) {
            getNewsList(mTagTypeId, mNewsType, idListRsp, 1);
        } else {
            refreshView.onRefreshComplete();
        }
    }

    private void getNewsIdList(final int tagTypeId, final int newsType, final int direction, final String version) {
        UPUser user = UPUserManager.getUser(getContext());
        // A user who is no longer signed in gets the login prompt, and any running pull is
        // stopped.
        if (user == null) {
            showLoginView();
            mPullToRefreshView.onRefreshComplete();
            return;
        }
        // 2: 利好, 4: 利空, 0: 全部
        int tagId = tagTypeId == R.id.up_market_optional_news_type_good ? 2 : tagTypeId == R.id.up_market_optional_news_type_bad ? 4 : 0;
        UPNewsManager.getNewsIdList(getContext(), user.getUid(), newsType, "-1", direction, 500, tagId, version, new UPNewsIdListCallBack() {
            @Override
            public void onGetNewsIdListResponse(UPNewsIdListRsp idListRsp) {
                // Responses that arrive after the fragment is detached are dropped before any view
                // is touched.
                if (!isAdded()) {
                    return;
                }
                // A response for a tab that is no longer selected is ignored, apart from ending
                // the pull animation below.
                if (mTagTypeId == tagTypeId) {
                    if (idListRsp == null || !idListRsp.isSuccessful()) {
                        mRequestFailed = true;
                        showErrorView();
                        Toast.makeText(getContext(), R.string.up_common_network_error_toast, Toast.LENGTH_SHORT).show();
                    } else {
                        mRequestFailed = false;
                        // A version equal to the one sent means the list is unchanged, so only the
                        // float notice is shown; a count of 0 gives its no-new-items text.
                        if (TextUtils.equals(idListRsp.getVersion(), version)) {
                            showFloatLayout(0);
                        } else {
                            List<String> ids = idListRsp.getIdList();
                            // An empty id list clears the tab's data and shows the empty view.
                            // Otherwise the first page of details is requested, and the stock list
                            // is passed to the adapter.
                            if (ids == null || ids.isEmpty()) {
                                mAdapter.setNewsListData(null, tagTypeId);
                                showEmptyView();
                            } else {
                                getNewsList(tagTypeId, newsType, idListRsp, 0);
                                mAdapter.setStockInfoList(idListRsp.getStockList(), tagTypeId);
                            }
                        }
                    }
                }
                mPullToRefreshView.onRefreshComplete();
            }
        });
    }

    /**
     * 获取快讯列表数据
     * @param newsType  业务服type
     * @param idListRsp 业务服id列表数据
     * @param direction 数据刷新方向
     */
    private void getNewsList(final int tagTypeId, final int newsType, final UPNewsIdListRsp idListRsp, final int direction) {
        String[] newsIds = new String[0];
        List<String> idList = idListRsp.getIdList();

        // Direction 0 takes the first page: with 45 ids, ids 0 to 19 are requested.
        if (direction == 0) {
            if (idList != null && !idList.isEmpty()) {
                int requestCount = Math.min(idList.size(), 20);
                newsIds = new String[requestCount];
                for (int i = 0; i < requestCount; i++) {
                    newsIds[i] = idList.get(i);
                }
            }
        } else {
            // Direction 1 requests the next page after the items the adapter already holds. With
            // 45 ids, 20 loaded gives ids 20 to 39, and 40 loaded gives ids 40 to 44. With all 45
            // loaded, nothing is left to request.
            int newIdSize = idList == null ? 0 : idList.size();
            List<UPNewsListInfo> dataList = mAdapter.getNewsListData(tagTypeId);
            int oldDataSize = dataList == null ? 0 : dataList.size();
            if (oldDataSize < newIdSize) {
                int requestCount = Math.min(newIdSize - oldDataSize, 20);
                newsIds = new String[requestCount];
                for (int i = oldDataSize; i < oldDataSize + requestCount; i++) {
                    newsIds[i - oldDataSize] = idList.get(i);
                }
            }
        }

        // When there are no ids to request, such as a pull-up at the end, the no-data tip is shown
        // and the pull ends without a request.
        if (newsIds.length == 0) {
            Toast.makeText(getContext(), getString(R.string.up_market_news_none_data_tip), Toast.LENGTH_SHORT).show();
            mPullToRefreshView.onRefreshComplete();
            return;
        }
        UPUser user = UPUserManager.getUser(getContext());
        // Unlike getNewsIdList, this method still sends the request when no user is found.
        String uid = user != null ? user.getUid() : "";
        UPNewsManager.getNewsList(getContext(), uid, newsType, newsIds, "-1", new UPNewsListCallback() {
            @Override
            public void onGetNewsListResponse(UPNewsListData dataList) {
                if (!isAdded()) {
                    return;
                }
                // A failure sets mRequestFailed and shows the error view, which keeps the list if
                // the adapter already has items. Unlike the id request, it shows no toast.
                if (dataList == null || !dataList.isSuccessful()) {
                    mRequestFailed = true;
                    showErrorView();
                } else {
                    if (direction == 0) {
                        // The id response is cached for the tab only after its first page of
                        // details succeeds. A failed detail load therefore leaves the older
                        // version to be sent next time.
                        mNewsIdListRspList.put(tagTypeId, idListRsp);
                    }
                    if (dataList.getNewsList() == null) {
                        // A missing news list shows a toast only on pull-up. showEmptyView returns
                        // early when the adapter still has items.
                        if (direction == 1) {
                            Toast.makeText(getContext(), getString(R.string.up_market_news_none_data_tip), Toast.LENGTH_SHORT).show();
                        }
                        showEmptyView();
                    } else {
                        showRecyclerView();
                        List<UPNewsListInfo> newsList = dataList.getNewsList();
                        // A first-page load replaces the tab's data and counts the items ahead of
                        // the previous top item for the notice; a pull-up appends instead.
                        if (direction == 0) {
                            List<UPNewsListInfo> oldNewList = mAdapter.getNewsListData(tagTypeId);
                            mAdapter.setNewsListData(newsList, tagTypeId);
                            int newSize = getNewSize(newsList, oldNewList);
                            showFloatLayout(newSize);
                        } else {
                            mAdapter.addNewsListData(newsList, direction, tagTypeId);
                        }
                    }
                }
                mPullToRefreshView.onRefreshComplete();
            }
        });
    }

    /**
     * 计算最新新闻数量
     * @param newList 新列表数据
     * @param oldList 旧列表数据
     */
    private int getNewSize(List<UPNewsListInfo> newList, List<UPNewsListInfo> oldList) {
        // Returns the index at which the old top item appears in the new list, which is the number
        // of newer items. If the old top is at index 3, there are 3 new items. If it is not found,
        // or there is no old data, the whole new list counts as new.
        int newSize = newList.size();
        if (oldList == null || oldList.isEmpty()) {
            return newSize;
        }
        String newsId = oldList.get(0).newsId;
        for (int i = 0; i < newSize; i++) {
            if (TextUtils.equals(newList.get(i).newsId, newsId)) {
                return i;
            }
        }
        return newSize;
    }

    /**
     * 显示最新数量的浮层
     */
    private void showFloatLayout(int size) {
        if (!isAdded()) {
            return;
        }
        // A positive count shows the count text; zero shows the no-new-items text.
        if (size > 0) {
            mFloatText.setText(getString(R.string.up_market_news_float_text, size));
        } else {
            mFloatText.setText(getString(R.string.up_market_news_float_text_none));
        }
        mFloatContentView.setVisibility(View.VISIBLE);
        // handleMessage hides the notice 1500 ms later.
        mHandler.sendEmptyMessageDelayed(MSG_SHOW_FLOAT_LAYOUT, 1500);
    }

    private void showLoginView() {
        // Both prompts clear the adapter and hide the content container, so no stale news shows
        // behind them.
        mAdapter.clear();
        mLoginView.setVisibility(View.VISIBLE);
        mNoOptionalView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.GONE);
        mContentView.setVisibility(View.GONE);
    }

    private void showNoOptionalView() {
        mAdapter.clear();
        mNoOptionalView.setVisibility(View.VISIBLE);
        mLoginView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.GONE);
        mContentView.setVisibility(View.GONE);
    }

    private void showErrorView() {
        // Items already loaded stay visible instead of being replaced by the error state.
        if (mAdapter.getItemCount() > 0) {
            return;
        }
        // The retry button runs onNetworkAvailable, which reloads only while mRequestFailed is
        // set.
        mEmptyView.show(UPEmptyView.UPEmptyType.UPEmptyTypeNetwork, null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNetworkAvailable();
            }
        });
        mLoadingView.setVisibility(View.GONE);
        mNoOptionalView.setVisibility(View.GONE);
        mLoginView.setVisibility(View.GONE);
        mContentView.setVisibility(View.VISIBLE);
    }

    private void showEmptyView() {
        // As with the error view, the empty state is skipped when the adapter already has items.
        if (mAdapter.getItemCount() > 0) {
            return;
        }
        mContentView.setVisibility(View.VISIBLE);
        mNoOptionalView.setVisibility(View.GONE);
        mLoginView.setVisibility(View.GONE);

        mEmptyView.show(UPEmptyView.UPEmptyType.UPEmptyTypeData);
        mPullToRefreshView.setVisibility(View.VISIBLE);
        mLoadingView.setVisibility(View.GONE);
    }

    private void showLoadingView() {
        mContentView.setVisibility(View.VISIBLE);
        mNoOptionalView.setVisibility(View.GONE);
        mLoginView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.VISIBLE);
    }

    /**
     * Used once details have loaded: the content container stays shown and every prompt, the empty
     * view and the loading view are hidden.
     */
    private void showRecyclerView() {
        mContentView.setVisibility(View.VISIBLE);
        mNoOptionalView.setVisibility(View.GONE);
        mLoginView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.GONE);
    }
}
