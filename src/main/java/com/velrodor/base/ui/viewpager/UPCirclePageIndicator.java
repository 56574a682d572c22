/*
 * Page indicator that draws one dot per page of a bound ViewPager, with the current page's dot in
 * the selected color and the others in the normal color. setViewPager registers the view as the
 * pager's page-change listener and copies its current item, and onPageSelected then keeps
 * mCurrentPage in step. The page count is read from the pager's adapter on every measure and draw,
 * so without a pager or adapter the width is just the padding and nothing is drawn.
 */
package com.velrodor.base.ui.viewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.velrodor.sdk.R;

/**
 * ViewPager 的圆点页码指示器：每页一个圆点，当前页实心高亮，居中排列
 */
public class UPCirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint mNormalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mSpacing;
    private ViewPager mViewPager;
    private int mCurrentPage;

    public UPCirclePageIndicator(Context context) {
        this(context, null);
    }

    public UPCirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Dots have a 3dp radius with 8dp gaps between neighbours, converted with the display
        // density.
        mRadius = 3 * density;
        mSpacing = 8 * density;
        mNormalPaint.setColor(ContextCompat.getColor(context, R.color.up_base_ui_indicator_normal_color));
        mSelectedPaint.setColor(ContextCompat.getColor(context, R.color.up_base_ui_indicator_selected_color));
    }

    /** 绑定 ViewPager，跟随其翻页 */
    public void setViewPager(ViewPager viewPager) {
        // Unregisters from the previous pager so that it stops updating this view.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(this);
            mCurrentPage = viewPager.getCurrentItem();
        }
        invalidate();
    }

    /** 切换到指定页 */
    public void setCurrentItem(int item) {
        if (mViewPager != null) {
            mViewPager.setCurrentItem(item);
        }
        // The highlight is updated here directly rather than waiting for onPageSelected.
        mCurrentPage = item;
        invalidate();
    }

    private int getPageCount() {
        return mViewPager != null && mViewPager.getAdapter() != null ? mViewPager.getAdapter().getCount() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getPageCount();
        // The content width is count diameters plus count-1 gaps, and max() keeps the gap term at
        // 0 when there are no pages. Example at density 2: 4 pages give 4*12 + 3*16 = 96px plus
        // padding.
        int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * mRadius + Math.max(count - 1, 0) * mSpacing);
        // The height is one diameter plus one pixel plus the vertical padding.
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * mRadius + 1);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getPageCount();
        if (count <= 0) {
            return;
        }
        float total = count * 2 * mRadius + (count - 1) * mSpacing;
        // Centers the whole row: the first center sits half the leftover width plus one radius in,
        // and each next center is one diameter plus one gap further.
        float cx = (getWidth() - total) / 2 + mRadius;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(cx, cy, mRadius, i == mCurrentPage ? mSelectedPaint : mNormalPaint);
            cx += 2 * mRadius + mSpacing;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentPage = position;
        // requestLayout makes onMeasure read the page count again, so the width follows the
        // adapter.
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
