/*
 * Renders a LatelyTitle entry as a lately_title row. createDataBinding inflates the layout without
 * attaching it to the container, and bind only passes the item to the binding, with no other state
 * or click handling.
 */
package com.prinonix.kungfufinance.ui.channel.big.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.LatelyTitle;
import com.prinonix.kungfufinance.databinding.LatelyTitleBinding;
import com.welnetro.component.binder.DataBoundViewBinder;

public class LatelyTitleBinder extends DataBoundViewBinder<LatelyTitle, LatelyTitleBinding> {
    @Override
    public LatelyTitleBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return DataBindingUtil.inflate(inflater, R.layout.lately_title, container, false);
    }

    @Override
    public void bind(LatelyTitleBinding binding, LatelyTitle item) {
        binding.setItem(item);
    }
}
