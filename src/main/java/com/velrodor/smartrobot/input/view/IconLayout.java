/*
 * Hosts the icon ViewPager together with a row of page indicator dots. Callers hand in the icon
 * list with initData and then call setHeight, which sizes this view and the pager, builds a fresh
 * IconPagerAdapter from that list and rebuilds the dots. As the pager is swiped, onPageSelected
 * moves the selected state from the previous dot to the one at the new page index.
 */
package com.velrodor.smartrobot.input.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.velrodor.sdk.R;
import com.velrodor.smartrobot.input.adapter.IconPagerAdapter;
import com.velrodor.smartrobot.input.entity.IconBean;
import com.velrodor.smartrobot.input.util.SmartRobotUtil;

import java.util.List;

/**
 * 表情布局
 */

public class IconLayout extends FrameLayout implements ViewPager.OnPageChangeListener {

    /**
     * Dot currently marked selected, or null when none is; onPageSelected clears it before
     * choosing the next one.
     */
    private View preDotView;
    private int dip5;
    private int dip6;
    private ViewPager mViewPager;
    private LinearLayout ll_dots;
    private List<IconBean> mDataList;

    public IconLayout(Context context) {
        this(context, null);
    }

    public IconLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        dip5 = SmartRobotUtil.dp2px(getContext(), 5);
        dip6 = SmartRobotUtil.dp2px(getContext(), 6);

        inflate(context, R.layout.up_smart_robot_input_icon_layout, this);
        mViewPager = findViewById(R.id.up_smart_robot_vp);
        ll_dots = findViewById(R.id.up_smart_robot_ll_dots);
        mViewPager.addOnPageChangeListener(this);
    }

    public void initData(List<IconBean> dataList) {
        mDataList = dataList;
    }

    /**
     * Needs initData first, because the adapter reads mDataList, and needs this view to already
     * have layout params from its parent.
     */
    public void setHeight(int height, IconPagerAdapter.OnItemClickListener listener) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = height;
        double newHeight = height;
        ViewGroup.LayoutParams lp2 = mViewPager.getLayoutParams();
        lp2.height = height;

        // The adapter gets 90 percent of the height, e.g. 600 px gives 540 px for the adapter and
        // 270 px per icon cell.
        IconPagerAdapter adapter = new IconPagerAdapter(getContext(), mDataList, (int) (newHeight * 0.9));
        adapter.setOnItemClickListener(listener);
        mViewPager.setAdapter(adapter);
        ll_dots.removeAllViews();
        // Cleared together with the removed dots, so onPageSelected does not deselect a view that
        // is no longer in the row.
        preDotView = null;
        addDots(adapter.getCount());
        // Marks the dot of the page already showing after the rebuild.
        onPageSelected(mViewPager.getCurrentItem());
    }

    private void addDots(int count) {
        // A single page gets no dots at all, which leaves getChildAt returning null in
        // onPageSelected.
        if (count > 1) {
            for (int i = 0; i < count; i++) {
                View view = new View(getContext());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dip6, dip6);
                // Only the gaps between dots get the 5 dp margin, so the last dot has none.
                if (i != count - 1) {
                    lp.setMargins(0, 0, dip5, 0);
                } else {
                    lp.setMargins(0, 0, 0, 0);
                }
                view.setLayoutParams(lp);
                view.setBackgroundResource(R.drawable.up_smart_robot_input_dot_selector);
                ll_dots.addView(view);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (preDotView != null) {
            preDotView.setSelected(false);
        }
        preDotView = ll_dots.getChildAt(position);
        if (preDotView != null) {
            preDotView.setSelected(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
