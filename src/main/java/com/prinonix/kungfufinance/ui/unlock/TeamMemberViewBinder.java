/*
 * Shows the team section. It binds the TeamUnlockCourse to its layout, fills a nested list with
 * member photos padded to five slots, and sends taps on the initiate-team control to the listener
 * the activity supplies. A new TeamMemberAdapter is created on every bind.
 */
package com.prinonix.kungfufinance.ui.unlock;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Photo;
import com.prinonix.kungfufinance.bean.TeamUnlockCourse;
import com.prinonix.kungfufinance.databinding.TeamMemberBinding;
import com.prinonix.kungfufinance.ui.unlock.adapter.TeamMemberAdapter;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.api.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

class TeamMemberViewBinder extends DataBoundViewBinder<TeamUnlockCourse, TeamMemberBinding> {
    private OnItemClickListener<TeamUnlockCourse> listener;

    TeamMemberViewBinder(OnItemClickListener<TeamUnlockCourse> listener) {
        this.listener = listener;
    }

    @Override
    public TeamMemberBinding createDataBinding(@NonNull LayoutInflater inflater,
                                               @NonNull ViewGroup parent) {
        TeamMemberBinding binding = DataBindingUtil.inflate(inflater, R.layout.team_member, parent,
                false);
        // The item is read when the tap happens, so the listener gets the team that is bound at
        // that moment, not the one present at inflation.
        binding.initiateTeam.setOnClickListener(v -> listener.onItemClick(binding.getItem()));

        return binding;
    }

    @Override
    public void bind(TeamMemberBinding binding, TeamUnlockCourse item) {
        binding.setItem(item);
        List<Photo> persons = item.getPersons();
        // With no members, five placeholder entries are shown so the slots still appear.
        if (persons == null || persons.isEmpty()) {
            List<Photo> results = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                results.add(new Photo("", ""));
            }
            TeamMemberAdapter adapter = new TeamMemberAdapter();
            adapter.replace(results);
            binding.recyclerView.setAdapter(adapter);

            return;
        }
        int size = persons.size();
        List<Photo> results = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            // The first member's entry is rebuilt from its photo plus the fixed label, so any
            // label that member already had is replaced.
            if (i == 0) {
                //第一位成员是队长
                results.add(new Photo(persons.get(i).getPhoto(), "队长"));
            } else {
                results.add(persons.get(i));
            }
        }
        // Pads to five slots. For example, 2 members get 3 placeholders; with 6 or more members, 5
        // - size is zero or negative, so nothing is added and every member stays.
        for (int i = 0; i < 5 - size; i++) {
            results.add(new Photo("", ""));
        }
        TeamMemberAdapter adapter = new TeamMemberAdapter();
        adapter.replace(results);
        binding.recyclerView.setAdapter(adapter);
    }
}
