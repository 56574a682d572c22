/*
 * Inflates the no_qa layout and hands each NoQa item to it through data binding. It attaches no
 * listeners, so everything the row shows comes from the layout's bindings and the row reacts to no
 * taps.
 */
package com.prinonix.kungfufinance.ui.user.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.NoQa;
import com.prinonix.kungfufinance.databinding.NoQaBinding;
import com.welnetro.component.binder.DataBoundViewBinder;

public class NoQaBinder extends DataBoundViewBinder<NoQa, NoQaBinding> {

    @Override
    public NoQaBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return DataBindingUtil.inflate(inflater, R.layout.no_qa, container, false);
    }

    @Override
    public void bind(NoQaBinding binding, NoQa item) {
        binding.setItem(item);
    }
}
