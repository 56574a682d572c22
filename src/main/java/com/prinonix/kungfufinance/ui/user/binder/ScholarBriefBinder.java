/*
 * Shows a scholar's brief in an expandable text view with a separate status label. bind passes the
 * item's name together with the label view. The listener set at creation flips the label between
 * the collapse and expand captions whenever the expand state changes.
 */
package com.prinonix.kungfufinance.ui.user.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.ScholarBrief;
import com.prinonix.kungfufinance.databinding.ScholarBriefBinding;
import com.welnetro.component.binder.DataBoundViewBinder;

public class ScholarBriefBinder extends DataBoundViewBinder<ScholarBrief, ScholarBriefBinding> {

    @Override
    public ScholarBriefBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        ScholarBriefBinding binding = DataBindingUtil.inflate(inflater, R.layout.scholar_brief, container, false);
        binding.scholarIntro.setOnExpandStateChangeListener((view, isExpanded) -> binding.status.setText(isExpanded ? "收起" : "展开"));
        return binding;
    }

    @Override
    public void bind(ScholarBriefBinding binding, ScholarBrief item) {
        binding.scholarIntro.setText(item.getName(), binding.status);
    }
}
