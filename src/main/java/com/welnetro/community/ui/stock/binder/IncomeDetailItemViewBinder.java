/*
 * Binds one period row: the period goes to the layout, and a nested list shows its IncomeItem
 * entries through IncomeItemViewBinder. Each bind makes a new adapter and item list, so a recycled
 * row holds only the current period's entries.
 */
package com.welnetro.community.ui.stock.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.databinding.CommunityIncomeDetailItemBinding;
import com.welnetro.community.model.IncomeItem;
import com.welnetro.community.model.PeriodItem;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.MultiTypeItems;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.utils.FontUtil;

public class IncomeDetailItemViewBinder extends DataBoundViewBinder<PeriodItem, CommunityIncomeDetailItemBinding> {
    @Override
    public CommunityIncomeDetailItemBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        CommunityIncomeDetailItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.community_income_detail_item, parent, false);
        // Both fonts are set once per inflated row; later binds reuse them.
        binding.communityPeriod.setTypeface(FontUtil.getMisoBoldTypeface(binding.getRoot().getContext()));
        binding.communityYydMoney.setTypeface(FontUtil.getMisoBoldTypeface(binding.getRoot().getContext()));
        return binding;
    }

    @Override
    public void bind(CommunityIncomeDetailItemBinding binding, PeriodItem item) {
        binding.setItem(item);
        MultiTypeItems items = new MultiTypeItems();
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(items);
        binding.recyclerView.setHasFixedSize(true);
        // Only IncomeItem is registered, so the entries from item.getItems() are expected to be of
        // that type.
        multiTypeAdapter.register(IncomeItem.class, new IncomeItemViewBinder());
        // Entries are added before the adapter is attached, so the list's first layout already
        // sees them all.
        items.addAll(item.getItems());
        binding.recyclerView.setAdapter(multiTypeAdapter);
    }
}
