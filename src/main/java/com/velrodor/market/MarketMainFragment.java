/*
 * Market home screen that switches between an optional-stocks page and a market-quotes page with a
 * radio group, hosting each page as a child fragment tagged "fragment:" plus the button id. The
 * tab to show comes from saved state, or from a static request left by goMarket, which onResume
 * applies once and then clears. A left header button follows a status carried by the
 * ACTION_OPTION_IS_SORTED local broadcast: hidden at 0, an edit entry at 1 and a cancel-ordering
 * entry at 2. It shows only while the optional tab and its first page are on screen.
 */
package com.velrodor.market;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.velrodor.base.utils.UPAndroidUtil;
import com.velrodor.common.AppConfig;
import com.velrodor.common.ad.UPADManager;
import com.velrodor.common.statistics.UPStatistics;
import com.velrodor.common.widget.UPADImageView;
import com.velrodor.market.fragment.MarketHqMainFragment;
import com.velrodor.market.optional.MarketOptionalMainFragment;
import com.velrodor.market.utils.MarketRouteUtil;
import com.velrodor.sdk.R;

/**
 * 行情主页面
 */
public class MarketMainFragment extends MarketBaseFragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Tab id requested by goMarket. It is static so it can be set without an instance; onCreate
     * reads it as the default tab, and onResume applies it and then clears it.
     */
    private static Integer sForeShowItem;

    private TextView mLeftView;
    private RadioGroup mRadioGroup;
    private UPADImageView mRobotImageView;
    /**
     * Child pages keyed by radio button id, created lazily by getFragment or recovered from the
     * child fragment manager by restoreFragment.
     */
    private SparseArray<MarketBaseFragment> mFragments = new SparseArray<>(2);
    private int mDefaultItem = R.id.up_market_main_segment_optional;
    /**
     * Left-button status from the last broadcast: 0 hides the button, 1 shows the edit entry and 2
     * shows the cancel-ordering entry.
     */
    private int mOptionalStatus;
    /**
     * True when the fragment is recreated from saved state; onResume then skips the robot text ad
     * request.
     */
    private boolean mRestoreFromCrash = false;

    public static void goMarket(String jumpUrl) {
        // These three jump targets belong to the optional page, and anything else, null included,
        // goes to the market page. The chosen tab is only recorded here and takes effect on the
        // next onCreate or onResume.
        if ("optional".equals(jumpUrl)
                || "news".equals(jumpUrl)
                || "assistant".equals(jumpUrl)) {
            MarketOptionalMainFragment.goOptional(jumpUrl);
            sForeShowItem = R.id.up_market_main_segment_optional;
        } else {
            MarketHqMainFragment.goMarket(jumpUrl);
            sForeShowItem = R.id.up_market_main_segment_market;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes precedence over a pending goMarket request for the default tab, but
        // onResume still applies sForeShowItem if it is set.
        if (savedInstanceState != null) {
            mDefaultItem = savedInstanceState.getInt(MarketConstant.EXTRA_DEFAULT);
        } else if (sForeShowItem != null) {
            mDefaultItem = sForeShowItem;
        }
        mOptionalStatus = 0;
        // The receiver is registered here and unregistered in onDestroy, so status updates can
        // arrive before the view exists. onLocalReceive checks for that case.
        registerLocalReceiver(getContext(), "ACTION_OPTION_IS_SORTED");
        mRestoreFromCrash = savedInstanceState == null ? false : true;
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.up_market_main_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This runs on every view creation, before the cached root view is returned.
        UPAndroidUtil.setStatusBarColor(getActivity().getWindow(), Color.WHITE, true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initView(View rootView) {
        mLeftView = (TextView) rootView.findViewById(R.id.up_market_left);
        mLeftView.setOnClickListener(this);

        mRadioGroup = (RadioGroup) rootView.findViewById(R.id.up_market_main_radio_group);
        mRadioGroup.setOnCheckedChangeListener(this);

        rootView.findViewById(R.id.up_market_search_btn).setOnClickListener(this);
        mRobotImageView = (UPADImageView) rootView.findViewById(R.id.up_market_smart_robot_btn);
        if(AppConfig.isUTGOrUTeachApp(getContext())){
            mRobotImageView.setVisibility(View.GONE);
        }else{
            mRobotImageView.setVisibility(View.VISIBLE);
            mRobotImageView.setADListener(new UPADImageView.ADListener() {
                @Override
                public void onClick() {
                    UPStatistics.uiClick("1001004");
                }
            });
        }


        // mOptionalStatus is reset to 0 in onCreate, so unless a broadcast arrived first, the
        // button starts hidden.
        if (mDefaultItem != R.id.up_market_main_segment_optional || mOptionalStatus == 0) {
            mLeftView.setVisibility(View.GONE);
        } else {
            mLeftView.setVisibility(View.VISIBLE);
        }

        // Checking the button fires onCheckedChanged, which adds or attaches the page for
        // mDefaultItem.
        mRadioGroup.check(mDefaultItem);
    }
    @Override
    public void onResume() {
        super.onResume();
        if(!AppConfig.isUTGOrUTeachApp(getContext()) && !mRestoreFromCrash) {
            mRobotImageView.requestTextAD(UPADManager.ROBOT_MARKET_TEXT);
        }

        forceShowTabIfNecessary();
    }

    private void forceShowTabIfNecessary() {
        if (sForeShowItem == null) return;
        mRadioGroup.check(sForeShowItem);
        sForeShowItem = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        unregisterLocalReceiver(getContext());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Nothing is saved if the view was never created.
        if (mRadioGroup != null) {
            outState.putInt(MarketConstant.EXTRA_DEFAULT, mRadioGroup.getCheckedRadioButtonId());
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.up_market_search_btn) {
            MarketRouteUtil.startSearchActivity(getContext());
        } else if (view.getId() == R.id.up_market_left) {
            // At status 2 the label goes back to edit and the optional page is told to cancel
            // ordering. mOptionalStatus itself changes only when the next status broadcast
            // arrives.
            if (mOptionalStatus == 2) {
                mLeftView.setText(R.string.up_market_optional_edit);
                sendLocalBroadcast(getContext(), new Intent("ACTION_OPTION_CANCEL_SORTED"));
            } else if (mOptionalStatus == 1) {
                MarketRouteUtil.startOptionalEditActivity(getContext());
            }
        }
    }

    @Override
    public void onLocalReceive(Context context, Intent intent) {
        if ("ACTION_OPTION_IS_SORTED".equals(intent.getAction())) {
            mOptionalStatus = intent.getIntExtra("status_key", 0);
            if (mLeftView != null) {
                boolean visible = mRadioGroup.getCheckedRadioButtonId() == R.id.up_market_main_segment_optional;
                MarketOptionalMainFragment optionalFragment = (MarketOptionalMainFragment) mFragments.get(R.id.up_market_main_segment_optional);
                // The button shows only when the optional tab is checked, its page exists and is
                // on its first page, and the status is non-zero. The label is updated even while
                // the button is hidden.
                mLeftView.setVisibility(visible && optionalFragment != null && optionalFragment.getCurrentItem() == 0 && mOptionalStatus != 0 ? View.VISIBLE : View.GONE);
                if (mOptionalStatus == 2) {
                    mLeftView.setText(R.string.up_market_optional_cancel_order);
                } else if (mOptionalStatus == 1) {
                    mLeftView.setText(R.string.up_market_optional_edit);
                }
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        FragmentManager manager = getChildFragmentManager();
        String fragmentTag = "fragment:" + checkedId;
        FragmentTransaction transaction = manager.beginTransaction();
        // This lookup happens before restoreFragment, so it reflects only what the manager already
        // holds under this tag.
        Fragment srcFragment = manager.findFragmentByTag(fragmentTag);
        // After recreation the manager keeps the old child fragments while mFragments starts
        // empty. Restoring both ids first stops getFragment from creating duplicate pages.
        restoreFragment(manager, R.id.up_market_main_segment_optional);
        restoreFragment(manager, R.id.up_market_main_segment_market);
        MarketBaseFragment targetFragment = getFragment(checkedId);
        // Every other page is detached rather than removed, which keeps its instance and state for
        // the next switch.
        for (int i = 0; i < mFragments.size(); i++) {
            MarketBaseFragment fragment = mFragments.valueAt(i);
            if (fragment != targetFragment) {
                transaction.detach(fragment);
            }
        }
        // A fragment the manager already holds, or one that carries this tag from an earlier add,
        // is attached. Only a page never added before goes into the content container.
        if (srcFragment != null || fragmentTag.equals(targetFragment.getTag())) {
            transaction.attach(targetFragment);
        } else {
            transaction.add(R.id.up_market_content_main, targetFragment, fragmentTag);
        }
        // The commit is allowed even after state was saved, but a switch committed then is lost if
        // the activity is recreated.
        transaction.commitAllowingStateLoss();

        // For the market page, visible is false, so the left button is hidden.
        boolean visible = targetFragment instanceof MarketOptionalMainFragment && ((MarketOptionalMainFragment) targetFragment).getCurrentItem() == 0;
        mLeftView.setVisibility(visible && mOptionalStatus != 0 ? View.VISIBLE : View.GONE);
    }

    private ViewPager.OnPageChangeListener mOptionalPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Only the first optional page shows the left button, and only while the status is
            // non-zero.
            mLeftView.setVisibility(position == 0 && mOptionalStatus != 0 ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    private MarketBaseFragment getFragment(int id) {
        MarketBaseFragment fragment = mFragments.get(id);
        if (fragment == null) {
            if (id == R.id.up_market_main_segment_optional) {
                // The optional page is built with the page listener, so its page changes drive the
                // left button.
                fragment = MarketOptionalMainFragment.instance(mOptionalPageChangeListener);
            } else if (id == R.id.up_market_main_segment_market) {
                fragment = new MarketHqMainFragment();
            }
            mFragments.put(id, fragment);
        }
        return fragment;
    }

    private void restoreFragment(FragmentManager manager, int id) {
        // This only fills a gap: an entry already in mFragments is kept, and any fragment found
        // under the tag that is not a MarketBaseFragment is ignored.
        if (mFragments.get(id) == null) {
            Fragment fragment = manager.findFragmentByTag("fragment:" + id);
            if (fragment instanceof MarketBaseFragment) {
                mFragments.put(id, (MarketBaseFragment) fragment);
            }
        }
    }

    /**
     * Both refresh hooks are empty: this screen loads no data itself, so the lifecycle calls from
     * the base class have no effect here.
     */
    @Override
    public void startRefreshData(int action) {

    }

    @Override
    public void stopRefreshData() {

    }
}
