/*
 * Footer view that inflates one layout holding four panels: loading, load failed, no more data and
 * empty first page. It switches between them by visibility, and callers pick the state through the
 * three setters. A click on the failed panel is passed to the registered listener so the caller
 * can retry.
 */
package com.prinonix.kungfufinance.view;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.prinonix.kungfufinance.R;

public class LoadMoreView extends FrameLayout implements View.OnClickListener {

    private View layoutLoading;//正在加载，或者初始化
    private View layoutFailed;//加载失败,点击重新加载
    private View layoutNoMore;//没有更多数据
    private View layoutFirst;//有首页面(无数据)

    public LoadMoreView(@NonNull Context context) {
        this(context, null);
    }

    public LoadMoreView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
        // The view takes full width and content height, so it sits as a footer row under a list.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.WRAP_CONTENT));
        inflater.inflate(R.layout.view_load_more, this);
        layoutLoading = findViewById(R.id.layout_loading);
        layoutFailed = findViewById(R.id.layout_fail);
        layoutNoMore = findViewById(R.id.layout_no_more);
        layoutFirst = findViewById(R.id.layout_first);
        // Only the failed panel gets this listener, so onClick always means a retry request.
        layoutFailed.setOnClickListener(this);
    }

    private OnLoadFailClickListener onLoadFailClickListener;

    public void setOnLoadFailClickListener(OnLoadFailClickListener onLoadFailClickListener) {
        this.onLoadFailClickListener = onLoadFailClickListener;
    }

    @Override
    public void onClick(View v) {
        // Without a registered listener, the click is ignored.
        if (onLoadFailClickListener != null)
            onLoadFailClickListener.onLoadFailClick();
    }

    /**
     * Switches only between loading and failed; the no-more and empty panels keep their current
     * visibility.
     */
    public void setLoadFailed(boolean isFailed) {
        layoutLoading.setVisibility(isFailed ? View.GONE : View.VISIBLE);
        layoutFailed.setVisibility(isFailed ? View.VISIBLE : View.GONE);
    }

    public void setHasMore(boolean hasMore) {
        layoutNoMore.setVisibility(hasMore ? View.GONE : View.VISIBLE);
        layoutLoading.setVisibility(hasMore ? View.VISIBLE : View.GONE);
        // Setting the has-more state always clears any failed state.
        layoutFailed.setVisibility(View.GONE);
    }

    public void setEmpty(boolean isEmpty) {
        layoutNoMore.setVisibility(View.GONE);
        // Empty shows only the first-page panel, while not empty shows only loading.
        layoutLoading.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        layoutFailed.setVisibility(View.GONE);
        layoutFirst.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    public interface OnLoadFailClickListener {
        void onLoadFailClick();
    }
}
