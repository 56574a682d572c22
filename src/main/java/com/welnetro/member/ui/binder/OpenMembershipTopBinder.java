/*
 * Binds the top row of the open-membership screen. The Member is set on the layout, and its
 * category prices fill a nested three-column grid rebuilt on every bind. A tap on a category goes
 * through onClick straight to the listener given at construction.
 */
package com.welnetro.member.ui.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.component.AutoMeasureGridLayoutManager;
import com.welnetro.core.api.OnItemClickListener;
import com.welnetro.member.R;
import com.welnetro.member.databinding.MemberOpenMembershipTopBinding;
import com.welnetro.member.model.Member;
import com.welnetro.member.ui.adapter.MembershipTypeAdapter;

public class OpenMembershipTopBinder extends DataBoundViewBinder<Member, MemberOpenMembershipTopBinding> {

    private OnItemClickListener<Member.Category> listener;

    public OpenMembershipTopBinder(OnItemClickListener<Member.Category> listener) {
        this.listener = listener;
    }

    @Override
    public MemberOpenMembershipTopBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        return DataBindingUtil.inflate(inflater, R.layout.member_open_membership_top, viewGroup, false);
    }

    @Override
    public void bind(MemberOpenMembershipTopBinding binding, Member item) {
        binding.setItem(item);
        // A fresh adapter per bind keeps the grid tied to the current item's category prices, with
        // no state left over from earlier items.
        MembershipTypeAdapter adapter = new MembershipTypeAdapter(this::onClick);
        binding.recyclerView.setHasFixedSize(true);
        AutoMeasureGridLayoutManager layoutManager = new AutoMeasureGridLayoutManager(binding.getRoot().getContext(), 3);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter.replace(item.getCategoryPrices());
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * This forwards without a null check, so the constructor's listener must be non-null by the
     * time a category is tapped.
     */
    private void onClick(Member.Category category) {
        listener.onItemClick(category);
    }
}
