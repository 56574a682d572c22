/*
 * Binds the member section of a community page: the section data, a nested horizontal list of
 * members, and an arrow that opens the full member list for the community id. Tapping a member
 * opens that person's user centre through Router, keyed by the member's pid.
 */
package com.welnetro.community.ui.detail;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.databinding.CommunityMemberBinding;
import com.welnetro.community.model.CommunityMember;
import com.welnetro.community.model.Member;
import com.welnetro.community.ui.manage.MemberListActivity;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.router.Router;

class MemberViewBinder extends DataBoundViewBinder<CommunityMember, CommunityMemberBinding> {

    @Override
    public CommunityMemberBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        CommunityMemberBinding binding = DataBindingUtil.inflate(inflater, R.layout.community_member, viewGroup, false);
        binding.icArrowRight.setOnClickListener(v -> {
            Context context = binding.getRoot().getContext();
            // The id comes from the item bound when the arrow is tapped, not from the one bound
            // when the listener was made.
            context.startActivity(MemberListActivity.newIntent(context, binding.getItem().getId()));
        });
        return binding;
    }

    @Override
    public void bind(CommunityMemberBinding binding, CommunityMember item) {
        binding.setItem(item);
        // A new adapter is built on every bind.
        MemberAdapter adapter = new MemberAdapter(this::onMemberClick);
        // The first member is flagged as leader before the adapter gets the list, so MemberAdapter
        // draws the leader border on it. The list must hold at least one member.
        item.getMembers().get(0).setLeader(true);
        adapter.replace(item.getMembers());
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
    }

    private void onMemberClick(Member item) {
        Router.userCenter(-1, item.getPid());
    }
}
