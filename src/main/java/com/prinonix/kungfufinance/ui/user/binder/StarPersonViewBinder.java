/*
 * Supplies star_person rows for UserStarCenter entries in a data-bound list. Each row is inflated
 * without being attached to the container, and a click listener is set on its root when the view
 * is created.
 */
package com.prinonix.kungfufinance.ui.user.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.UserStarCenter;
import com.prinonix.kungfufinance.databinding.StarPersonBinding;
import com.welnetro.component.binder.DataBoundViewBinder;

public class StarPersonViewBinder extends DataBoundViewBinder<UserStarCenter, StarPersonBinding> {

    @Override
    public StarPersonBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        StarPersonBinding binding = DataBindingUtil.inflate(inflater, R.layout.star_person, container, false);
        binding.getRoot().setOnClickListener(view -> {
        });
        return binding;
    }

    @Override
    public void bind(StarPersonBinding binding, UserStarCenter item) {
    }
}
