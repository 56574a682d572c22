/*
 * Binds a header row with two tabs for a scholar's previous-period Q&A list: newest (index 0) and
 * popular (index 1). The selected index lives in the binder's own position field, which is shared
 * by every view this binder creates. A click stores the index, pushes it into the binding, reports
 * it to the listener and swaps which label is bold. bind reapplies the item, the position and both
 * typefaces, so a rebound view shows the current choice. setPosition lets the owner choose the
 * index before views are bound.
 */
package com.prinonix.kungfufinance.ui.user;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.ScholarPreviousPeriodQa;
import com.prinonix.kungfufinance.databinding.ScholarPreviousPeriodQaBinding;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.api.OnItemClickListener;

public class ScholarPreviousPeriodQaBinder extends DataBoundViewBinder<ScholarPreviousPeriodQa, ScholarPreviousPeriodQaBinding> {

    /**
     * Receives 0 or 1 on each tab click and is called without a null check, so it must be
     * non-null.
     */
    private OnItemClickListener<Integer> listener;

    /**
     * Starts at 0, so newest is selected until a click or setPosition changes it.
     */
    private int position;

    public ScholarPreviousPeriodQaBinder(OnItemClickListener<Integer> listener) {
        this.listener = listener;
    }

    public void setPosition(int position){
        this.position = position;
    }

    @Override
    public ScholarPreviousPeriodQaBinding createDataBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        ScholarPreviousPeriodQaBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.scholar_previous_period_qa, viewGroup, false);
        // Newest starts bold to match the default position 0; if position is already 1, bind
        // corrects both labels.
        binding.newest.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.newest.setOnClickListener(v -> {
            position = 0;
            binding.setPosition(position);
            // Each click sets both typefaces here; bind() sets them from position when a view is
            // rebound.
            listener.onItemClick(position);
            binding.newest.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.popular.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        });
        binding.popular.setOnClickListener(v -> {
            position = 1;
            binding.setPosition(position);
            // The listener runs after position is stored, so anything that reads it during the
            // callback sees the new index.
            listener.onItemClick(position);
            binding.popular.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.newest.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        });
        return binding;
    }

    @Override
    public void bind(ScholarPreviousPeriodQaBinding binding, ScholarPreviousPeriodQa scholarPreviousPeriodQa) {
        binding.setItem(scholarPreviousPeriodQa);
        binding.setPosition(position);
        // For example, position 1 gives newest NORMAL and popular BOLD; any value other than 0 or
        // 1 leaves both normal.
        binding.newest.setTypeface(Typeface.defaultFromStyle(position == 0 ? Typeface.BOLD : Typeface.NORMAL));
        binding.popular.setTypeface(Typeface.defaultFromStyle(position == 1 ? Typeface.BOLD : Typeface.NORMAL));
    }
}
