/*
 * A ViewPager adapter over titled fragments added through addFragment, using one lazily opened
 * FragmentTransaction per update pass. startUpdate checks the container id, and instantiateItem
 * and destroyItem queue operations. setPrimaryItem moves menu visibility and the user-visible hint
 * to the current page, and finishUpdate commits. UPWebViewFragment pages are shown and hidden
 * rather than attached and detached, so their views survive scrolling off screen.
 */
package com.velrodor.common.widget;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.velrodor.common.webview.UPWebViewFragment;

import java.util.ArrayList;

/**
 * ViewPager 适配器
 *
 */

public class UPCommonPagerAdapter extends PagerAdapter {
    private final ArrayList<String> mTitles = new ArrayList<>();
    private final ArrayList<Fragment> mFragments = new ArrayList<>();

    protected final FragmentManager mFragmentManager;
    protected FragmentTransaction mCurTransaction = null;
    private Fragment mCurrentPrimaryItem = null;

    public UPCommonPagerAdapter(FragmentManager fm) {
        mFragmentManager = fm;
    }

    /**
     * Titles and fragments sit in parallel lists, so index i of each belongs to the same page.
     */
    public void addFragment(String title, Fragment fragment) {
        mTitles.add(title);
        mFragments.add(fragment);
    }

    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        // The container id is part of every fragment tag, so a container without an id is
        // rejected.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }

        final long itemId = getItemId(position);

        // Do we already have this fragment?
        String name = makeFragmentName(container.getId(), itemId);
        Fragment fragment = getItem(position);
        // If the fragment under this tag is the same instance as the list's fragment, it is
        // brought back. Otherwise any stale fragment is removed and the list's fragment is added
        // under the tag.
        Fragment exsitedFragment = mFragmentManager.findFragmentByTag(name);
        if (exsitedFragment != null && exsitedFragment == fragment) {
            if(fragment instanceof UPWebViewFragment) {
                mCurTransaction.show(fragment);
            } else {
                mCurTransaction.attach(fragment);
            }
        } else {
            if(exsitedFragment != null) {
                mCurTransaction.remove(exsitedFragment);
            }
            mCurTransaction.add(container.getId(), fragment,
                    name);
        }
        // Pages other than the current primary start hidden from the user and contribute no menu
        // items.
        if (fragment != mCurrentPrimaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }

        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        if(object instanceof  UPWebViewFragment) {
            mCurTransaction.hide((Fragment) object);
        } else {
            // Detach destroys the fragment's view but keeps it in the manager, so instantiateItem
            // can attach it again.
            mCurTransaction.detach((Fragment) object);
        }
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != mCurrentPrimaryItem) {
            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem.setMenuVisibility(false);
                mCurrentPrimaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            mCurrentPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        if (mCurTransaction != null) {
            mCurTransaction.commitAllowingStateLoss();
            mCurTransaction = null;
            // Running pending transactions right after the commit makes the fragments just added
            // findable by tag in the next pass.
            mFragmentManager.executePendingTransactions();
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return ((Fragment) object).getView() == view;
    }

    private static String makeFragmentName(int viewId, long id) {
        // For example, container id 100 and position 2 give "android:switcher:100:2".
        return "android:switcher:" + viewId + ":" + id;
    }

    public long getItemId(int position) {
        // The item id is the position itself, so each tag names a slot rather than a specific
        // fragment.
        return position;
    }
}
