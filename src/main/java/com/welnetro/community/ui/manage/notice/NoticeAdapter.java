/*
 * List adapter for notice rows. createBinding inflates a row and wires its tap to the given
 * listener, and bind stores the Notice on the binding. The two compare methods report whether two
 * notices are the same entry and whether their title and content match.
 */
package com.welnetro.community.ui.manage.notice;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.databinding.NoticeItemBinding;
import com.welnetro.community.model.Notice;
import com.welnetro.core.api.OnItemClickListener;
import com.welnetro.core.base.DataBoundListAdapter;

public class NoticeAdapter extends DataBoundListAdapter<Notice, NoticeItemBinding> {

    private OnItemClickListener<Notice> onItemClickListener;

    public NoticeAdapter(OnItemClickListener<Notice> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected NoticeItemBinding createBinding(ViewGroup parent) {
        NoticeItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.notice_item,
                parent,
                false
        );
        binding.getRoot().setOnClickListener((v) -> {
            if (onItemClickListener != null) {
                // The item is read at tap time, so a rebound row reports its current Notice.
                Notice item = binding.getItem();
                onItemClickListener.onItemClick(item);
            }
        });
        return binding;
    }

    @Override
    protected void bind(NoticeItemBinding binding, Notice item) {
        binding.setItem(item);
    }

    @Override
    protected boolean areItemsTheSame(Notice oldItem, Notice newItem) {
        // Identity is the id alone, so a notice whose title changed but whose id stayed the same
        // is the same entry with changed contents.
        return oldItem.getId() == newItem.getId();
    }

    @Override
    protected boolean areContentsTheSame(Notice oldItem, Notice newItem) {
        // TextUtils.equals treats two null strings as equal, so null titles or contents on both
        // sides do not count as a change.
        return TextUtils.equals(oldItem.getTitle(), newItem.getTitle()) &&
                TextUtils.equals(oldItem.getContent(), newItem.getContent());
    }
}
