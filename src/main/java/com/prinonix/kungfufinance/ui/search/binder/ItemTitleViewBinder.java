/*
 * Renders a title row for a SearchItem and reports taps on its more view. The click listener is
 * set once, when the binding is created, and reads the item stored in the binding at tap time, so
 * bind must store each new item for a reused row to report the right one.
 */
package com.prinonix.kungfufinance.ui.search.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.SearchItem;
import com.prinonix.kungfufinance.databinding.ItemTitleBinding;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.api.OnItemClickListener;

public class ItemTitleViewBinder extends DataBoundViewBinder<SearchItem, ItemTitleBinding> {

    public ItemTitleViewBinder(OnItemClickListener<SearchItem> onItemClickListener) {
        super(onItemClickListener);
    }

    @Override
    public ItemTitleBinding createDataBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        ItemTitleBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_title, viewGroup, false);
        // Registered once per inflated row rather than once per bind; the lambda holds the
        // binding, not an item.
        binding.more.setOnClickListener(v -> {
            // The listener may be null, in which case taps do nothing.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(binding.getSearchItem());
            }
        });
        return binding;
    }

    @Override
    public void bind(ItemTitleBinding itemTitleBinding, SearchItem searchItem) {
        itemTitleBinding.setSearchItem(searchItem);
        // The name text is set directly here as well as being stored on the binding.
        itemTitleBinding.name.setText(searchItem.getName());
    }
}
