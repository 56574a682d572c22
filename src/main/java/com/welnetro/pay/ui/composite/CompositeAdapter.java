/*
 * Binds Composite.Item rows through data binding. Items count as the same entry when their ids
 * match, and as unchanged when their name, price and brief all match.
 */
package com.welnetro.pay.ui.composite;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.core.base.DataBoundListAdapter;
import com.welnetro.pay.R;
import com.welnetro.pay.databinding.CompositeItemItemBinding;
import com.welnetro.pay.model.Composite;

class CompositeAdapter extends DataBoundListAdapter<Composite.Item, CompositeItemItemBinding> {

    @Override
    protected CompositeItemItemBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.composite_item_item, parent, false);
    }

    @Override
    protected void bind(CompositeItemItemBinding binding, Composite.Item item) {
        binding.setItem(item);
    }

    @Override
    protected boolean areItemsTheSame(Composite.Item oldItem, Composite.Item newItem) {
        // Only the id marks the identity of a row, so a renamed item with the same id is treated
        // as changed, not as new.
        return oldItem.getId() == newItem.getId();
    }

    @Override
    protected boolean areContentsTheSame(Composite.Item oldItem, Composite.Item newItem) {
        // TextUtils.equals treats two null names or briefs as equal.
        return TextUtils.equals(oldItem.getName(), newItem.getName())
                && oldItem.getPrice() == newItem.getPrice()
                && TextUtils.equals(oldItem.getBrief(), newItem.getBrief());
    }
}
