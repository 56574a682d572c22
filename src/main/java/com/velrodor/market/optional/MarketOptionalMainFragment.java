/*
 * Hosts the optional-stock tabs in a ViewPager. It builds the child fragments: four normally, only
 * the list tab when AppConfig.isUTGOrUTeachApp is true. It forwards optional-list changes and
 * login broadcasts to the children and reports enter and click statistics per tab. A static target
 * set by goOptional picks the initial tab in onCreate; onResume then switches to that tab and
 * clears it. Every page-change event is also relayed to the listener given to instance(). The
 * observer and the broadcast receiver are registered in onCreate and removed in onDestroy.
 */
package com.velrodor.market.optional;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.velrodor.base.ui.widget.UPTabLayout;
import com.velrodor.common.AppConfig;
import com.velrodor.common.statistics.UPStatistics;
import com.velrodor.common.widget.IUPCommonFragment;
import com.velrodor.common.widget.UPCommonPagerAdapter;
import com.velrodor.market.MarketBaseFragment;
import com.velrodor.market.fragment.MarketMoneyFlowFragment;
import com.velrodor.market.optional.fragment.MarketOptionalAssistantFragment;
import com.velrodor.market.optional.fragment.MarketOptionalFragment;
import com.velrodor.market.optional.fragment.MarketOptionalNewsFragment;
import com.velrodor.sdk.R;
import com.velrodor.sdk.news.db.UPNewsDBManager;
import com.velrodor.sdk.user.UPOptionalCallback;
import com.velrodor.sdk.user.UPOptionalManager;
import com.velrodor.sdk.user.entity.UPOptional;

import java.util.ArrayList;
import java.util.List;

/**
 * 大盘自选股主界面
 *
 */
public class MarketOptionalMainFragment extends MarketBaseFragment implements UPOptionalCallback.UPOptionalObserver, ViewPager.OnPageChangeListener, UPTabLayout.OnTabClickListener {

    /**
     * Shared by all instances and cleared once consumed in onResume, so one goOptional call forces
     * a tab only once.
     */
    private static Class<?> sForceShowFragment;

    private UPTabLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * Optional external listener that receives every ViewPager callback after this fragment's own
     * handling. It may be null.
     */
    private ViewPager.OnPageChangeListener mOnPageChangeListener;

    /**
     * Initial page index. It is read from saved state or from the forced target, and reset to 0 in
     * onViewCreated.
     */
    private int mDefaultItem;
    private BroadcastReceiver mReceiver;

    private IUPCommonFragment[] mFragments;

    /**
     * Any value other than "news" or "assistant", including null, targets the main list tab.
     */
    public static void goOptional(String type) {
        if ("news".equals(type)) {
            sForceShowFragment = MarketOptionalNewsFragment.class;
        } else if ("assistant".equals(type)) {
            sForceShowFragment = MarketOptionalAssistantFragment.class;
        } else {
            sForceShowFragment = MarketOptionalFragment.class;
        }
    }

    public static MarketOptionalMainFragment instance(ViewPager.OnPageChangeListener onPageChangeListener) {
        MarketOptionalMainFragment fragment = new MarketOptionalMainFragment();
        fragment.mOnPageChangeListener = onPageChangeListener;
        return fragment;
    }

    /**
     * Matches the exact runtime class. It falls back to 0 when nothing matches; for example, a
     * "news" request with only the list tab built opens tab 0.
     */
    private int getTabIndex(Class<?> clazz) {
        for (int i = 0; i < mFragments.length; i++) {
            if (mFragments[i].getClass() == clazz) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before getTabIndex, which walks mFragments.
        initFragments();
        // Saved state takes priority for the initial item, but a pending forced tab is still
        // applied later in onResume.
        if (savedInstanceState != null) {
            mDefaultItem = savedInstanceState.getInt("default");
        } else if (sForceShowFragment != null) {
            mDefaultItem = getTabIndex(sForceShowFragment);
        }

        Context context = getContext();
        UPOptionalManager.addOptionalObserver(context, this);
        registerReceiver(context);
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If a forced switch to another tab is pending, onResume changes the page and
        // onPageSelected reports it. Reporting here too would count the entry twice. A first item
        // other than 0 was already reported by onPageSelected when initView set it; a view that
        // is attached again reports its current tab here.
        if (mDefaultItem == 0
                && (sForceShowFragment == null || getTabIndex(sForceShowFragment) == mViewPager.getCurrentItem())) {
            statisticsEnter(mViewPager.getCurrentItem());
        }
        mDefaultItem = 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        UPOptionalManager.removeOptionalObserver(getContext(), this);
        unregisterReceiver(getContext());
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.up_market_optional_main_fragment;
    }

    @Override
    public void initView(View contentView) {
        mTabLayout = contentView.findViewById(R.id.up_market_tab_layout);
        mViewPager = contentView.findViewById(R.id.up_market_view_pager);

        initTabAndViewPager();
    }

    private void initFragments() {
        List<IUPCommonFragment> list = new ArrayList<>();
        list.add(new MarketOptionalFragment());
        // Without the extra tabs mFragments has length 1, so the tab strip is hidden in
        // initTabAndViewPager.
        if (!AppConfig.isUTGOrUTeachApp(getContext())) {
            list.add(new MarketOptionalAssistantFragment());
            list.add(MarketMoneyFlowFragment.instance(true));
            list.add(new MarketOptionalNewsFragment());
        }
        mFragments = list.toArray(new IUPCommonFragment[0]);
    }

    private void initTabAndViewPager() {
        UPCommonPagerAdapter pagerAdapter = new UPCommonPagerAdapter(getChildFragmentManager());
        // Titles are taken by fragment position, so the array needs at least as many entries as
        // mFragments, in the same order.
        String[] titles = getResources().getStringArray(R.array.up_market_optional_tab_titles);
        for (int i = 0; i < mFragments.length; i++) {
            IUPCommonFragment f = mFragments[i];
            pagerAdapter.addFragment(titles[i], (Fragment) f);
        }

        mViewPager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(1);
        // Added before setCurrentItem so that a non-zero initial page reaches onPageSelected and
        // is reported.
        mViewPager.addOnPageChangeListener(this);
        mViewPager.setCurrentItem(mDefaultItem);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setOnTabClickListener(this);
        mTabLayout.setVisibility(mFragments.length <= 1 ? View.GONE : View.VISIBLE);
    }

    public int getCurrentItem() {
        // Returns 0 before the view exists.
        return mViewPager != null ? mViewPager.getCurrentItem() : 0;
    }

    @Override
    public void startRefreshData(int index) {
    }

    @Override
    public void stopRefreshData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        forceShowTabIfNecessary();
    }

    private void forceShowTabIfNecessary() {
        if (sForceShowFragment == null) {
            return;
        }
        // Switches without animation; onPageSelected still reports the entry if the page actually
        // changes.
        mViewPager.setCurrentItem(getTabIndex(sForceShowFragment), false);
        // Cleared so later resumes do not jump back to this tab.
        sForceShowFragment = null;
    }

    @Override
    public void onOptionalDataChange(List<UPOptional> optionalList) {
        // Passes the new list only to child fragments that implement the observer interface.
        for (IUPCommonFragment fragment : mFragments) {
            if (fragment instanceof UPOptionalCallback.UPOptionalObserver) {
                ((UPOptionalCallback.UPOptionalObserver) fragment).onOptionalDataChange(optionalList);
            }
        }
    }

    private void registerReceiver(Context context) {
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                final String action = intent.getAction();
                if ("USER_LOGIN_STATE_CHANGE_ACTION".equals(action)) {
                    // Skips the work when the fragment is no longer attached.
                    if (isAdded()) {
                        // 登录状态变化后清除自选新闻缓存
                        UPNewsDBManager.getInstance(context).clearNewsListByType(18);
                        // Only the first MarketOptionalFragment found is told about the login
                        // change.
                        for (IUPCommonFragment fragment : mFragments) {
                            if (fragment instanceof MarketOptionalFragment) {
                                ((MarketOptionalFragment) fragment).onLoginChanged();
                                break;
                            }
                        }
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("USER_LOGIN_STATE_CHANGE_ACTION");
        context.registerReceiver(mReceiver, filter);
    }

    private void unregisterReceiver(Context context) {
        // The null check makes a second call harmless, because the field is cleared after
        // unregistering.
        if (mReceiver != null) {
            context.unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    @Override
    public void onTabClick(int item) {
        // Tab clicks go to statisticsClick, which records nothing for position 0.
        statisticsClick(item);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The entry is recorded before the event is forwarded to the external listener.
        statisticsEnter(position);
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageScrollStateChanged(state);
        }
    }

    private void statisticsEnter(int position) {
        // Positions 0 to 3 each map to a fixed page id (position 2 reports "1036"). Any other
        // position reports nothing.
        if (position == 0) {
            UPStatistics.uiEnter("1008");
        } else if (position == 1) {
            UPStatistics.uiEnter("1035");
        } else if (position == 2) {
            UPStatistics.uiEnter("1036");
        } else if (position == 3) {
            UPStatistics.uiEnter("1037");
        }
    }

    private void statisticsClick(int position) {
        // Only positions 1 to 3 produce a click event. For example, position 3 reports "1001006"
        // and position 0 reports nothing.
        if (position == 1) {
            UPStatistics.uiClick("1008004");
        } else if (position == 2) {
            UPStatistics.uiClick("1008003");
        } else if (position == 3) {
            UPStatistics.uiClick("1001006");
        }
    }
}
