package com.prinonix.kungfufinance.ui.mall;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.ScoreMall;
import com.prinonix.kungfufinance.databinding.ScoreMallTopBinding;
import com.welnetro.component.binder.DataBoundViewBinder;

/**
 * Header row of the score mall. The layout reads everything from the bound ScoreMall, so no other
 * view setup is needed.
 */
class ScoreMallTopBinder extends DataBoundViewBinder<ScoreMall, ScoreMallTopBinding> {
    ScoreMallTopBinder() {
    }

    @Override
    public ScoreMallTopBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        return DataBindingUtil.inflate(inflater, R.layout.score_mall_top, viewGroup, false);
    }

    @Override
    public void bind(ScoreMallTopBinding binding, ScoreMall scoreMall) {
        binding.setItem(scoreMall);
    }
}
