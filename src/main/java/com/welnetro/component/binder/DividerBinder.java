/*
 * Binds Divider items to the divider_item layout. A Divider carries no data, so bind leaves the
 * binding untouched and the row shows only what the layout itself draws.
 */
package com.welnetro.component.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.component.Divider;
import com.welnetro.component.R;
import com.welnetro.component.databinding.DividerItemBinding;

public class DividerBinder extends DataBoundViewBinder<Divider, DividerItemBinding> {
    @Override
    public DividerItemBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, R.layout.divider_item, parent, false);
    }

    @Override
    public void bind(DividerItemBinding dataBinding, Divider item) {

    }
}
