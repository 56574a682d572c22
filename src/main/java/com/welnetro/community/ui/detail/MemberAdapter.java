/*
 * Shows members as data-bound rows with a thumbnail, gives the leader a different border colour,
 * and passes the tapped member to the listener held by the base class.
 */
package com.welnetro.community.ui.detail;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.databinding.MemberItemBinding;
import com.welnetro.community.model.Member;
import com.welnetro.core.api.OnItemClickListener;
import com.welnetro.core.base.DataBoundListAdapter;

public class MemberAdapter extends DataBoundListAdapter<Member, MemberItemBinding> {

    public MemberAdapter(OnItemClickListener<Member> onItemClickListener) {
        // The base class stores the listener, and createBinding reads it back through the
        // inherited onItemClickListener field.
        super(onItemClickListener);
    }

    @Override
    protected MemberItemBinding createBinding(ViewGroup parent) {
        MemberItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.member_item, parent, false);
        binding.getRoot().setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(binding.getItem());
            }
        });
        return binding;
    }

    @Override
    protected void bind(MemberItemBinding binding, Member item) {
        binding.setItem(item);
        // Only the colour depends on isLeader; every row gets the same border width of 4.
        binding.thumb.setBorderColor(Color.parseColor(item.isLeader() ? "#f2ab63" : "#00000000"));
        binding.thumb.setBorderWidth(4);
    }

    @Override
    protected boolean areItemsTheSame(Member oldItem, Member newItem) {
        // A member is identified by id, but only a changed thumbnail counts as changed contents,
        // so edits to other fields compare as equal.
        return oldItem.getId() == newItem.getId();
    }

    @Override
    protected boolean areContentsTheSame(Member oldItem, Member newItem) {
        return TextUtils.equals(oldItem.getThumb(), newItem.getThumb());
    }
}
