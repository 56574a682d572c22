/*
 * Adapts a list of MyQaInfo counters to rows inflated from my_qa_info_item. Each value is drawn in
 * a Miso bold face and coloured with color_DE574F when its label equals the literal checked in
 * bind, or with primary otherwise. For diffing, rows with the same label count as the same item,
 * and MyQaInfo.equals decides whether that row needs rebinding.
 */
package com.prinonix.kungfufinance.ui.user.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.MyQaInfo;
import com.prinonix.kungfufinance.databinding.MyQaInfoItemBinding;
import com.welnetro.core.base.DataBoundListAdapter;
import com.welnetro.core.utils.FontUtil;

public class MyQaInfoAdapter extends DataBoundListAdapter<MyQaInfo, MyQaInfoItemBinding> {

    @Override
    protected MyQaInfoItemBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.my_qa_info_item, parent, false);
    }

    @Override
    protected void bind(MyQaInfoItemBinding binding, MyQaInfo item) {
        final Context context = binding.getRoot().getContext();
        binding.setItem(item);
        // The colour is set on every bind, because recycled rows would otherwise keep the colour
        // chosen for a previous item.
        binding.infoValue.setTextColor(item.getLabel().equals("待回答")?context.getResources().getColor(R.color.color_DE574F):context.getResources().getColor(R.color.primary));
        binding.infoValue.setTypeface(FontUtil.getMisoBoldTypeface(context));
    }

    @Override
    protected boolean areItemsTheSame(MyQaInfo oldItem, MyQaInfo newItem) {
        // Rows are matched by label alone; contents are compared separately below.
        return oldItem.getLabel().equals(newItem.getLabel());
    }

    @Override
    protected boolean areContentsTheSame(MyQaInfo oldItem, MyQaInfo newItem) {
        // Items that are equal by MyQaInfo.equals are not rebound.
        return oldItem.equals(newItem);
    }


}
