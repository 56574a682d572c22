/*
 * Shows a NewMemberCenter's privileges as a four-column grid. On a tap it opens the
 * membership-rights screen through Router, passing a privilege level derived from the centre's
 * level and the tapped item's position in the list.
 */
package com.welnetro.member.ui.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.component.AutoMeasureGridLayoutManager;
import com.welnetro.member.R;
import com.welnetro.member.databinding.MemberPrivilegeBinding;
import com.welnetro.member.model.NewMemberCenter;
import com.welnetro.member.model.Privilege;
import com.welnetro.member.ui.adapter.PrivilegeAdapter;
import com.welnetro.router.Router;

public class PrivilegeViewBinder extends DataBoundViewBinder<NewMemberCenter, MemberPrivilegeBinding> {

    /**
     * Replaced on every bind, and onItemClick reads it, so taps always refer to the most recently
     * bound centre.
     */
    private NewMemberCenter center;

    @Override
    public MemberPrivilegeBinding createDataBinding(@NonNull LayoutInflater inflater,
                                                    @NonNull ViewGroup viewGroup) {
        return DataBindingUtil.inflate(inflater, R.layout.member_privilege, viewGroup, false);
    }

    @Override
    public void bind(MemberPrivilegeBinding binding, NewMemberCenter item) {
        this.center = item;
        PrivilegeAdapter adapter = new PrivilegeAdapter(this::onItemClick);
        AutoMeasureGridLayoutManager layoutManager = new AutoMeasureGridLayoutManager(binding.getRoot().getContext(), 4);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter.replace(item.getPrivileges());
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
    }

    private void onItemClick(Privilege privilege) {
        int level = center.getLevel();
        int position = center.getPrivileges().indexOf(privilege);
        // Maps the centre level to the router's level argument: 1 becomes 2, 2 becomes 1, and any
        // other level gives 0. For example, centre level 1 with the third privilege tapped calls
        // membershipRight(2, 2).
        int privilegeLevel = 0;
        switch (level) {
            case 1:
                privilegeLevel = 2;
                break;
            case 2:
                privilegeLevel = 1;
                break;
            default:
                break;
        }
        Router.membershipRight(privilegeLevel, position);
    }

}
