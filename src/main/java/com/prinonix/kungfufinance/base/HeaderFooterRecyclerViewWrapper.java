/*
 * Wraps an adapter so fixed header views come before its rows and footer views come after them.
 * Positions and view types fall into three bands: the headers, then the inner rows offset by the
 * header count, then the footers. getItemViewType encodes the band and the index,
 * onCreateViewHolder decodes them, and onBindViewHolder forwards only inner rows. An observer on
 * the inner adapter shifts its change notices by the header count.
 */
package com.prinonix.kungfufinance.base;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 给列表加头部和底部视图。内部列表的位置 position 在本适配器中是 position + 头部数。
 */
public class HeaderFooterRecyclerViewWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A header at index i has type 100000 + i and a footer at index j has type 200000 + j; inner
     * types pass through unchanged, so they must lie outside these bands to be told apart.
     */
    private static final int TYPE_HEADER = 100000;
    private static final int TYPE_FOOTER = 200000;

    private final RecyclerView.Adapter adapter;
    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();

    /**
     * The adapter must not be null, because an observer is registered on it at once.
     */
    public HeaderFooterRecyclerViewWrapper(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        // The wrapped adapter's changes reach the list at their place after the headers.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count, Object payload) {
                notifyItemRangeChanged(getPosition(start), count, payload);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                // With 2 headers, inner rows inserted at 0 with count 3 become an insertion at 2
                // with count 3.
                notifyItemRangeInserted(getPosition(start), count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyItemRangeRemoved(getPosition(start), count);
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                notifyDataSetChanged();
            }
        });
    }

    public void addHeaderView(View view) {
        headers.add(view);
        // Only a RecyclerViewAdapter is passed the new header count.
        if (adapter instanceof RecyclerViewAdapter) {
            ((RecyclerViewAdapter) adapter).setHeaderViewCount(headers.size());
        }
    }

    public void addHeader(View view) {
        addHeaderView(view);
    }

    public void addFooterView(View view) {
        footers.add(view);
    }

    public void removeAllFooterView() {
        footers.clear();
    }

    /**
     * 内部列表位置对应的本适配器位置
     */
    public int getPosition(int position) {
        return position + headers.size();
    }

    public int toAdapterPosition(int position) {
        return getPosition(position);
    }

    @Override
    public int getItemCount() {
        return headers.size() + adapter.getItemCount() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            return TYPE_HEADER + position;
        }
        int inner = position - headers.size();
        if (inner < adapter.getItemCount()) {
            return adapter.getItemViewType(inner);
        }
        // Example: 2 headers, 5 inner rows and 1 footer give 8 items; position 1 is type 100001,
        // position 4 is inner row 2, and position 7 is inner 5, which gives type 200000.
        return TYPE_FOOTER + inner - adapter.getItemCount();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Footer types are checked first because every footer type is also at least TYPE_HEADER.
        if (viewType >= TYPE_FOOTER && viewType - TYPE_FOOTER < footers.size()) {
            return new FixedViewHolder(footers.get(viewType - TYPE_FOOTER));
        }
        if (viewType >= TYPE_HEADER && viewType - TYPE_HEADER < headers.size()) {
            return new FixedViewHolder(headers.get(viewType - TYPE_HEADER));
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header and footer views are shown as given and need no binding.
        if (holder instanceof FixedViewHolder) {
            return;
        }
        adapter.onBindViewHolder(holder, position - headers.size());
    }

    private static class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
        }
    }
}
