/*
 * Shows one join condition per row and reports a tap on the row to the listener given at
 * construction.
 */
package com.welnetro.community.ui.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.databinding.CommunityJoinConditionBinding;
import com.welnetro.community.model.JoinConditionItems;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.api.OnItemClickListener;

public class JoinConditionViewBinder extends DataBoundViewBinder<JoinConditionItems.ConditionItem, CommunityJoinConditionBinding> {

    private OnItemClickListener<JoinConditionItems.ConditionItem> listener;

    public JoinConditionViewBinder(OnItemClickListener<JoinConditionItems.ConditionItem> listener) {
        this.listener = listener;
    }

    @Override
    public CommunityJoinConditionBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // With attachToParent false, the caller is left to attach the row.
        CommunityJoinConditionBinding binding = DataBindingUtil.inflate(inflater, R.layout.community_join_condition, parent, false);
        binding.getRoot().setOnClickListener((view) -> {
            // Reads the item at tap time, so a recycled row reports whatever bind last set on it.
            JoinConditionItems.ConditionItem item = binding.getItem();
            listener.onItemClick(item);
            // Disabling the row after the listener runs stops later taps on it from firing this
            // click handler.
            binding.getRoot().setEnabled(false);
        });
        return binding;
    }

    @Override
    public void bind(CommunityJoinConditionBinding binding, JoinConditionItems.ConditionItem item) {
        binding.setItem(item);
    }
}
