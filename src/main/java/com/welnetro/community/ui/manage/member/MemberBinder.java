/*
 * Inflates one member list row, stores the Member on its binding and passes taps on the row to the
 * listener given to the public constructor.
 */
package com.welnetro.community.ui.manage.member;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.databinding.MemberListItemBinding;
import com.welnetro.community.model.Member;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.api.OnItemClickListener;

public class MemberBinder extends DataBoundViewBinder<Member, MemberListItemBinding> {


    public MemberBinder(OnItemClickListener<Member> onItemClickListener) {
        super(onItemClickListener);
    }

    @Override
    public MemberListItemBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        MemberListItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.member_list_item, parent, false);
        // The handler is attached when the row is created and reads the bound item only when
        // tapped, so it stays correct after the row is rebound. With a null listener, taps are
        // ignored.
        binding.getRoot().setOnClickListener((view) -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(binding.getItem());
            }
        });
        return binding;
    }

    @Override
    public void bind(MemberListItemBinding binding, Member item) {
        binding.setItem(item);
    }
}
