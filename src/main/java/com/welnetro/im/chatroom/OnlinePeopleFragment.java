/*
 * Shows a horizontal list of a room's guest members. After the activity is created, it sets up the
 * list, fetches one page of up to LIMIT guests, and registers for member join and exit events. All
 * three paths change the shared members list, and the adapter is refreshed from it. OnlinePeople
 * equality keeps people already listed from being added again, and the observer is removed in
 * onDestroy.
 */
package com.welnetro.im.chatroom;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.core.base.CoreFragment;
import com.welnetro.core.utils.LogHelper;
import com.welnetro.im.R;
import com.welnetro.im.databinding.OnlinePeopleFragmentBinding;
import com.welnetro.im.uikit.api.NimUIKit;
import com.welnetro.im.uikit.api.model.chatroom.RoomMemberChangedObserver;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class OnlinePeopleFragment extends CoreFragment {
    private static final String TAG = LogHelper.makeLogTag(OnlinePeopleFragment.class);
    /**
     * Caps the only fetch at 20 guests; no further pages are requested.
     */
    private static final int LIMIT = 20;
    private static final String ARG_ROOM_ID = "room id";
    private OnlinePeopleFragmentBinding binding;
    /**
     * Created in onActivityCreated before the observer is registered, so events always find a
     * list.
     */
    private List<OnlinePeople> members;
    private OnlinePeopleAdapter adapter;

    public static OnlinePeopleFragment newInstance(String roomId) {
        Bundle args = new Bundle();
        args.putString(ARG_ROOM_ID, roomId);
        OnlinePeopleFragment fragment = new OnlinePeopleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private String getRoomId() {
        return getArguments().getString(ARG_ROOM_ID);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.online_people_fragment, container, false);
        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        members = new LinkedList<>();
        adapter = new OnlinePeopleAdapter();
        // Reversed, so index 0, where new joiners go, is laid out at the end side of the row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, true);
        binding.list.setLayoutManager(layoutManager);
        binding.list.setAdapter(adapter);

        getData();
        registerObservers(true);
    }

    private void getData() {
        MemberQueryType type = MemberQueryType.GUEST;
        OnlinePeopleFragment fragment = this;
        // Fetches guests starting from time 0 with the LIMIT cap. The result is dropped if the
        // call fails or the fragment has no activity, and it is applied on the UI thread because
        // it changes members and the adapter.
        NimUIKit.getChatRoomProvider().fetchRoomMembers(getRoomId(), type, 0L, LIMIT, (success, memberList, code) -> {
            Activity activity = fragment.getActivity();
            if (success && activity != null) {
                activity.runOnUiThread(() -> {
                    List<OnlinePeople> newMembers = new ArrayList<>();
                    for (ChatRoomMember member : memberList) {
                        OnlinePeople people = new OnlinePeople(member);
                        // Skips people already listed, for example someone onRoomMemberIn added
                        // before the fetch returned. Duplicates inside the fetched page itself are
                        // not filtered.
                        if (!members.contains(people)) {
                            newMembers.add(people);
                        }
                    }
                    // Fetched guests go at the end, behind the joiners inserted at the front.
                    members.addAll(newMembers);
                    notifyAdapter();
                });
            }
        });
    }

    private void notifyAdapter() {
        // replace lets the adapter match the rows by avatar.
        adapter.replace(members);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered here, while registration happened in onActivityCreated.
        registerObservers(false);
    }

    private void registerObservers(boolean register) {
        NimUIKit.getChatRoomMemberChangedObservable().registerObserver(roomMemberChangedObserver, register);
    }

    /**
     * Handles every member event the observable delivers, without checking which room it came
     * from.
     */
    RoomMemberChangedObserver roomMemberChangedObserver = new RoomMemberChangedObserver() {
        @Override
        public void onRoomMemberIn(ChatRoomMember member) {
            LogHelper.e(TAG, member.getNick());
            OnlinePeople people = new OnlinePeople(member);
            if (members.contains(people))
                return;
            // The newest joiner goes to index 0.
            members.add(0, people);
            notifyAdapter();
        }

        @Override
        public void onRoomMemberExit(ChatRoomMember member) {
            // Removes the first entry that equals the member by avatar and nick; nothing changes
            // when no entry matches.
            members.remove(new OnlinePeople(member));
            adapter.notifyDataSetChanged();
        }
    };
}
