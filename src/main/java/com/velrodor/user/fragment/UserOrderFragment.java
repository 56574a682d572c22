/*
 * Shows a tab pager of three order lists, privilege orders or advisor orders depending on the
 * "type" argument, and acts as the data source for those child tabs. Each child asks for its list
 * through onPrivilegeOrderRefresh or onAdvisorOrderRefresh. This fragment fetches from
 * UPUserManager, sorts the result into per-tab lists in a SparseArray keyed by tab index, keeps
 * that cache and hands the tab's list to the child's callback. Non-pull refreshes reuse the cache,
 * so switching tabs does not refetch, while pull-to-refresh always fetches again.
 */
package com.velrodor.user.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;

import com.velrodor.base.ui.widget.UPTabLayout;
import com.velrodor.sdk.R;
import com.velrodor.sdk.user.UPUserCallback;
import com.velrodor.sdk.user.UPUserManager;
import com.velrodor.sdk.user.UPUserResponse;
import com.velrodor.sdk.user.entity.UPUserAdvisorOrder;
import com.velrodor.sdk.user.entity.UPUserPrivilegeOrder;
import com.velrodor.user.view.UserFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class UserOrderFragment extends UserBaseFragment implements UserPrivilegeOrderFragment.OnRefreshListener,
        UserAdvisorOrderFragment.OnRefreshListener {

    public static final int TYPE_PRIVILEGE = 0;
    public static final int TYPE_ADVISOR = 1;

    private int mType;
    private int mSubType;

    /**
     * Privilege orders keyed by tab index (TYPE_ALL, TYPE_WAITING_PAYMENT, TYPE_COMPLETE). It
     * stays null until a fetch returns a non-null list, which is how onPrivilegeOrderRefresh tells
     * "never loaded" from "loaded".
     */
    private SparseArray<List<UPUserPrivilegeOrder>> mPrivilegeDataList;
    /**
     * Advisor orders keyed by tab index 0, 1 or 2. Key 0 is filled only by a type 0 fetch, while
     * keys 1 and 2 come either from splitting that list or from their own per-type fetches.
     */
    private SparseArray<List<UPUserAdvisorOrder>> mAdvisorDataList;

    /**
     * Type and starting tab go into the arguments Bundle for initView to read back. subType is
     * used directly as the ViewPager page index, so it must be within 0 to 2.
     */
    public static UserOrderFragment instantiate(int type, int subType) {
        UserOrderFragment f = new UserOrderFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("subType", subType);
        f.setArguments(args);
        return f;
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.up_user_order_fragment;
    }

    @Override
    public void initView(View rootView) {
        Bundle args = getArguments();
        if (args != null) {
            // The current field values (0 by default) are the fallbacks, so a missing key gives
            // the privilege type and the first tab.
            mType = args.getInt("type", mType);
            mSubType = args.getInt("subType", mSubType);
        }
        UPTabLayout tabLayout = (UPTabLayout) rootView.findViewById(R.id.up_user_tab_layout);
        ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.up_user_view_pager);

        UserFragmentPagerAdapter fragmentPagerAdapter = new UserFragmentPagerAdapter(getChildFragmentManager());
        UserBaseFragment[] fragments;
        // Any type other than TYPE_PRIVILEGE builds the advisor tabs.
        if (mType == TYPE_PRIVILEGE) {
            fragments = new UserBaseFragment[]{UserPrivilegeOrderFragment.instantiate(UserPrivilegeOrderFragment.TYPE_ALL),
                    UserPrivilegeOrderFragment.instantiate(UserPrivilegeOrderFragment.TYPE_WAITING_PAYMENT),
                    UserPrivilegeOrderFragment.instantiate(UserPrivilegeOrderFragment.TYPE_COMPLETE)};
        } else {
            fragments = new UserBaseFragment[]{UserAdvisorOrderFragment.instantiate(0),
                    UserAdvisorOrderFragment.instantiate(1),
                    UserAdvisorOrderFragment.instantiate(2)};
        }

        for (UserBaseFragment fragment : fragments) {
            fragmentPagerAdapter.addFragment(fragment.getFragmentTitle(getContext()), fragment);
        }
        viewPager.setAdapter(fragmentPagerAdapter);
        // Keeps one page on each side of the current one alive; with three tabs, sitting on the
        // middle tab keeps all three.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setCurrentItem(mSubType);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onPrivilegeOrderRefresh(final int type, boolean isPullToRefresh, final UserPrivilegeOrderFragment.OnRefreshCallback callback) {

        // Once any fetch has filled the cache, a non-pull request is answered from it with success
        // true. The answer may be a null list when that tab's bucket was never created, for
        // example when no order has status 180.
        if (mPrivilegeDataList != null && !isPullToRefresh) {
            callback.onComplete(mPrivilegeDataList.get(type), true);
            return;
        }

        UPUserManager.getPrivilegeOrderList(getContext(), new UPUserCallback<List<UPUserPrivilegeOrder>>() {
            @Override
            public void onResponse(UPUserResponse<List<UPUserPrivilegeOrder>> response) {

                List<UPUserPrivilegeOrder> list = response.getResult();
                if (list != null) {
                    // Each non-null response replaces the whole cache. For example, statuses 180,
                    // 200 and 50 give key 0 three orders, key 1 one and key 2 one, and the status
                    // 50 order appears only under key 0.
                    mPrivilegeDataList = new SparseArray<List<UPUserPrivilegeOrder>>(3);
                    for (UPUserPrivilegeOrder order : list) {
                        addOrder(mPrivilegeDataList, UserPrivilegeOrderFragment.TYPE_ALL, order);
                        if (order.status == 180) {
                            addOrder(mPrivilegeDataList, UserPrivilegeOrderFragment.TYPE_WAITING_PAYMENT, order);
                        } else if (order.status == 200 ||
                                order.status == 220) {
                            addOrder(mPrivilegeDataList, UserPrivilegeOrderFragment.TYPE_COMPLETE, order);
                        }
                    }
                }
                List<UPUserPrivilegeOrder> dataList = mPrivilegeDataList != null ? mPrivilegeDataList.get(type) : null;
                // A failed request still reports success when earlier cached data exists, because
                // a null result leaves the old cache in place. The child then shows that old data,
                // or the empty view rather than the error view.
                boolean success = response.isSuccess() || (mPrivilegeDataList != null && mPrivilegeDataList.size() > 0);
                callback.onComplete(dataList, success);
            }
        });
    }

    @Override
    public void onAdvisorOrderRefresh(final int type, boolean isPullToRefresh, final UserAdvisorOrderFragment.OnRefreshCallback callback) {

        // Key 0 present means a full type 0 fetch already split its orders into every bucket, so
        // any tab can be served from the cache even when its own key is absent.
        if (mAdvisorDataList != null && !isPullToRefresh
                && (mAdvisorDataList.indexOfKey(type) >= 0 || mAdvisorDataList.indexOfKey(0) >= 0)) {
            callback.onComplete(mAdvisorDataList.get(type), true);
            return;
        }

        UPUserManager.getAdvisorOrderList(getContext(), type, new UPUserCallback<List<UPUserAdvisorOrder>>() {
            @Override
            public void onResponse(UPUserResponse<List<UPUserAdvisorOrder>> response) {

                List<UPUserAdvisorOrder> list = response.getResult();

                if (list != null) {
                    if (type == 0) {
                        // A type 0 result rebuilds the cache from scratch, dropping lists that
                        // earlier per-type fetches appended.
                        mAdvisorDataList = new SparseArray<List<UPUserAdvisorOrder>>(3);
                        for (UPUserAdvisorOrder order : list) {
                            addOrder(mAdvisorDataList, 0, order);
                            if (order.status == 1) {
                                addOrder(mAdvisorDataList, 1, order);
                            } else if (order.status == 2) {
                                addOrder(mAdvisorDataList, 2, order);
                            }
                        }
                    } else {
                        if (mAdvisorDataList == null) {
                            mAdvisorDataList = new SparseArray<List<UPUserAdvisorOrder>>(3);
                        }
                        // SparseArray.append falls back to put when the key is not larger than the
                        // last one, so refetching a type replaces its list instead of adding a
                        // duplicate key.
                        mAdvisorDataList.append(type, list);
                    }
                }
                List<UPUserAdvisorOrder> dataList = mAdvisorDataList != null ? mAdvisorDataList.get(type) : null;
                // Same success rule as the privilege path: any cached data makes the answer count
                // as success.
                boolean success = response.isSuccess() || (mAdvisorDataList != null && mAdvisorDataList.size() > 0);
                callback.onComplete(dataList, success);
            }
        });
    }

    /**
     * Creates the bucket list for a key on first use, then adds the order, so each key maps to at
     * most one list.
     */
    private <T> void addOrder(SparseArray<List<T>> array, int key, T order) {
        List<T> list = array.get(key);
        if (list == null) {
            list = new ArrayList<T>();
            array.append(key, list);
        }
        list.add(order);
    }
}
