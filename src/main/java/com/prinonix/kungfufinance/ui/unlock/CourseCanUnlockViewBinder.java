/*
 * Shows one Course as a tappable row in the team-unlock list. Tapping a row opens
 * TeamUnlockCourseActivity for that course with an empty group id, so the new screen asks for
 * details by course id alone.
 */
package com.prinonix.kungfufinance.ui.unlock;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Course;
import com.prinonix.kungfufinance.databinding.CourseCanUnlockBinding;
import com.welnetro.component.binder.DataBoundViewBinder;

class CourseCanUnlockViewBinder extends DataBoundViewBinder<Course,CourseCanUnlockBinding> {
    @Override
    public CourseCanUnlockBinding createDataBinding(@NonNull LayoutInflater inflater,
                                                    @NonNull ViewGroup parent) {
        CourseCanUnlockBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.course_can_unlock,parent,false);
        // The item is read from the binding when the tap happens, so a recycled view opens
        // whichever course bind last set.
        binding.getRoot().setOnClickListener(v -> {
            Course item = binding.getItem();
            TeamUnlockCourseActivity.start(parent.getContext(),item.getId(),"");
        });
        return binding;
    }

    @Override
    public void bind(CourseCanUnlockBinding binding , Course item) {
        binding.setItem(item);
    }
}
