/*
 * PagerAdapter that keeps a list of UserBaseFragment pages and manages them through one
 * FragmentManager. The ViewPager calls startUpdate first. Next come instantiateItem and
 * destroyItem, which queue add, attach, remove and detach on one shared pending transaction. Then
 * setPrimaryItem runs, and finishUpdate commits that transaction and executes it at once. When the
 * primary page changes, the new page is also set active and the old one inactive through
 * setActiveState, in addition to the menu and user-visible hints.
 */
package com.velrodor.user.view;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.velrodor.user.fragment.UserBaseFragment;

import java.util.ArrayList;

public class UserFragmentPagerAdapter extends PagerAdapter {

    private final FragmentManager mFragmentManager;

    /**
     * Parallel to mFragments: index i in both lists belongs to the same page, so a title and its
     * fragment are always added together.
     */
    private final ArrayList<String> mTitles = new ArrayList<>();

    private final ArrayList<UserBaseFragment> mFragments = new ArrayList<>();

    /**
     * Opened by the first instantiateItem or destroyItem of an update and cleared in finishUpdate,
     * so a single commit covers all changes made in one pass.
     */
    private FragmentTransaction mCurTransaction = null;

    /**
     * Null until the first setPrimaryItem. instantiateItem compares new pages against it to keep
     * the menus and hints of non-current pages off.
     */
    private Fragment mCurrentPrimaryItem = null;

    public UserFragmentPagerAdapter(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    public void addFragment(UserBaseFragment fragment) {
        // Stores a null title, so getPageTitle returns null for this page.
        addFragment(null, fragment);
    }

    public void addFragment(String title, UserBaseFragment fragment) {
        mTitles.add(title);
        mFragments.add(fragment);
    }

    public UserBaseFragment getItem(int position) {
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
    public void startUpdate(ViewGroup container) {
        // Both the fragment tags and the add call use the container's id, so pages cannot be
        // hosted in a container without one.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this
                    + " requires a view id");
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }

        final long itemId = getItemId(position);

        // Do we already have this fragment?
        String name = makeFragmentName(container.getId(), itemId);
        Fragment fragment = mFragmentManager.findFragmentByTag(name);
        Fragment newFragment = getItem(position);
        // If the manager still holds this same fragment under the tag, it is reattached. A
        // different fragment found under the tag is removed, and the list's fragment is added in
        // its place.
        if (fragment != null && fragment == newFragment) {
            mCurTransaction.attach(fragment);
            newFragment = fragment;
        } else {
            if (fragment != null) {
                mCurTransaction.remove(fragment);
            }
            mCurTransaction.add(container.getId(), newFragment, name);
        }
        if (newFragment != mCurrentPrimaryItem) {
            newFragment.setMenuVisibility(false);
            newFragment.setUserVisibleHint(false);
        }

        return newFragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }

        // Detaching keeps the fragment in the manager and destroys only its view, so
        // instantiateItem can find it by tag and reattach it later.
        mCurTransaction.detach((Fragment) object);
    }

    @SuppressWarnings("ReferenceEquality")
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The casts to UserBaseFragment below depend on every page having come from addFragment.
        Fragment fragment = (Fragment) object;
        if (fragment != mCurrentPrimaryItem) {
            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem.setMenuVisibility(false);
                mCurrentPrimaryItem.setUserVisibleHint(false);
                ((UserBaseFragment) mCurrentPrimaryItem).setActiveState(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
                // the page shown loads its data
                ((UserBaseFragment) fragment).setActiveState(true);
            }
            mCurrentPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (mCurTransaction != null) {
            // The commit goes through even after the host has saved its state. Pending
            // transactions then run at once, so the fragment views exist before the ViewPager
            // matches them in isViewFromObject.
            mCurTransaction.commitAllowingStateLoss();
            mCurTransaction = null;
            mFragmentManager.executePendingTransactions();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public Parcelable saveState() {
        // Nothing is saved here and restoreState ignores its input, so page state rests on the
        // FragmentManager alone.
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    public long getItemId(int position) {
        // The position is used as the item id, so a page's tag is tied to its index in the list.
        return position;
    }

    private static String makeFragmentName(int viewId, long id) {
        // Builds tags of the form "android:switcher:<container id>:<item id>", which gives each
        // page a distinct name within its container.
        return "android:switcher:" + viewId + ":" + id;
    }
}
