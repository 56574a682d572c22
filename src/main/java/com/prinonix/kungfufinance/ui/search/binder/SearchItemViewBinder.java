/*
 * Binds an AllSearch group. Its delete view reports the whole group to one listener, and its
 * nested RecyclerView shows the group's hot words as chips that wrap across rows. Each bind builds
 * a new HotWordNewAdapter filled from allSearch.getItems() and registers this binder as its
 * hot-word listener, so a tapped word comes back through onClick and is passed on to the second
 * listener.
 */
package com.prinonix.kungfufinance.ui.search.binder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.AllSearch;
import com.prinonix.kungfufinance.bean.HotWord;
import com.prinonix.kungfufinance.databinding.SearchItemBinding;
import com.prinonix.kungfufinance.ui.search.HotWordNewAdapter;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.api.OnItemClickListener;

public class SearchItemViewBinder extends DataBoundViewBinder<AllSearch, SearchItemBinding> implements HotWordNewAdapter.OnHotWordItemListener {

    /**
     * Receives the AllSearch group whose delete view was tapped; it may be null, and then the tap
     * does nothing.
     */
    private OnItemClickListener<AllSearch> listener;
    /**
     * Receives single hot words forwarded from the nested adapter.
     */
    private OnItemClickListener<HotWord> hotWordListener;

    public SearchItemViewBinder(OnItemClickListener<AllSearch> listener, OnItemClickListener<HotWord> hotWordListener) {
        this.listener = listener;
        this.hotWordListener = hotWordListener;
    }

    @Override
    public SearchItemBinding createDataBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        SearchItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.search_item, viewGroup, false);
        // Reads the item from the binding at tap time, so the tap follows whichever group the
        // recycled row now shows.
        binding.delete.setOnClickListener(v -> {
            AllSearch item = binding.getItem();
            if (null != listener) {
                listener.onItemClick(item);
            }
        });
        return binding;
    }

    @Override
    public void bind(SearchItemBinding searchItemBinding, AllSearch allSearch) {
        searchItemBinding.setItem(allSearch);
        // A new adapter and layout manager are made on every bind, so a recycled row never keeps
        // the previous group's words or layout state.
        HotWordNewAdapter adapter = new HotWordNewAdapter();
        adapter.setOnHotWordItemListener(this);
        adapter.replace(allSearch.getItems());
        searchItemBinding.recyclerView.setLayoutManager(getLayoutManager(searchItemBinding.getRoot().getContext()));
        searchItemBinding.recyclerView.setAdapter(adapter);
    }


    @SuppressWarnings("all")
    private ChipsLayoutManager getLayoutManager(Context context) {
        // The gravity resolver returns CENTER for every index, so each chip is centred, and rows
        // fill horizontally using the default row strategy.
        return ChipsLayoutManager.newBuilder(context)
                .setChildGravity(Gravity.TOP)
                .setScrollingEnabled(true)
                .setGravityResolver(index -> Gravity.CENTER)
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                .withLastRow(true)
                .build();
    }

    @Override
    public void onClick(HotWord item) {
        if (hotWordListener != null) {
            hotWordListener.onItemClick(item);
        }
    }
}
