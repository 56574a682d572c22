/*
 * Shows the course introduction block by handing a CourseIntroduce to the course_introduce layout
 * binding; the activity builds that item from the response's title, thumbnail and detail, and the
 * layout does all the rendering.
 */
package com.prinonix.kungfufinance.ui.unlock;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.CourseIntroduce;
import com.prinonix.kungfufinance.databinding.CourseIntroduceBinding;
import com.welnetro.component.binder.DataBoundViewBinder;

public class CourseIntroduceViewBinder extends DataBoundViewBinder<CourseIntroduce ,
        CourseIntroduceBinding> {
    @Override
    public CourseIntroduceBinding createDataBinding(@NonNull LayoutInflater inflater,
                                                    @NonNull ViewGroup parent) {
        // Passing false leaves the view unattached, since the RecyclerView attaches it itself.
        return DataBindingUtil.inflate(inflater, R.layout.course_introduce,parent,false);
    }

    @Override
    public void bind(CourseIntroduceBinding binding, CourseIntroduce item) {
        binding.setItem(item);
    }
}
