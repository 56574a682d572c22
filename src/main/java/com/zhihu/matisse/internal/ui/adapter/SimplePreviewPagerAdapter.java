/*
 * Feeds the preview pager one image fragment per URL, taken from a list supplied by the caller.
 */
package com.zhihu.matisse.internal.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zhihu.matisse.internal.ui.SimplePreviewItemFragment;

import java.util.ArrayList;
import java.util.List;

public class SimplePreviewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Holds the caller's list itself, so addAll changes the same list the caller passed in.
     */
    private ArrayList<String> mItems;

    public SimplePreviewPagerAdapter(FragmentManager supportFragmentManager, ArrayList<String> items) {
        super(supportFragmentManager);
        mItems = items;
    }

    @Override
    public Fragment getItem(int position) {
        // Each page builds a new fragment from the URL at that position.
        return SimplePreviewItemFragment.newInstance(mItems.get(position));
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    public void addAll(List<String> items) {
        mItems.addAll(items);
    }
}
