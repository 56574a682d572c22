/*
 * Binds one income entry: the entry goes to the layout and its result code picks a status icon.
 */
package com.welnetro.community.ui.stock.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.databinding.CommunityIncomeItemBinding;
import com.welnetro.community.model.IncomeItem;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.utils.FontUtil;

/**
 * Holds no fields, so nothing carries from one entry to the next.
 */
public class IncomeItemViewBinder extends DataBoundViewBinder<IncomeItem, CommunityIncomeItemBinding> {

    @Override
    public CommunityIncomeItemBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        CommunityIncomeItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.community_income_item, parent, false);
        // Fonts are set once per inflated view, since they do not change between entries.
        binding.communityDate.setTypeface(FontUtil.getMisoBoldTypeface(binding.getRoot().getContext()));
        binding.communityMoney.setTypeface(FontUtil.getMisoBoldTypeface(binding.getRoot().getContext()));
        return binding;
    }

    @Override
    public void bind(CommunityIncomeItemBinding binding, IncomeItem item) {
        binding.setItem(item);
        // Codes map as 1 rise, 2 balance, 3 fall; any other code sets no image, so a recycled view
        // keeps the icon of the entry it showed before.
        switch (item.getResult()) {
            case 1:
                binding.result.setImageResource(R.drawable.community_result_rise);
                break;
            case 2:
                binding.result.setImageResource(R.drawable.community_result_balance);
                break;
            case 3:
                binding.result.setImageResource(R.drawable.community_result_fall);
                break;
        }
    }
}
