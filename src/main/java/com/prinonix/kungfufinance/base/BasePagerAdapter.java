/*
 * Pager adapter over caller-supplied fragment and title lists that are read in parallel by
 * position. Both lists are kept by reference, and the page count comes only from the fragment
 * list.
 */
package com.prinonix.kungfufinance.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class BasePagerAdapter extends FragmentPagerAdapter {

    private final List<? extends BaseFragment> fragments;
    private final List<String> titles;

    /**
     * titles needs at least as many entries as fragments, or getPageTitle fails with an index
     * error for the extra pages.
     */
    public BasePagerAdapter(FragmentManager fm, List<? extends BaseFragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes ViewPager treat every page as changed on
        // notifyDataSetChanged, so all pages are rebuilt.
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
