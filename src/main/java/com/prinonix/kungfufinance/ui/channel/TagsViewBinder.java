/*
 * Binds a `Tags` row to a nested `RecyclerView` that lays its tags out as wrapping chips. Each
 * inflated row gets its own `TagAdapter`, built with the shared context and click listener, and
 * its own chip layout manager. On each bind, the row's adapter content is replaced with the row's
 * tag list, so recycled rows reuse their adapter instead of creating a new one.
 */
package com.prinonix.kungfufinance.ui.channel;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.ChannelsBean;
import com.prinonix.kungfufinance.bean.Tags;
import com.prinonix.kungfufinance.databinding.TagsItemBinding;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.api.OnItemClickListener;

public class TagsViewBinder extends DataBoundViewBinder<Tags, TagsItemBinding> {

    /**
     * Holds the adapter from the most recent createDataBinding call; bind() replaces the
     * contents of the adapter attached to the row being bound.
     */
    private TagAdapter mAdapter;
    private OnItemClickListener<ChannelsBean.TagsBean> listener;
    private Context context;

    /**
     * The context is used for every adapter and layout manager this binder creates. The listener
     * is passed unchanged to every `TagAdapter`, so a tap on any row reaches the same callback.
     */
    TagsViewBinder(Context context, OnItemClickListener<ChannelsBean.TagsBean> listener) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public TagsItemBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        TagsItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.tags_item, container, false);
        // Every row gets a fresh adapter, and `mAdapter` is overwritten each time, so it only ever
        // refers to the newest row.
        mAdapter = new TagAdapter(context, listener);
        binding.recyclerView.setAdapter(mAdapter);
        // A new layout manager is needed per row because a `RecyclerView` layout manager can be
        // attached to only one view.
        binding.recyclerView.setLayoutManager(getLayoutManager(context));
        return binding;
    }

    /**
     * The adapter is read back from the bound row's own `RecyclerView` because `mAdapter` may
     * belong to a different, later-created row.
     */
    @Override
    public void bind(TagsItemBinding binding, Tags tags) {
        ((TagAdapter) binding.recyclerView.getAdapter()).replace(tags.getTags());
    }

    /**
     * Chips flow horizontally and wrap into rows, and each chip is top-aligned within its row. The
     * gravity resolver returns CENTER for every row, so rows are centered. The default row
     * strategy is also applied to the last row.
     */
    private RecyclerView.LayoutManager getLayoutManager(Context context) {
        return ChipsLayoutManager.newBuilder(context)
                .setChildGravity(Gravity.TOP)
                .setScrollingEnabled(true)
                .setGravityResolver(where -> Gravity.CENTER)
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                .withLastRow(true)
                .build();
    }
}
