package com.welnetro.core.base;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages made of given fragments, with optional titles (null for none).
 */
public class BasePagerAdapter extends FragmentStatePagerAdapter {

    private final List<? extends Fragment> fragments;
    @Nullable
    private final List<String> titles;

    public BasePagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, @Nullable List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    /**
     * Every page counts as changed on notifyDataSetChanged, so the pager shows the current list.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles == null || position >= titles.size() ? null : titles.get(position);
    }
}
