/*
 * Pages through comments from CommunityApi.myComment and shows each MyComment with
 * MyCommentViewBinder. The LoadMoreFragment base calls register once to set up the adapter, then
 * calls getData for each page. Each response is parsed into LoadMoreData and passed to parse;
 * errors go to fail.
 */
package com.welnetro.community.ui.tweet;

import com.google.gson.reflect.TypeToken;
import com.welnetro.community.CommunityApi;
import com.welnetro.community.model.MyComment;
import com.welnetro.community.ui.tweet.binder.MyCommentViewBinder;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.ui.LoadMoreFragment;
import com.welnetro.core.model.LoadMore;
import com.welnetro.core.model.LoadMoreData;
import com.welnetro.core.utils.JsonUtil;

public class MyCommentFragment extends LoadMoreFragment<MyComment> {

    public static MyCommentFragment newInstance() {
        return new MyCommentFragment();
    }

    @Override
    protected void register(MultiTypeAdapter adapter) {
        adapter.register(MyComment.class, new MyCommentViewBinder(getContext()));
    }

    @Override
    protected void getData(LoadMore loadMore) {
        // The anonymous TypeToken keeps the generic type LoadMoreData<MyComment> at runtime, so
        // Gson can fill the nested list.
        CommunityApi.Companion.myComment(loadMore.getCurrentPageNumber(),
                res -> parse(JsonUtil.fromJson(res.getResponse(), new TypeToken<LoadMoreData<MyComment>>() {})),
                error -> fail(error));
    }
}
