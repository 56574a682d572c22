/*
 * Renders a list of related-course Channel entries with data binding, diffing rows by channel id
 * and contents by equals. Tapping a row opens the big-channel screen for type 0 and the
 * small-channel screen for any other type.
 */
package com.prinonix.kungfufinance.ui.channel.big.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.databinding.TheSameCourseItemBinding;
import com.welnetro.core.base.DataBoundListAdapter;
import com.welnetro.core.model.Channel;
import com.welnetro.router.Router;

public class TheSameCourseAdapter extends DataBoundListAdapter<Channel, TheSameCourseItemBinding> {


    @Override
    protected TheSameCourseItemBinding createBinding(ViewGroup parent) {
        TheSameCourseItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.the_same_course_item, parent, false);
        // The item is read from the binding at click time rather than captured at creation, so a
        // recycled row routes to whichever channel it currently shows.
        binding.getRoot().setOnClickListener(v -> {
            Channel item = binding.getItem();
            if (item.getType() == 0) {
                Router.bigChannel(item.getId());
            }else {
                Router.smallChannel(item.getId());
            }
        });
        return binding;
    }

    @Override
    protected void bind(TheSameCourseItemBinding binding, Channel item) {
        binding.setItem(item);
    }

    @Override
    protected boolean areItemsTheSame(Channel oldItem, Channel newItem) {
        // A matching id means the same row, so changed fields under one id count as an update to
        // that row rather than a removal and an insert.
        return oldItem.getId() == newItem.getId();
    }

    /**
     * Contents count as equal only when the channels are equal, so changed fields under the same
     * id trigger a rebind.
     */
    @Override
    protected boolean areContentsTheSame(Channel oldItem, Channel newItem) {
        return oldItem.equals(newItem);
    }
}
