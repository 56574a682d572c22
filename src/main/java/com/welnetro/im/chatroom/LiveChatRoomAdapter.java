/*
 * Supplies a ViewPager with two chat message pages. Both are created once, in the constructor,
 * from the same ChatRoomData, and the second is created with an extra false argument.
 * LiveChatRoomFragment later calls init on each page field after the matching room has been
 * entered.
 */
package com.welnetro.im.chatroom;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.welnetro.im.uikit.business.chatroom.fragment.ChatRoomMessageFragment;

public class LiveChatRoomAdapter extends FragmentPagerAdapter {
    /**
     * Package-private so that LiveChatRoomFragment can reach and initialise each page once its
     * room has been entered.
     */
    ChatRoomMessageFragment fragment1;
    ChatRoomMessageFragment fragment2;

    LiveChatRoomAdapter(FragmentManager fm, ChatRoomData data) {
        super(fm);
        fragment1 = ChatRoomMessageFragment.newInstance(data);
        fragment2 = ChatRoomMessageFragment.newInstance(data, false);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = fragment1;
                break;
            case 1:
                fragment = fragment2;
                break;
            // Out-of-range positions fall back to the first page. getCount returning 2 keeps the
            // ViewPager within positions 0 and 1.
            default:
                fragment = fragment1;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title;
        switch (position) {
            case 0:
                title = "交流";
                break;
            case 1:
                title = "精华";
                break;
            default:
                title = "精华";
        }
        return title;
    }

    @Override
    public int getItemPosition(Object object) {
        // On every notifyDataSetChanged this tells the ViewPager that each page has moved from its
        // position, so the pages are rebuilt instead of kept.
        return POSITION_NONE;
    }
}
