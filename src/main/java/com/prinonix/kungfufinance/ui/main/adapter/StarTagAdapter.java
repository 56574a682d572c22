/*
 * Adapter for a row of selectable tag chips that tracks the selected chip by its id field rather
 * than by position. A tap stores the tapped tag's id, notifies the listener and rebinds every row.
 * bind then paints the chip whose id matches as filled and all others as outlined.
 */
package com.prinonix.kungfufinance.ui.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.StarScholarsTag;
import com.prinonix.kungfufinance.databinding.StarTagBinding;
import com.welnetro.core.api.OnItemClickListener;
import com.welnetro.core.base.DataBoundListAdapter;

public class StarTagAdapter extends DataBoundListAdapter<StarScholarsTag.Tag, StarTagBinding> {
    private Context context;
    private OnItemClickListener<StarScholarsTag.Tag> listener;
    /**
     * Holds the id of the selected tag. It starts as the value passed to the constructor, and if
     * that value matches no tag, nothing is highlighted.
     */
    private String id;
    public StarTagAdapter(Context context, OnItemClickListener<StarScholarsTag.Tag> listener, String id) {
        this.context = context;
        this.listener = listener;
        this.id = id;
    }

    @Override
    protected StarTagBinding createBinding(ViewGroup parent) {
        StarTagBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.tag_classify_item, parent, false);
        binding.getRoot().setOnClickListener(v -> {
            StarScholarsTag.Tag item = binding.getItem();
            // Skips taps on a row that has no item bound yet.
            if (item != null) {
                id = item.getId();
                listener.onItemClick(item);
                // A full rebind is needed so the previously selected chip loses its highlight, not
                // just so the tapped chip gains it.
                notifyDataSetChanged();
            }
        });
        return binding;
    }

    @Override
    protected void bind(StarTagBinding binding, StarScholarsTag.Tag item) {
        binding.setItem(item);
        binding.name.setBackground(item.getId().equals(id) ?
                ContextCompat.getDrawable(context, R.drawable.shape_rectangle_solid_20dp_primary) :
                ContextCompat.getDrawable(context, R.drawable.shape_rectangle_stroke_radius_20dp_666666));
        binding.name.setTextColor(item.getId().equals(id) ?
                ContextCompat.getColor(context, R.color.white) :
                ContextCompat.getColor(context, R.color.color_666666));
    }

    @Override
    protected boolean areItemsTheSame(StarScholarsTag.Tag oldItem, StarScholarsTag.Tag newItem) {
        // Rows count as the same tag when their ids match. Contents are compared by label alone.
        return oldItem.getId().equals(newItem.getId());
    }

    @Override
    protected boolean areContentsTheSame(StarScholarsTag.Tag oldItem, StarScholarsTag.Tag newItem) {
        return oldItem.getLabel().equals(newItem.getLabel());
    }
}
