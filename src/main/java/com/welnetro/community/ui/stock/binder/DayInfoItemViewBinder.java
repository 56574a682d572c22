/*
 * Binds rows of a day strip and keeps one day highlighted through the index field shared by all
 * rows: the first bound day reporting getNow() seeds it, and a tap replaces it and rebinds every
 * row.
 */
package com.welnetro.community.ui.stock.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.databinding.CommunityDayInfoItemBinding;
import com.welnetro.community.model.DayInfo;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.api.OnItemClickListener;
import com.welnetro.core.utils.FontUtil;

public class DayInfoItemViewBinder extends DataBoundViewBinder<DayInfo, CommunityDayInfoItemBinding> {

    private OnItemClickListener<DayInfo> listener;

    /**
     * -1 marks no day chosen, so no row is highlighted until one is seeded or tapped.
     */
    private int index = -1;

    private boolean isFirst = true;

    public DayInfoItemViewBinder(OnItemClickListener<DayInfo> listener) {
        this.listener = listener;
    }

    @Override
    public CommunityDayInfoItemBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        CommunityDayInfoItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.community_day_info_item, parent, false);
        binding.getRoot().setOnClickListener(v -> {
            DayInfo item = binding.getItem();
            index = item.getIndex();
            listener.onItemClick(item);
            // Rebinding every row clears the highlight from the previously chosen day.
            getAdapter().notifyDataSetChanged();
        });
        binding.date.setTypeface(FontUtil.getMisoBoldTypeface(binding.getRoot().getContext()));
        return binding;
    }

    @Override
    public void bind(CommunityDayInfoItemBinding binding, DayInfo item) {
        // Preselect the current day only once, on the first bind that reports it
        index = isFirst && item.getNow() ? item.getIndex() : index;
        // Trace: isFirst true with now gives true != true, so false; isFirst true without now
        // gives false != true, so true; once false it stays false, so seeding happens only once.
        isFirst = (isFirst && item.getNow()) != isFirst;
        binding.setItem(item);
        binding.setChoose(index == item.getIndex());
    }
}
