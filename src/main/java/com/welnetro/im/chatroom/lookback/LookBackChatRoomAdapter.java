/*
 * Supplies a two-tab pager whose pages each show the message list of one room: the first for
 * roomId, the second for originRoomId. Each tab has a fixed title.
 */
package com.welnetro.im.chatroom.lookback;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class LookBackChatRoomAdapter extends FragmentPagerAdapter {

    private LookBackChatRoomMessageFragment firstFragment;
    private LookBackChatRoomMessageFragment secondFragment;

    /**
     * Both page fragments are built once here, and every getItem call hands back these same
     * instances.
     */
    LookBackChatRoomAdapter(FragmentManager fm, String roomId, String originRoomId) {
        super(fm);
        firstFragment = LookBackChatRoomMessageFragment.newInstance(roomId);
        secondFragment = LookBackChatRoomMessageFragment.newInstance(originRoomId);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return firstFragment;
            case 1:
                return secondFragment;
        }
        return firstFragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE tells ViewPager after notifyDataSetChanged that no page kept its
        // position.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "精华";

            case 1:
                return "交流";
        }
        return "精华";
    }
}
