/*
 * Hosts a row of tab views and switches fragments inside a container. initTabView builds tabs with
 * equal weights; initScrollTabView builds tabs of fixed width inside a HorizontalScrollView with
 * edge shadows. Clicking a tab only reports its index to OnTabChangeListener, and fragments change
 * only when showFragment is called. setup must supply the FragmentManager, the container id and a
 * fragments array indexed like the tabs before showFragment runs. showFragment hides or detaches
 * the current fragment, then shows, attaches or adds the new one, commits, and scrolls the tab
 * strip.
 */
package com.velrodor.market.view;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.velrodor.common.webview.UPWebViewFragment;
import com.velrodor.sdk.R;

import java.util.HashSet;

public class MarketFragmentTabHost extends RelativeLayout implements View.OnClickListener {
    /**
     * Tags this host has added. They guard against adding the same tag twice while an earlier
     * commit is still pending, since commits run asynchronously.
     */
    private HashSet<String> mAddedTags = new HashSet<>();
    private FragmentManager mFragmentManager;
    private Fragment[] mFragments;
    private int mContainerId;
    private LinearLayout mTabView;
    /**
     * Index into mFragments of the fragment shown. It is reset to 0 whenever the tabs are rebuilt,
     * without any transaction.
     */
    private int mCurrentTab;


    private OnTabChangeListener mOnTabChangeListener;

    private HorizontalScrollView mScrollView;
    private int mMaxVisibleSize;
    private View mFooterShadowView;
    private View mHeaderShadowView;

    public MarketFragmentTabHost(Context context) {
        this(context, null);
    }

    public MarketFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTabChangedListener(OnTabChangeListener l) {
        mOnTabChangeListener = l;
    }

    public void setup(FragmentManager fragmentManager, int containerId, Fragment[] fragments) {
        mFragmentManager = fragmentManager;
        mContainerId = containerId;
        mFragments = fragments;
    }

    public void initTabView(View[] views) {
        this.removeAllViews();

        // Clearing mScrollView makes ensureTabVisible do nothing. The width of 0 passed below
        // gives each tab weight 1, which splits the row evenly.
        mScrollView = null;
        mTabView = new LinearLayout(getContext());
        mTabView.setOrientation(LinearLayout.HORIZONTAL);
        this.addView(mTabView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        initTabView(views, 0);
    }

    public void initScrollTabView(View[] views, int maxVisibleSize, int tabWidth) {
        this.removeAllViews();

        mMaxVisibleSize = maxVisibleSize;
        mScrollView = new HorizontalScrollView(getContext()) {
            @Override
            protected void onScrollChanged(int l, int t, int oldl, int oldt) {
                super.onScrollChanged(l, t, oldl, oldt);

                // 根据滚动位置显示或隐藏两侧阴影
                View firstTab = getTab(0);
                // The header shadow stays hidden until the strip is scrolled past a quarter of the
                // first tab's width, for example 67 px for a 270 px tab, using integer division.
                mHeaderShadowView.setVisibility(mScrollView.getScrollX() < firstTab.getWidth() / 4 ? View.GONE : View.VISIBLE);
                // getWidth here is the scroll view's own width. The footer hides once the left
                // edge reaches the last tab's right minus that width, meaning the strip is
                // scrolled to its end.
                if (l >= getTab(getTabCount() - 1).getRight() - getWidth()) {
                    mFooterShadowView.setVisibility(View.GONE);
                } else {
                    mFooterShadowView.setVisibility(View.VISIBLE);
                }
            }
        };
        mScrollView.setHorizontalScrollBarEnabled(false);
        this.addView(mScrollView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mFooterShadowView = new View(getContext());
        mFooterShadowView.setBackgroundResource(R.drawable.up_market_tab_shadow_footer);
        LayoutParams lp = new LayoutParams(getResources().getDimensionPixelSize(R.dimen.up_market_tab_shadow_width), LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_RIGHT, TRUE);
        // The shadows are added after the scroll view, so the RelativeLayout draws them above it
        // at each edge.
        this.addView(mFooterShadowView, lp);

        mHeaderShadowView = new View(getContext());
        mHeaderShadowView.setVisibility(GONE);
        mHeaderShadowView.setBackgroundResource(R.drawable.up_market_tab_shadow_header);
        lp = new LayoutParams(getResources().getDimensionPixelSize(R.dimen.up_market_tab_shadow_width), LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_LEFT, TRUE);
        this.addView(mHeaderShadowView, lp);

        mTabView = new LinearLayout(getContext());
        mTabView.setOrientation(LinearLayout.HORIZONTAL);
        mScrollView.addView(mTabView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Each tab gets an equal share, for example 1080 / 4 = 270 px. maxVisibleSize must be
        // positive. A share of 0, which happens when tabWidth is less than maxVisibleSize, falls
        // back to weights.
        initTabView(views, tabWidth / maxVisibleSize);
    }

    private void initTabView(View[] views, int tabWidth) {
        for (int i = 0; i < views.length; i++) {
            // The Integer tag is the tab's index, which onClick reads back.
            views[i].setTag(i);
            views[i].setOnClickListener(this);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(tabWidth, LayoutParams.MATCH_PARENT);
            if (tabWidth == 0) {
                lp.weight = 1;
            }
            mTabView.addView(views[i], lp);
        }

        mCurrentTab = 0;
    }

    public int getTabCount() {
        return mTabView.getChildCount();
    }

    public View getTab(int index) {
        return mTabView.getChildAt(index);
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public void showFragment(int index) {
        Fragment currentFragment = mFragments[mCurrentTab];
        Fragment newFragment = mFragments[index];

        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // A UPWebViewFragment is hidden, which keeps its view. Other fragments are detached, which
        // destroys their view but keeps the instance in the manager.
        if (currentFragment != newFragment && currentFragment.isAdded()) {
            if (currentFragment instanceof UPWebViewFragment) {
                transaction.hide(currentFragment);
            } else {
                transaction.detach(currentFragment);
            }
        }

        // Reuses in this order: reattach a detached fragment, show a hidden one, or add one never
        // added.
        if (newFragment.isDetached()) {
            transaction.attach(newFragment);
        } else if (newFragment.isHidden()) {
            transaction.show(newFragment);
        } else if (!newFragment.isAdded()) {
            String tag = getFragmentTag(index);
            addFragment(transaction, newFragment, tag);
        }

        try {
            // If the commit throws, the method returns before mCurrentTab changes, so the host
            // still reports the old tab.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            return;
        }

        ensureTabVisible(mCurrentTab, index);

        mCurrentTab = index;
    }

    private void ensureTabVisible(int oldIndex, int newIndex) {
        if (mScrollView == null) {
            return;
        }
        if (oldIndex == newIndex) {
            return;
        }
        // Scrolls to the end when the new index is in the later half of the visible count,
        // otherwise back to the start. For example, maxVisibleSize 5 gives 5/2 = 2, so tabs 2 and
        // up scroll to the end. Posting runs the scroll later from the view's message queue.
        if (newIndex >= mMaxVisibleSize / 2) {
            post(new Runnable() {
                @Override
                public void run() {
                    // The scroll view clamps the last tab's left edge to its maximum scroll, which
                    // shows the end of the strip.
                    mScrollView.smoothScrollTo(getTab(getTabCount() - 1).getLeft(), 0);
                }
            });
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    mScrollView.smoothScrollTo(getTab(0).getLeft(), 0);
                }
            });
        }
    }

    private String getFragmentTag(int index) {
        // The tag is fixed per container and tab index, so findFragmentByTag finds an earlier
        // fragment under the same index.
        return "android:tab:" + mContainerId + ":" + index;
    }

    private void addFragment(FragmentTransaction transaction, Fragment fragment, String tag) {
        // A fragment already registered under this tag is removed in the same transaction, so the
        // new instance takes its place.
        Fragment f = mFragmentManager.findFragmentByTag(tag);
        if (f != null) {
            transaction.remove(f);
            mAddedTags.remove(tag);
        }
        if (!mAddedTags.contains(tag)) {
            transaction.add(mContainerId, fragment, tag);
            mAddedTags.add(tag);
        }
    }

    @Override
    public void onClick(View v) {
        // Only reports the index; the switch happens only if the listener calls showFragment.
        int index = (int) v.getTag();
        if (mOnTabChangeListener != null) {
            mOnTabChangeListener.onTabChanged(index);
        }
    }

    public interface OnTabChangeListener {
        void onTabChanged(int index);
    }
}
