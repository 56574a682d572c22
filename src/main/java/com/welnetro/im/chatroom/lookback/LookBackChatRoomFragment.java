/*
 * Hosts the look-back view for two rooms. It reads both room ids from its arguments and feeds them
 * to a two-page adapter, with a tab strip bound to the pager. The ids must be supplied through
 * newInstance, because the getters read them back from the arguments bundle.
 */
package com.welnetro.im.chatroom.lookback;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.core.base.CoreFragment;
import com.welnetro.core.utils.LogHelper;
import com.welnetro.im.R;

public class LookBackChatRoomFragment extends CoreFragment {

    private static final String TAG = LogHelper.makeLogTag(LookBackChatRoomFragment.class);
    private static final String ARG_ROOM_ID1 = "room id 1";
    private static final String ARG_ROOM_ID2 = "room id 2";

    /**
     * The arguments bundle is kept across fragment re-creation, so the ids are stored there rather
     * than in fields.
     */
    public static LookBackChatRoomFragment newInstance(String roomId1, String roomId2) {
        Bundle args = new Bundle();
        args.putString(ARG_ROOM_ID1, roomId1);
        args.putString(ARG_ROOM_ID2, roomId2);

        LookBackChatRoomFragment fragment = new LookBackChatRoomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private String getRoomId1() {
        return getArguments().getString(ARG_ROOM_ID1);
    }

    private String getRoomId2() {
        return getArguments().getString(ARG_ROOM_ID2);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View layout = inflater.inflate(R.layout.live_chatroom_fragment, container, false);
        TabLayout layoutTab = layout.findViewById(R.id.layout_tab);
        ViewPager viewPager = layout.findViewById(R.id.view_pager);
        // The child fragment manager is used because the pages are fragments nested inside this
        // one. roomId1 becomes the first tab and roomId2 the second.
        LookBackChatRoomAdapter adapter = new LookBackChatRoomAdapter(getChildFragmentManager(), getRoomId1(), getRoomId2());
        viewPager.setAdapter(adapter);
        // Linking after setAdapter lets the tabs take their count and titles from the adapter
        // straight away.
        layoutTab.setupWithViewPager(viewPager);

        return layout;
    }

}
