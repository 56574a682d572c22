/*
 * Renders one row of the points detail list. Each bind puts the item on the binding and rewrites
 * the value text by rank. A positive rank is formatted through the integral string in an accent
 * color, and a zero or negative rank shows as a bare number in black.
 */
package com.prinonix.kungfufinance.ui.mall;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.ScoreDetailItem;
import com.prinonix.kungfufinance.databinding.ScoreDetailBinding;
import com.welnetro.component.binder.DataBoundViewBinder;

class ScoreDetailBinder extends DataBoundViewBinder<ScoreDetailItem, ScoreDetailBinding> {
    ScoreDetailBinder() {
    }

    @Override
    public ScoreDetailBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        return DataBindingUtil.inflate(inflater, R.layout.score_detail, viewGroup, false);
    }

    @Override
    public void bind(ScoreDetailBinding binding, ScoreDetailItem item) {
        binding.setItem(item);
        // For example, rank 5 is formatted as R.string.integral with the argument "5", while rank
        // 0 or -3 shows as "0" or "-3".
        binding.value.setText(item.getRank() > 0 ? binding.getRoot().getContext().getString(R.string.integral, String.valueOf(item.getRank())) : String.valueOf(item.getRank()));
        binding.value.setTextColor(item.getRank() > 0 ? binding.getRoot().getContext().getResources().getColor(R.color.color_f2ab63) : binding.getRoot().getContext().getResources().getColor(R.color.color_black));
    }
}
