/*
 * List adapter for sign-in record days. Each row inflates the sign record layout and binds one
 * Day, and diffing identifies days by their time value.
 */
package com.prinonix.kungfufinance.ui.mall;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Day;
import com.prinonix.kungfufinance.databinding.SignRecordBinding;
import com.welnetro.core.base.DataBoundListAdapter;

public class SignedRecordAdapter extends DataBoundListAdapter<Day, SignRecordBinding> {
    @Override
    protected SignRecordBinding createBinding(ViewGroup viewGroup) {
        return DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.sign_record, viewGroup, false);
    }

    @Override
    protected void bind(SignRecordBinding binding, Day day) {
        binding.setItem(day);
    }

    /**
     * Identity and content checks both compare only getTime. Two Days with equal time count as
     * unchanged and are not rebound.
     */
    @Override
    protected boolean areItemsTheSame(Day day, Day t1) {
        return day.getTime().equals(t1.getTime());
    }

    @Override
    protected boolean areContentsTheSame(Day day, Day t1) {
        return day.getTime().equals(t1.getTime());
    }
}
