/*
 * Shows a TheSameCourse item's channels as a three-column grid. createDataBinding inflates the row
 * layout without attaching it to the parent. bind builds a fresh TheSameCourseAdapter filled from
 * item.getChannels() and wires it into the row's recyclerView.
 */
package com.prinonix.kungfufinance.ui.channel.big.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.TheSameCourse;
import com.prinonix.kungfufinance.databinding.TheSameCourseBinding;
import com.prinonix.kungfufinance.ui.channel.big.adapter.TheSameCourseAdapter;
import com.welnetro.component.AutoMeasureGridLayoutManager;
import com.welnetro.component.binder.DataBoundViewBinder;

public class TheSameCourseBinder extends DataBoundViewBinder<TheSameCourse, TheSameCourseBinding> {
    @Override
    public TheSameCourseBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, R.layout.the_same_course, parent, false);
    }

    @Override
    public void bind(TheSameCourseBinding binding, TheSameCourse item) {
        // A new adapter and layout manager are created on every bind, so a recycled row gets a
        // fresh grid rather than reusing the one it showed before.
        TheSameCourseAdapter adapter = new TheSameCourseAdapter();
        adapter.replace(item.getChannels());
        AutoMeasureGridLayoutManager layoutManager = new AutoMeasureGridLayoutManager(binding.getRoot().getContext(), 3);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
    }
}
