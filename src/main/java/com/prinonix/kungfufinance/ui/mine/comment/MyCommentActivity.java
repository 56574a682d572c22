/*
 * Shows the signed-in user's own comments as a paged list. onCreate builds the list and asks for
 * the first page, and parse appends each page to the comments field, which was given to the
 * adapter in initView. The isLoading and hasMore flags gate getComments, so only one request is in
 * flight at a time and none is sent once the server reports no next page. After a non-empty first
 * page, a footer and a scroll listener drive further loads. A failure swaps in an error view whose
 * button retries, and clicks on an item's avatar, content or title open a user center or an
 * article.
 */
package com.prinonix.kungfufinance.ui.mine.comment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.base.BaseRecyclerView;
import com.prinonix.kungfufinance.base.HeaderFooterRecyclerViewWrapper;
import com.prinonix.kungfufinance.base.RecyclerViewAdapter;
import com.prinonix.kungfufinance.bean.Article;
import com.prinonix.kungfufinance.view.LoadMoreView;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.community.model.MyComment;
import com.welnetro.core.api.LoadMoreScrollListener;
import com.welnetro.core.network.Error;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.router.Router;

import java.util.ArrayList;
import java.util.HashMap;

@Deprecated
public class MyCommentActivity extends BaseActivity implements LoadMoreView.OnLoadFailClickListener, RecyclerViewAdapter.OnChildClickListener, View.OnClickListener {

    /**
     * Created in the constructor so initView can hand it to the adapter before any data arrives;
     * parse only ever appends to it.
     */
    private ArrayList<MyComment> comments;
    private boolean hasMore = true;
    /**
     * Page number sent as "pn": starts at 0 and goes up by one after each successful response, so
     * a failed request retries the same page.
     */
    private int pn;
    /**
     * Running count of comments received; while it is 0 the next response is treated as the first
     * page.
     */
    private int size;
    private BaseRecyclerView recyclerView;
    private HeaderFooterRecyclerViewWrapper<Article> wrapper;
    /**
     * Set when a request is sent and cleared by parse or handleLoadFailed, so scroll events cannot
     * start a second request meanwhile.
     */
    private boolean isLoading;
    private LoadMoreView loadMoreView;

    public MyCommentActivity() {
        this.comments = new ArrayList<>();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fav);
        setSupportAppBar();
        setUpEnabled();
        initView();
        getComments();
    }

    private void initView() {
        recyclerView = findViewById(com.welnetro.buy.R.id.list);
        // Until the first response arrives, layout_init stands in for the empty list; parse or
        // handleLoadFailed hides it and installs another empty view.
        recyclerView.setEmptyView(findViewById(R.id.layout_init));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        MyCommentAdapter adapter = new MyCommentAdapter(this);
        adapter.setOnChildClickListener(this);
        adapter.setData(comments);
        wrapper = new HeaderFooterRecyclerViewWrapper<>(adapter);
        recyclerView.setAdapter(wrapper);
    }

    private void getComments() {
        // Both checks are needed: isLoading stops duplicate requests, and hasMore stops requests
        // after the last page.
        if (!isLoading && hasMore) {
            isLoading = true;
            HashMap<String, String> params = new HashMap<>();
            params.put("pn", String.valueOf(pn));
            sendRequest(UrlFactory.CODE_API_COMMENTS_MY, params, this::parse, this::handleLoadFailed);
        }
    }

    private void handleLoadFailed(Error error) {
        // Cleared first so the retry button's call to getComments is not blocked by the guard.
        isLoading = false;
        findViewById(R.id.layout_init).setVisibility(View.GONE);
        View layoutError = findViewById(R.id.layout_error);
        if (!TextUtils.isEmpty(error.getMessage())) {
            ((AppCompatTextView) layoutError.findViewById(R.id.text)).setText(error.getMessage());
        }
        layoutError.findViewById(R.id.load).setOnClickListener(this);
        // The error layout becomes the empty view, and its load button routes through onClick back
        // to getComments.
        recyclerView.setEmptyView(layoutError);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.load:
                getComments();
                break;
            default:
                break;
        }
    }

    private void parse(ResponseData responseData) {
        // Read before anything else so the footer and the scroll listener created below start with
        // the current value.
        hasMore = responseData.getResponse().optBoolean("has_next");
        ArrayList<MyComment> comments = JsonUtil.fromJson(responseData.getResponse().optJSONArray("items"), MyComment.class);
        if (size == 0) {
            findViewById(R.id.layout_init).setVisibility(View.GONE);
            recyclerView.setEmptyView(findViewById(R.id.layout_empty_comment));
            // An empty first page leaves layout_empty_comment as the empty view with no footer and
            // no scroll listener, so no more pages are requested.
            if (!comments.isEmpty()) {
                loadMoreView = new LoadMoreView(this);
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                loadMoreView.setLayoutParams(params);
                loadMoreView.setOnLoadFailClickListener(this);
                loadMoreView.setHasMore(hasMore);
                wrapper.addFooterView(loadMoreView);
                LoadMoreScrollListener loadMoreScrollListener = new LoadMoreScrollListener();
                loadMoreScrollListener.setOnBottomListener(() -> {
                    if (hasMore) {
                        getComments();
                    } else {
                        loadMoreView.setHasMore(false);
                    }
                });
                recyclerView.addOnScrollListener(loadMoreScrollListener);
            }
        }
        this.comments.addAll(comments);
        size += comments.size();
        // The insert range starts at the old count, e.g. 20 held plus 10 new gives size 30 and
        // inserts positions 20 through 29.
        wrapper.notifyItemRangeInserted(size - comments.size(), comments.size());
        pn++;
        isLoading = false;
        // Runs once after the last page, because loadMoreView is then set to null. If the first
        // page already had has_next false, the footer added above is removed at once.
        if (!hasMore && loadMoreView != null) {
            loadMoreView.setHasMore(false);
            loadMoreView = null;
            recyclerView.clearOnScrollListeners();
            wrapper.removeAllFooterView();
            wrapper.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadFailClick() {
        if (hasMore) {
            loadMoreView.setLoadFailed(false);
            getComments();
        } else {
            loadMoreView.setHasMore(false);
        }
    }

    @Override
    public boolean onChildClick(View view, int position) {
        switch (view.getId()) {
            case R.id.image:
                Router.userCenter(comments.get(position).getAuthor().getId(), -1);
                return true;
            case R.id.content:
                int originAuthor = comments.get(position).getOriginAuthor();
                if (originAuthor != 0) {
                    Router.userCenter(originAuthor, -1);
                    return true;
                }
                break;
            case R.id.item_name:
                Router.article(comments.get(position).getItemId());
                return true;
            default:
                return false;
        }
        return false;
    }
}
