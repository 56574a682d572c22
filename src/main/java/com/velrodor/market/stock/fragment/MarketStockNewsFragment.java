/*
 * Shows the news, notice or research list for one security, chosen by an integer type. The type is
 * fixed when the fragment is created and kept across recreation through the saved-state bundle.
 * initView builds the list, the divider and the retry handler. initWithData may add a "more"
 * footer that opens a fuller listing. startRefreshData asks UPNewsManager for the list using a
 * request code from getRequestType, then shows exactly one of the list, the empty view or the
 * error view.
 */
package com.velrodor.market.stock.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.velrodor.base.ui.recyclerview.UPDividerItemDecoration;
import com.velrodor.common.UPRouter;
import com.velrodor.common.widget.UPEmptyView;
import com.velrodor.market.MarketBaseFragment;
import com.velrodor.market.adapter.MarketStockNewsAdapter;
import com.velrodor.market.utils.MarketStockUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketConstant;
import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.sdk.news.UPNewsManager;
import com.velrodor.sdk.news.callback.UPNewsListCallback;
import com.velrodor.sdk.news.entity.UPNewsListData;
import com.velrodor.sdk.user.UPUserManager;
import com.velrodor.sdk.user.entity.UPUser;

/**
 * 个股新闻、公告、研报列表
 */
public class MarketStockNewsFragment extends MarketBaseFragment {

    /**
     * Tab kinds held in mNewsType; each one selects the title, the adapter mode, the request code
     * and the footer's "type" query value.
     */
    public static final int NEWS_TYPE_NEWS = 1;
    public static final int NEWS_TYPE_NOTICE = 2;
    public static final int NEWS_TYPE_RESEARCH = 3;

    /**
     * Bundle key under which onSaveInstanceState stores mNewsType and onCreate reads it back.
     */
    private static final String KEY_NEWS_TYPE = "news_type";

    private RecyclerView mRecyclerView;
    private View mEmptyView;
    private View mLoadingView;
    private UPEmptyView mErrorView;
    private MarketStockNewsAdapter mAdapter;
    private UPDividerItemDecoration mDivider;

    private int mNewsType;

    /**
     * Sets the fields directly rather than through fragment arguments, so after recreation only
     * mNewsType is brought back, through the saved state.
     */
    public static MarketStockNewsFragment newInstance(int newsType, UPMarketData data) {
        MarketStockNewsFragment fragment = new MarketStockNewsFragment();
        fragment.mNewsType = newsType;
        fragment.mData = data;
        return fragment;
    }

    public int getNewsType() {
        return mNewsType;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated fragment has saved state; a fresh one keeps the type that newInstance
        // set.
        if (savedInstanceState != null) {
            mNewsType = savedInstanceState.getInt(KEY_NEWS_TYPE);
        }
    }

    @Override
    public String getFragmentTitle(Context context) {
        if (mNewsType == NEWS_TYPE_NOTICE) {
            return context.getString(R.string.up_market_stock_factor_tab_notice);
        } else if (mNewsType == NEWS_TYPE_RESEARCH) {
            return context.getString(R.string.up_market_stock_factor_tab_research);
        } else {
            // Only the news tab has two possible labels: HS A/B categories, the HK set code and US
            // markets get one label, and every other market, or a null mData, gets the other.
            if (mData != null && (MarketStockUtil.isHSAB(mData.category) || mData.setCode == UPMarketConstant.SETCODE_HK
                    || MarketStockUtil.isUSMarket(mData.setCode))) {
                return context.getString(R.string.up_market_stock_factor_tab_news);
            } else {
                return context.getString(R.string.up_market_stock_factor_tab_zx);
            }
        }
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.up_market_stock_news_fragment;
    }

    @Override
    public void initView(View view) {
        mRecyclerView = view.findViewById(R.id.up_market_list_view);
        mEmptyView = view.findViewById(R.id.up_market_empty_view);
        mErrorView = view.findViewById(R.id.up_market_error_view);
        mLoadingView = view.findViewById(R.id.up_market_loading_view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The same left-padding dimension is passed as both divider arguments.
        int leftPadding = getResources().getDimensionPixelSize(R.dimen.up_base_ui_item_padding_left);
        mDivider = new UPDividerItemDecoration(getContext(), leftPadding, leftPadding);
        mRecyclerView.addItemDecoration(mDivider);
        mAdapter = new MarketStockNewsAdapter(getContext(), mNewsType);
        mRecyclerView.setAdapter(mAdapter);

        // Retry from the error view hides the error, shows the loading view and runs the same
        // fetch again with what = 0.
        mErrorView.setTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mErrorView.setVisibility(View.GONE);
                mLoadingView.setVisibility(View.VISIBLE);
                MarketStockNewsFragment.this.startRefreshData(0);
            }
        });

    }

    private View createFooterView(final Context context) {
        // Inflated against the list as parent but not attached, so it gets the list's layout
        // params while the adapter adds it as a footer.
        View view = LayoutInflater.from(context).inflate(R.layout.up_market_stock_news_footer, mRecyclerView, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri.Builder builder = Uri.parse("https://news.vendor.example/news").buildUpon();
                // Picks the "type" query value. Notice gives 2 and research gives 3. On the news
                // tab industry, concept and region blocks give 4, 5 and 6, and anything else gives
                // 1. For example, a concept block on the news tab yields type=5.
                if (mNewsType == NEWS_TYPE_NOTICE) {
                    builder.appendQueryParameter("type", "2");
                } else if (mNewsType == NEWS_TYPE_RESEARCH) {
                    builder.appendQueryParameter("type", "3");
                } else {
                    if (mData.category == UPMarketConstant.CATEGORY_BLOCK_INDUSTRY) {
                        builder.appendQueryParameter("type", "4");
                    } else if(mData.category == UPMarketConstant.CATEGORY_BLOCK_CONCEPT) {
                        builder.appendQueryParameter("type", "5");
                    } else if(mData.category == UPMarketConstant.CATEGORY_BLOCK_REGION) {
                        builder.appendQueryParameter("type", "6");
                    } else {
                        builder.appendQueryParameter("type", "1");
                    }
                }

                builder.appendQueryParameter("mc", String.valueOf(mData.setCode));
                builder.appendQueryParameter("sc", mData.code);
                // The name parameter is left out when the name is empty, while set code, code and
                // channel are always appended.
                if (!TextUtils.isEmpty(mData.name)) {
                    builder.appendQueryParameter("sn", mData.name);
                }
                builder.appendQueryParameter("channel", "up");
                UPRouter.navigate(context, builder.toString());
            }
        });
        return view;
    }

    @Override
    public void initWithData(View view, @NonNull UPMarketData data) {
        // The adapter gets the set code before any list data arrives through startRefreshData.
        mAdapter.setSetCode(data.setCode);
        //添加更多按钮
        if (MarketStockUtil.isHSAB(data.category) || MarketStockUtil.isBlock(data.category)) {
            // Clearing first keeps a second initWithData call from stacking two footers.
            mAdapter.clearFootView();
            mAdapter.addFootView(createFooterView(getContext()));
            // The footer row draws no divider of its own.
            mDivider.setEnableFooterDivider(false);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_NEWS_TYPE, mNewsType);
    }

    @Override
    public void startRefreshData(int what) {
        // Nothing is requested until market data has been set.
        if (mData == null) return;

        UPUser user = UPUserManager.getUser(getContext());
        // With no signed-in user an empty string is sent as the user id.
        String userId = user != null ? user.getUid() : "";
        UPNewsManager.getMarketBriefList(getContext(), userId, getRequestType(mData.setCode, mData.category), mData.code, new UPNewsListCallback() {
            @Override
            public void onGetNewsListResponse(UPNewsListData result) {
                // The loading view is hidden on every response, whether it succeeds or fails.
                mLoadingView.setVisibility(View.GONE);
                if (result != null && result.isSuccessful()) {
                    mErrorView.setVisibility(View.GONE);
                    // A successful response with a null or empty list shows the empty view and
                    // leaves the adapter's old rows in place, hidden.
                    if (result.getNewsList() != null && result.getNewsList().size() > 0) {
                        mRecyclerView.setVisibility(View.VISIBLE);
                        mEmptyView.setVisibility(View.GONE);
                        mAdapter.setNewsListData(result.getNewsList());
                    } else {
                        mRecyclerView.setVisibility(View.GONE);
                        mEmptyView.setVisibility(View.VISIBLE);
                    }
                } else {
                    showErrorView();
                }
            }
        });

    }

    /**
     * 显示错误视图：
     * 列表和空视图都未显示时才显示错误视图，否则保持当前内容不变。
     */
    private void showErrorView() {
        // After an earlier success has shown the list or the empty view, a failed refresh changes
        // nothing on screen.
        if ((mEmptyView.getVisibility() != View.VISIBLE) && (mRecyclerView.getVisibility() != View.VISIBLE)) {
            mLoadingView.setVisibility(View.GONE);
            mErrorView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * startRefreshData only issues a single request and registers no monitor, so there is nothing
     * to stop.
     */
    @Override
    public void stopRefreshData() {

    }

    // 按资讯类型、市场代码和分类得到请求类型
    private int getRequestType(int setcode, int category) {
        // Notice and research depend only on whether the set code is HK. The news branch tests set
        // codes before categories and returns the first match, so an HK security of any category
        // gives 54, and anything unmatched falls through to 22.
        if (mNewsType == NEWS_TYPE_NOTICE) {
            if (setcode == UPMarketConstant.SETCODE_HK){
                return 55;
            }
            return 23;
        } else if (mNewsType == NEWS_TYPE_RESEARCH) {
            if (setcode == UPMarketConstant.SETCODE_HK) {
                return 256;
            }
            return 24;
        } else {//资讯
            if (setcode == UPMarketConstant.SETCODE_SHJ){
                return 10;
            }
            if (setcode == UPMarketConstant.SETCODE_HK) {
                return 54;
            }
            if (MarketStockUtil.isUSMarket(setcode)) {
                return 51;
            }
            if(setcode == UPMarketConstant.SETCODE_HSI){
                return 67;
            }
            if(setcode == UPMarketConstant.SETCODE_USI){
                return 68;
            }
            if(category == UPMarketConstant.CATEGORY_COIN) {
                return 83;
            }
            if(category == UPMarketConstant.CATEGORY_BLOCK_INDUSTRY){
                return 40;
            }
            if(category == UPMarketConstant.CATEGORY_BLOCK_CONCEPT){
                return 41;
            }
            if(category == UPMarketConstant.CATEGORY_BLOCK_REGION){
                return 42;
            }
            if(category == UPMarketConstant.CATEGORY_INDEX){
                return 11;
            }
            if(category == UPMarketConstant.CATEGORY_FOREIGN){
                return 14;
            }
            if(category == UPMarketConstant.CATEGORY_FUTURE){
                return 44;
            }
            if(category == UPMarketConstant.CATEGORY_FUND){
                return 43;
            }
            if(category == UPMarketConstant.CATEGORY_BOND){
                return 70;
            }
            return 22;
        }
        
    }

}
