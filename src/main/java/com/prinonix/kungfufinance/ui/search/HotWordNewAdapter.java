/*
 * Binds HotWord items to hot_word_new data-binding rows and reports row taps to an optional
 * listener. The DataBoundListAdapter base uses the two comparison methods to decide which rows
 * stand for the same word and which must be rebound.
 */
package com.prinonix.kungfufinance.ui.search;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.HotWord;
import com.prinonix.kungfufinance.databinding.HotWordNewBinding;
import com.welnetro.core.base.DataBoundListAdapter;

public class HotWordNewAdapter extends DataBoundListAdapter<HotWord, HotWordNewBinding> {

    private OnHotWordItemListener listener;

    public void setOnHotWordItemListener(OnHotWordItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected HotWordNewBinding createBinding(ViewGroup parent) {
        HotWordNewBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.hot_word_new, parent,
                        false);
        // The listener is read at click time, so one set after rows exist still receives taps. The
        // item is taken from the binding, so a recycled row reports the word it currently shows.
        binding.getRoot().setOnClickListener(view -> {
            HotWord hotWord = binding.getItem();
            if (listener != null) {
                listener.onClick(hotWord);
            }
        });
        return binding;
    }

    @Override
    protected void bind(HotWordNewBinding binding, HotWord item) {
        binding.setItem(item);
    }

    @Override
    protected boolean areItemsTheSame(HotWord oldItem, HotWord newItem) {
        // Items count as the same entry when their ids are equal under ==, whatever their text.
        return oldItem.getId() == newItem.getId();
    }

    @Override
    protected boolean areContentsTheSame(HotWord oldItem, HotWord newItem) {
        // Contents are compared by text, so a HotWord whose text changes under the same id is
        // rebound.
        return TextUtils.equals(oldItem.getWord(), newItem.getWord());
    }

    public interface OnHotWordItemListener {
        void onClick(HotWord hotWord);
    }
}
