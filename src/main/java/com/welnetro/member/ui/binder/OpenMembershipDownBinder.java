/*
 * Binds a privilege-level row whose content is a nested four-column grid of privileges. Each bind
 * records the level and builds a fresh PrivilegeAdapter over its privileges. A tap on one
 * privilege is turned back into the level, with the tapped item's index stored on it, and then
 * passed to the outer listener.
 */
package com.welnetro.member.ui.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.component.AutoMeasureGridLayoutManager;
import com.welnetro.core.api.OnItemClickListener;
import com.welnetro.member.R;
import com.welnetro.member.databinding.MemberOpenMembershipDownBinding;
import com.welnetro.member.model.Privilege;
import com.welnetro.member.model.PrivilegeLevel;
import com.welnetro.member.ui.adapter.PrivilegeAdapter;

public class OpenMembershipDownBinder extends DataBoundViewBinder<PrivilegeLevel, MemberOpenMembershipDownBinding> {

    private OnItemClickListener<PrivilegeLevel> listener;
    /**
     * Holds the item from the most recent bind call, and onItemClick resolves every tap against
     * this level.
     */
    private PrivilegeLevel level;

    public OpenMembershipDownBinder(OnItemClickListener<PrivilegeLevel> listener) {
        this.listener = listener;
    }

    @Override
    public MemberOpenMembershipDownBinding createDataBinding(@NonNull LayoutInflater inflater,
                                                             @NonNull ViewGroup viewGroup) {
        return DataBindingUtil.inflate(inflater, R.layout.member_open_membership_down, viewGroup, false);
    }

    @Override
    public void bind(MemberOpenMembershipDownBinding binding, PrivilegeLevel item) {
        this.level = item;
        binding.setItem(item);
        // A new adapter and layout manager are created on each bind, so nothing from a previously
        // bound level is carried into the grid.
        PrivilegeAdapter adapter = new PrivilegeAdapter(this::onItemClick);
        AutoMeasureGridLayoutManager layoutManager = new AutoMeasureGridLayoutManager(binding.getRoot().getContext(), 4);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter.replace(item.getPrivileges());
        binding.recyclerView.setAdapter(adapter);
    }


    private void onItemClick(Privilege privilege) {
        if (listener != null) {
            // indexOf matches with equals. A privilege not found in the level's list gives -1,
            // which is stored unchanged.
            int position = level.getPrivileges().indexOf(privilege);
            level.setPosition(position);
            listener.onItemClick(level);
        }
    }

}
