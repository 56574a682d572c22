/*
 * Serves a list of fragments to a ViewPager by index, with the page count taken from the list
 * size; the constructor keeps the given list reference rather than a copy.
 */
package com.prinonix.kungfufinance.ui.user;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 分页标签下的一组页面，按给定顺序排列。
 */
public class MyQuestionAnswerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public MyQuestionAnswerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
