/*
 * Pages over a fixed list of prebuilt views: instantiateItem adds the view at that position to the
 * container and returns it as the page key, destroyItem removes it, and isViewFromObject matches
 * by identity.
 */
package com.velrodor.market.view.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * 适配器
 */
public final class MarketViewPagerAdapter extends PagerAdapter {
    private ArrayList<View> views = new ArrayList<>();

    public MarketViewPagerAdapter(ArrayList<View> views) {
        // The views are copied into this adapter's own list, so later changes to the caller's list
        // do not change the pages.
        this.views.addAll(views);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = views.get(position);
        container.addView(v);
        return v;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
