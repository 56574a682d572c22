/*
 * RecyclerView adapter that places footer views after the data rows supplied by a subclass.
 * Positions below getDataCount() go to createHolder and bindHolder. Each later position gets its
 * own view type, offset from TYPE_FOOTER_BASE, which onCreateViewHolder maps back to the footer's
 * index in mFootViews. Adding or clearing footers triggers a full notifyDataSetChanged.
 */
package com.velrodor.base.ui.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据条目之后可追加底部 View 的 Adapter；子类只处理数据条目
 *
 * @param <VH> 数据条目的 ViewHolder
 */
public abstract class UPHeaderAndFooterAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** 底部 View 的 viewType 从这里开始，每个底部 View 一个类型 */
    private static final int TYPE_FOOTER_BASE = 100000;

    private final List<View> mFootViews = new ArrayList<>();

    /** 数据条目数 */
    public abstract int getDataCount();

    public abstract VH createHolder(ViewGroup parent, int viewType);

    public abstract void bindHolder(VH holder, int position);

    /** 追加一个底部 View */
    public void addFootView(View view) {
        mFootViews.add(view);
        notifyDataSetChanged();
    }

    /** 移除全部底部 View */
    public void clearFootView() {
        mFootViews.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return getDataCount() + mFootViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        int dataCount = getDataCount();
        // All data rows share type 0. Example: with 3 data rows, position 4 is the second footer
        // and gets type 100001.
        return position < dataCount ? 0 : TYPE_FOOTER_BASE + position - dataCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType >= TYPE_FOOTER_BASE) {
            View view = mFootViews.get(viewType - TYPE_FOOTER_BASE);
            // A view can have only one parent, so the footer is detached from any previous parent
            // before it is wrapped in a holder.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return new RecyclerView.ViewHolder(view) {
            };
        }
        return createHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders are never bound; their view is shown as it was added.
        if (position < getDataCount()) {
            bindHolder((VH) holder, position);
        }
    }
}
