/*
 * Renders one selectable reason in a single-choice list and remembers which one is chosen. The
 * choice is held in selectedId, which all rows share. A tap stores the row's id and notifies the
 * listener, and bind marks a row selected when its id equals that value.
 */
package com.prinonix.kungfufinance.ui.user.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.RefuseAnswer;
import com.prinonix.kungfufinance.bean.RefuseAnswerItem;
import com.prinonix.kungfufinance.databinding.ItemRefuseAnswerBinding;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.api.OnItemClickListener;

public class RefuseAnswerBinder extends DataBoundViewBinder<RefuseAnswerItem, ItemRefuseAnswerBinding> {

    private OnItemClickListener<RefuseAnswerItem> listener;
    private String selectedId;

    /**
     * The first item of the given set starts out selected, so its item list must hold at least one
     * entry or construction throws.
     */
    public RefuseAnswerBinder(OnItemClickListener<RefuseAnswerItem> listener, RefuseAnswer defaultId) {
        this.listener = listener;
        this.selectedId = defaultId.getItems().get(0).getItemId();
    }

    @Override
    public ItemRefuseAnswerBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        ItemRefuseAnswerBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_refuse_answer, container, false);
        binding.getRoot().setOnClickListener(v -> {
            // Rows already on screen keep their old highlight here. They pick up the new selection
            // only when they are bound again.
            selectedId = binding.getItem().getItemId();
            listener.onItemClick(binding.getItem());
        });
        return binding;
    }

    @Override
    public void bind(ItemRefuseAnswerBinding binding, RefuseAnswerItem item) {
        // equals is called on the row's id, so every item needs a non-null id.
        binding.setSelected(item.getItemId().equals(selectedId));
        binding.setItem(item);
    }
}
