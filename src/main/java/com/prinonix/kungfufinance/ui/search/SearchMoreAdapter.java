/*
 * Pager adapter that makes one tab per string in the list, titled with that string, and builds a
 * fresh page fragment for a position when the pager asks for it.
 */
package com.prinonix.kungfufinance.ui.search;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class SearchMoreAdapter extends FragmentStatePagerAdapter {

    private List<String> strings;

    private int pos;

    public SearchMoreAdapter(FragmentManager fm, List<String> strings, int pos) {
        super(fm);
        this.strings = strings;
        this.pos = pos;
    }

    @Override
    public Fragment getItem(int position) {
        // Each page is built with its own position.
        return SearchMoreFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        // Page count and page titles both come from the same list, so every page has a title.
        return strings.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return strings.get(position);
    }
}
