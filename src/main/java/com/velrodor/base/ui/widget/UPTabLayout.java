/*
 * Draws a tab strip for a ViewPager: a horizontally scrolling row of text tabs with a rounded
 * indicator bar, optional masks over the two ends, and a click listener. setupWithViewPager must
 * come before notifyDataSetChanged, which rebuilds one TextView per adapter page and, after the
 * next layout pass, scrolls the row to the pager's current page. Page scroll callbacks update
 * mCurrentPosition and mCurrentPositionOffset. scrollToChild reads them to move the row, and the
 * inner scroll view's onDraw reads them to slide the indicator between neighbouring tabs. All tabs
 * share one text size and differ by view scale, colour and style.
 */
package com.velrodor.base.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrodor.sdk.R;
import com.velrodor.taf.util.TAFRemoteLog;

public class UPTabLayout extends FrameLayout {
    public static final int MODE_FIXED = 0;
    public static final int MODE_SCROLLABLE = 1;

    private UPTabScrollView mScrollView;
    private LinearLayout mTabsContainer;
    private ViewPager mViewPager;

    private int mTabCount;

    /**
     * Pixels kept to the left of the target tab when scrolling, so the tab before it stays partly
     * visible; position 0 with no offset ignores it.
     */
    private int mScrollOffset;

    private int mTabTextSize;
    private int mTabTextSelectedSize;
    /**
     * Ratio of unselected to selected text size, used as the view scale of unselected tabs; for
     * example 14px and 16px give 0.875, and 1 means no scaling.
     */
    private float mTabTextMinScale;

    private int mItemPadding;
    private int mFirstItemLeftPadding;

    private int mTabTextColor;
    private int mTabSelectedTextColor;
    private int mIndicatorColor;
    private int mIndicatorHeight;
    private int mIndicatorRadius;
    /**
     * Zero makes the indicator span the tab's text area between its paddings; any other value
     * draws a bar of this width centred in the tab.
     */
    private int mIndicatorWidth;

    private int mCurrentPosition = 0;
    /**
     * Fraction of the swipe from mCurrentPosition toward the next page, in [0, 1); the previous
     * value is compared with the new one to tell the swipe direction.
     */
    private float mCurrentPositionOffset = 0f;

    private int mTabMode;
    /**
     * In scrollable mode, a positive value fixes how many tabs fit across the view; zero lets each
     * tab wrap its text.
     */
    private int mMaxShowTabNum;

    /**
     * Stays null, so setTypeface lets TextView use its default family in the requested style.
     */
    private Typeface mTabTypeface = null;
    private int mTabSelectedTextStyle;

    private Paint mIndicatorPaint;
    private RectF mIndicatorRect;

    /**
     * Last scroll position applied, so repeated callbacks with the same target skip scrollTo.
     */
    private int mLastScrollX = 0;

    private View mHeaderMaskView;
    private View mFooterMaskView;

    /**
     * A single instance is passed to every tab added by addTab, so a width change on it later
     * resizes all tabs at once.
     */
    private LinearLayout.LayoutParams mTabLayoutParams;

    public OnTabClickListener mTabClickListener;

    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // The pager reports the left page of the pair on screen, so position is the tab the
            // indicator starts from and the next tab is where it heads.
            mCurrentPosition = position;

            if (mCurrentPositionOffset < positionOffset) {
                // 向后滑动

                TextView currentTabView = (TextView) mTabsContainer.getChildAt(position);
                TextView nextTabView = (TextView) mTabsContainer.getChildAt(position + 1);

            } else if (mCurrentPositionOffset > positionOffset && positionOffset > 0) {
                // 向前滑动

                TextView currentTabView = (TextView) mTabsContainer.getChildAt(position + 1);
                TextView nextTabView = (TextView) mTabsContainer.getChildAt(position);

            } else {
                // Reached when the offset has not changed or has returned to 0, that is when the
                // swipe has settled on a page, so the styles are set for that page.
                updateTabStyles(position);
            }

            mCurrentPositionOffset = positionOffset;

            // Scrolls the row in step with the swipe: half way (0.5) across a 200px tab adds 100px
            // to that tab's left edge.
            scrollToChild(position, (int) (positionOffset * mTabsContainer.getChildAt(position).getWidth()));

            // The indicator is drawn by the scroll view from the fields just updated, so it must
            // redraw on every callback.
            mScrollView.invalidate();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                // Once the pager rests, the row snaps to the selected tab with no fractional
                // offset.
                scrollToChild(mViewPager.getCurrentItem(), 0);
            }
        }

        @Override
        public void onPageSelected(int position) {
            updateTabStyles(position);
        }
    };

    public UPTabLayout(Context context) {
        this(context, null);
    }

    public UPTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UPTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // FrameLayout skips drawing by default; this turns drawing on for the layout.
        setWillNotDraw(false);

        mScrollView = new UPTabScrollView(context, null, 0);
        mScrollView.setId(R.id.up_base_ui_nested_scroll_id_tab_scroll_view);
        // Stretches the tab container to the full width when the tabs are narrower, which the
        // weighted fixed mode relies on.
        mScrollView.setFillViewport(true);
        addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        mTabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mScrollView.addView(mTabsContainer);

        Resources res = getResources();
        // Each dimension below comes from the XML attribute when present and otherwise from a
        // library dimension resource.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.UPBaseUITabLayout);
        if (ta.hasValue(R.styleable.UPBaseUITabLayout_upTabScrollOffset)) {
            mScrollOffset = ta.getDimensionPixelSize(R.styleable.UPBaseUITabLayout_upTabScrollOffset, 0);
        } else {
            mScrollOffset = res.getDimensionPixelSize(R.dimen.up_base_ui_tab_scroll_offset);
        }

        if (ta.hasValue(R.styleable.UPBaseUITabLayout_upTabTextSize)) {
            mTabTextSize = ta.getDimensionPixelSize(R.styleable.UPBaseUITabLayout_upTabTextSize, 0);
        } else {
            mTabTextSize = res.getDimensionPixelSize(R.dimen.up_base_ui_tab_text_unselected_size);
        }

        if (ta.hasValue(R.styleable.UPBaseUITabLayout_upTabIndicatorHeight)) {
            mIndicatorHeight = ta.getDimensionPixelSize(R.styleable.UPBaseUITabLayout_upTabIndicatorHeight, 0);
        } else {
            mIndicatorHeight = res.getDimensionPixelSize(R.dimen.up_base_ui_tab_indicator_height);
        }

        // Zero when the attribute is absent, which selects the text-width indicator.
        mIndicatorWidth = ta.getDimensionPixelSize(R.styleable.UPBaseUITabLayout_upTabIndicatorWidth, 0);

        if (ta.hasValue(R.styleable.UPBaseUITabLayout_upTabItemPadding)) {
            mItemPadding = ta.getDimensionPixelSize(R.styleable.UPBaseUITabLayout_upTabItemPadding, 0);
        } else {
            mItemPadding = res.getDimensionPixelSize(R.dimen.up_base_ui_tab_item_padding);
        }

        if (ta.hasValue(R.styleable.UPBaseUITabLayout_upTabTextSelectedSize)) {
            // The unselected size is the selected size scaled down, so the min scale is their
            // ratio; without the attribute both sizes match and no scaling occurs.
            mTabTextSelectedSize = ta.getDimensionPixelSize(R.styleable.UPBaseUITabLayout_upTabTextSelectedSize, mTabTextSize);
            mTabTextMinScale = mTabTextSize / (float) mTabTextSelectedSize;
        } else {
            mTabTextSelectedSize = mTabTextSize;
            mTabTextMinScale = 1f;
        }

        // Defaults to the ordinary item padding, so the first tab differs only when the attribute
        // is set.
        mFirstItemLeftPadding = ta.getDimensionPixelSize(R.styleable.UPBaseUITabLayout_upTabFirstItemLeftPadding, mItemPadding);

        // -1 as an ARGB int is opaque white, which is the colour used when an attribute is
        // missing.
        mTabTextColor = ta.getColor(R.styleable.UPBaseUITabLayout_upTabTextColor, -1);
        mTabSelectedTextColor = ta.getColor(R.styleable.UPBaseUITabLayout_upTabSelectedTextColor, -1);
        mIndicatorColor = ta.getColor(R.styleable.UPBaseUITabLayout_upTabIndicatorColor, -1);

        mTabMode = ta.getInteger(R.styleable.UPBaseUITabLayout_upTabMode, MODE_FIXED);
        mTabSelectedTextStyle = ta.getInteger(R.styleable.UPBaseUITabLayout_upTabSelectedTextStyle, Typeface.NORMAL);

        mMaxShowTabNum = ta.getInt(R.styleable.UPBaseUITabLayout_upTabMaxShowNum, 0);

        int headerMaskWidth = ta.hasValue(R.styleable.UPBaseUITabLayout_upTabHeaderMaskWidth) ?
                ta.getDimensionPixelSize(R.styleable.UPBaseUITabLayout_upTabHeaderMaskWidth, 0) :
                res.getDimensionPixelSize(R.dimen.up_base_ui_tab_mask_width);
        int footerMaskWidth = ta.hasValue(R.styleable.UPBaseUITabLayout_upTabFooterMaskWidth) ?
                ta.getDimensionPixelSize(R.styleable.UPBaseUITabLayout_upTabFooterMaskWidth, 0) :
                res.getDimensionPixelSize(R.dimen.up_base_ui_tab_mask_width);

        if (ta.hasValue(R.styleable.UPBaseUITabLayout_upTabHeaderMaskDrawable)) {
            Drawable headerDrawable = ta.getDrawable(R.styleable.UPBaseUITabLayout_upTabHeaderMaskDrawable);
            mHeaderMaskView = new View(context);
            mHeaderMaskView.setBackgroundDrawable(headerDrawable);
            // Added after the scroll view so the FrameLayout draws the mask over the tabs at the
            // matching edge.
            addView(mHeaderMaskView, new LayoutParams(headerMaskWidth, LayoutParams.MATCH_PARENT, Gravity.LEFT));
        }
        if (ta.hasValue(R.styleable.UPBaseUITabLayout_upTabFooterMaskDrawable)) {
            Drawable footerDrawable = ta.getDrawable(R.styleable.UPBaseUITabLayout_upTabFooterMaskDrawable);
            mFooterMaskView = new View(context);
            mFooterMaskView.setBackgroundDrawable(footerDrawable);
            addView(mFooterMaskView, new LayoutParams(footerMaskWidth, LayoutParams.MATCH_PARENT, Gravity.RIGHT));
        }

        ta.recycle();

        mIndicatorPaint = new Paint();
        mIndicatorPaint.setAntiAlias(true);
        mIndicatorPaint.setStyle(Paint.Style.FILL);

        mIndicatorRect = new RectF();
        mIndicatorRadius = res.getDimensionPixelSize(R.dimen.up_base_ui_tab_indicator_radius);

        // Wrap-content params until notifyDataSetChanged picks params for the mode.
        mTabLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    public void setOnTabClickListener(OnTabClickListener l) {
        mTabClickListener = l;
    }

    public void setupWithViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        // The pager is stored before this check, so a failed call still leaves mViewPager set.
        if (mViewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }

        // Each call adds the listener again; calling this twice on one pager delivers every page
        // event twice.
        viewPager.addOnPageChangeListener(mPageListener);

        notifyDataSetChanged();
    }

    /**
     * Requires setupWithViewPager first, since it reads the adapter from mViewPager.
     */
    public void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();

        mTabCount = mViewPager.getAdapter().getCount();
        // Fixed mode gives every tab weight 1 so they split the width evenly. Scrollable with a
        // max shown count either splits evenly when all tabs fit, or gives each tab width/max, for
        // example 1080/4 = 270px per tab when there are more than 4.
        if (mTabMode == MODE_SCROLLABLE) {
            if (mMaxShowTabNum > 0) {
                if (mTabCount <= mMaxShowTabNum) {
                    mTabLayoutParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
                } else {
                    // getWidth() is 0 before the first layout, which the layout listener below
                    // corrects.
                    mTabLayoutParams = new LinearLayout.LayoutParams(getWidth() / mMaxShowTabNum, LayoutParams.MATCH_PARENT);
                }
            } else {
                mTabLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            }
        } else {
            mTabLayoutParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
        }
        for (int i = 0; i < mTabCount; i++) {
            addTextTab(i, mViewPager.getAdapter().getPageTitle(i).toString());
        }

        // Styles are set for the stored position, which may differ from the pager's item until the
        // listener reads getCurrentItem.
        updateTabStyles(mCurrentPosition);

        // Scrolling needs the tab positions, so it waits for layout. The listener removes itself
        // once the tab widths fit, so the scroll runs once per call.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @SuppressLint("NewApi")
            @Override
            public void onGlobalLayout() {
                // Tab widths taken before layout were based on a zero width, so they are set again
                // once the width is known.
                if (mTabMode == MODE_SCROLLABLE && mMaxShowTabNum > 0 && mTabCount > mMaxShowTabNum
                        && mTabLayoutParams.width != getWidth() / mMaxShowTabNum) {
                    // All tabs share this params object, so setting its width once resizes every
                    // tab; returning keeps the listener for the next pass, which then scrolls.
                    mTabLayoutParams.width = getWidth() / mMaxShowTabNum;
                    mTabsContainer.requestLayout();
                    return;
                }

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    // The old method name is the only one on API levels before JELLY_BEAN.
                    getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

                mCurrentPosition = mViewPager.getCurrentItem();
                scrollToChild(mCurrentPosition, 0);

                // Masks are set once here because no scroll event may follow the first layout.
                setMaskViewVisible(mScrollView.getScrollX());
            }
        });
    }

    private void setMaskViewVisible(int scrollX) {
        if (mTabCount == 0) {
            return;
        }
        // Read before the end check, but only used by the start check below.
        View firstChild = mTabsContainer.getChildAt(0);
        // At the end once the last tab's right edge is within view, e.g. right 1500 and width 1080
        // mean scrollX >= 420.
        boolean isEnd = (scrollX >= (mTabsContainer.getChildAt(mTabCount - 1).getRight() - getWidth()));
        if (mFooterMaskView != null) {
            mFooterMaskView.setVisibility(isEnd ? GONE : VISIBLE);
        }

        // The header mask hides while the row is scrolled no further than the first tab's left
        // padding.
        boolean isStart = (mScrollView.getScrollX() <= firstChild.getPaddingLeft());
        if (mHeaderMaskView != null) {
            mHeaderMaskView.setVisibility(isStart ? GONE : VISIBLE);
        }
    }

    /**
     * Reads the title from the adapter rather than from the tab view; returns null with no pager
     * or adapter.
     */
    public String getTabText(int index) {
        if (mViewPager != null && mViewPager.getAdapter() != null) {
            return mViewPager.getAdapter().getPageTitle(index).toString();
        }
        return null;
    }

    private void addTextTab(final int position, String title) {
        TextView textView = new TextView(getContext());

        textView.setText(title);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine();
        textView.setTextColor(mTabTextColor);
        // The first tab takes its own left padding so the row can start indented differently from
        // the gap between tabs.
        if (position == 0) {
            textView.setPadding(mFirstItemLeftPadding, 0, mItemPadding, 0);
        } else {
            textView.setPadding(mItemPadding, 0, mItemPadding, 0);
        }


        addTab(position, textView);
    }

    private void addTab(final int position, View tabView) {
        tabView.setFocusable(true);
        tabView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Jumps without animation; the page change callbacks then update styles and the
                // indicator.
                mViewPager.setCurrentItem(position, false);
                if (mTabClickListener != null) {
                    mTabClickListener.onTabClick(position);
                }
            }
        });

        // Inserting at position keeps the child index equal to the page index, which every
        // getChildAt(position) lookup depends on.
        mTabsContainer.addView(tabView, position, mTabLayoutParams);
    }

    private void updateTabStyles(int position) {
        for (int i = 0; i < mTabCount; i++) {
            View v = mTabsContainer.getChildAt(i);

            if (v instanceof TextView) {

                final boolean selected = (i == position);
                TextView tabView = (TextView) v;
                // Every tab is laid out at the selected size and shrunk by view scale instead, so
                // selecting a tab never changes text measurement or tab widths.
                tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTabTextSelectedSize);
                tabView.setTypeface(mTabTypeface, selected ? mTabSelectedTextStyle : Typeface.NORMAL);
                tabView.setTextColor(selected ? mTabSelectedTextColor : mTabTextColor);
                // Scale 0 maps to mTabTextMinScale and 1 to full size in setTextScale.
                setTextScale(tabView, selected ? 1f : 0f);

            }
        }
    }

    private void scrollToChild(int position, int offset) {
        if (mTabCount == 0) {
            return;
        }

        // Tab left edges are in the container's coordinates, which are the scroll view's content
        // coordinates; for example left 300 and mScrollOffset 100 give a scroll of 200.
        int newScrollX = mTabsContainer.getChildAt(position).getLeft() + offset;

        // The first tab at rest is not shifted, so the row can rest at its very start.
        if (position > 0 || offset > 0) {
            newScrollX -= mScrollOffset;
        }

        if (newScrollX != mLastScrollX) {
            mLastScrollX = newScrollX;
            mScrollView.scrollTo(newScrollX, 0);
        }
    }

    /**
     * Draws the indicator under the tabs and reports scrolling to the mask logic; it also saves
     * the current position under the fixed id set in the constructor.
     */
    private class UPTabScrollView extends HorizontalScrollView {
        public UPTabScrollView(Context context) {
            super(context);
        }

        public UPTabScrollView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public UPTabScrollView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            // Nothing to draw without tabs, and the layout editor preview skips the indicator.
            if (isInEditMode() || mTabCount == 0) {
                return;
            }

            final int height = getHeight();
            mIndicatorPaint.setColor(mIndicatorColor);

            // default: line below current tab
            View currentTab = mTabsContainer.getChildAt(mCurrentPosition);
            float lineLeft;
            float lineRight;
            if (mIndicatorWidth == 0) {
                lineLeft = currentTab.getLeft() + currentTab.getPaddingLeft();
                lineRight = currentTab.getRight() - currentTab.getPaddingRight();
            } else {
                // Centres the fixed-width bar: a 200px tab and 40px indicator give 80px on each
                // side; a tab narrower than the indicator gets a bar as wide as the tab.
                int indicatorLeft = (currentTab.getWidth() - mIndicatorWidth) / 2;
                if (indicatorLeft < 0) {
                    indicatorLeft = 0;
                }
                lineLeft = currentTab.getLeft() + indicatorLeft;
                lineRight = currentTab.getRight() - indicatorLeft;
            }
            // if there is an offset, start interpolating left and right coordinates between current and next tab
            if (mCurrentPositionOffset > 0f && mCurrentPosition < mTabCount - 1) {

                View nextTab = mTabsContainer.getChildAt(mCurrentPosition + 1);
                final float nextTabLeft;
                final float nextTabRight;
                if (mIndicatorWidth == 0) {
                    nextTabLeft = nextTab.getLeft() + nextTab.getPaddingLeft();
                    nextTabRight = nextTab.getRight() - nextTab.getPaddingRight();
                } else {
                    int indicatorLeft = (nextTab.getWidth() - mIndicatorWidth) / 2;
                    if (indicatorLeft < 0) {
                        indicatorLeft = 0;
                    }
                    nextTabLeft = nextTab.getLeft() + indicatorLeft;
                    nextTabRight = nextTab.getRight() - indicatorLeft;
                }

                // Linear blend by the swipe fraction: with offset 0.25, current left 100 and next
                // left 300, the left edge is 150. The last tab has no next tab, so no blend
                // happens there.
                lineLeft = (mCurrentPositionOffset * nextTabLeft + (1f - mCurrentPositionOffset) * lineLeft);
                lineRight = (mCurrentPositionOffset * nextTabRight + (1f - mCurrentPositionOffset) * lineRight);
            }

            // The bar sits at the bottom of the scroll view, mIndicatorHeight tall, with corners
            // rounded by mIndicatorRadius.
            mIndicatorRect.set(lineLeft, height - mIndicatorHeight, lineRight, height);

            canvas.drawRoundRect(mIndicatorRect, mIndicatorRadius, mIndicatorRadius, mIndicatorPaint);
        }

        @Override
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
            super.onScrollChanged(l, t, oldl, oldt);

            // l is the new horizontal scroll position, given to the mask check on every scroll.
            setMaskViewVisible(l);
        }

        @Override
        public void onRestoreInstanceState(Parcelable state) {
            // Only the selected position is restored; requestLayout lets the tabs and indicator
            // catch up with it.
            if (state instanceof SavedState) {
                SavedState ss = (SavedState) state;
                super.onRestoreInstanceState(ss.getSuperState());

                mCurrentPosition = ss.currentPosition;

                requestLayout();
            } else {
                // Saved state is matched to views by id, so a different state class here means
                // another kind of view wrote state under the same id; the message names that class
                // and the first view found with this id.
                final StringBuilder sb = new StringBuilder(128);
                sb.append("[UPTabLayout] onRestoreInstanceState error: ");
                sb.append("state=").append(state.getClass().getName());
                View conflict = findConflictView(getRootView());
                if (conflict != null) {
                    sb.append(" ");
                    sb.append("conflict=").append("[").append(conflict.getId()).append("]").append(conflict.getClass().getSimpleName());
                }
                TAFRemoteLog.error(sb.toString());
            }
        }

        @Override
        public Parcelable onSaveInstanceState() {
            Parcelable superState = super.onSaveInstanceState();
            SavedState ss = new SavedState(superState);
            ss.currentPosition = mCurrentPosition;
            return ss;
        }

        /**
         * Walks down from the root through the first child at each level only, returning the first
         * view whose id equals this scroll view's id.
         */
        private View findConflictView(View rootView) {
            if (rootView != null) {
                if (rootView.getId() == getId()) {
                    return rootView;
                }

                if (rootView instanceof ViewGroup) {
                    ViewGroup vp = (ViewGroup) rootView;
                    return vp.getChildCount() > 0 ? findConflictView(vp.getChildAt(0)) : null;
                }
            }

            return null;
        }
    }

    /**
     * Carries the selected tab position across a save and restore, on top of the scroll view's own
     * state.
     */
    private static class SavedState extends BaseSavedState {
        int currentPosition;

        private SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            // Reads fields in the same order writeToParcel wrote them: the superclass state, then
            // the position.
            currentPosition = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(currentPosition);
        }

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    /**
     * 设置字的大小
     *
     * @param tabTextSize
     */
    public void setTextSize(int tabTextSize) {
        // When no distinct selected size was set, both sizes move together and the scale stays 1.
        // Otherwise only the unselected size changes: selected 16 and new size 12 give a min scale
        // of 0.75.
        if (mTabTextSelectedSize == mTabTextSize) {
            mTabTextSelectedSize = tabTextSize;
        }
        mTabTextSize = tabTextSize;
        mTabTextMinScale = mTabTextSize / (float) mTabTextSelectedSize;
        updateTabStyles(mCurrentPosition);
    }

    /**
     * 返回tab的字体大小
     *
     * @return
     */
    public int getTextSize() {
        return mTabTextSize;
    }

    /**
     * 设置指定位置的drawable
     *
     * @param position
     * @param drawable
     */
    public void setTextDrawable(int position, Drawable drawable) {
        // position is the child index, which equals the page index; other views or out-of-range
        // positions are ignored.
        View tabView = mTabsContainer.getChildAt(position);
        if (tabView instanceof TextView) {
            TextView textView = (TextView) tabView;
            int left = textView.getPaddingLeft();

            int drawableWidth = 0;
            if (drawable != null) {
                drawableWidth = drawable.getIntrinsicWidth();
                // The bounds run from minus the drawable's height up to 0, so it is drawn that far
                // above where bounds starting at 0 would put it.
                drawable.setBounds(0, -drawable.getIntrinsicHeight(), drawableWidth, 0);
            }

            // 计算padding值
            int right = Math.max(0, left - drawableWidth);
            // The right padding shrinks by the drawable's width so the tab keeps about the same
            // width, for example left 30 and drawable 12 give right 18; vertical padding is set to
            // 0.
            textView.setPadding(left, 0, right, 0);
            textView.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * 设置选中状态下的文字颜色
     *
     * @param selectedTextColor 选中状态下的颜色
     */
    public void setSelectedTextColor(int selectedTextColor) {
        // Restyles at once using the stored position.
        mTabSelectedTextColor = selectedTextColor;
        updateTabStyles(mCurrentPosition);
    }

    /**
     * 返回tab的文字颜色
     *
     * @return
     */
    public int getTextColor() {
        return mTabTextColor;
    }

    /**
     * 设置tab的文字颜色
     *
     * @param color
     */
    public void setTextColor(int color) {
        mTabTextColor = color;
        updateTabStyles(mCurrentPosition);
    }

    /**
     * 设置Tab的模式
     *
     * @param tabMode
     */
    public void setTabMode(int tabMode) {
        // Tabs already added keep their params; notifyDataSetChanged picks params again from
        // mTabMode when it rebuilds the tabs.
        mTabMode = tabMode;
        if (tabMode == MODE_SCROLLABLE) {
            mTabLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        } else {
            mTabLayoutParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
        }
    }

    private void setTextScale(TextView textView, float scale) {
        if (textView == null) {
            return;
        }

        // Maps 0..1 onto mTabTextMinScale..1; with a min scale of 0.875, scale 0 gives 0.875 and
        // scale 1 gives full size.
        float realScale = mTabTextMinScale + scale * (1f - mTabTextMinScale);
        textView.setScaleX(realScale);
        textView.setScaleY(realScale);
    }

    /**
     * Called after the pager has been moved to the tapped page, with that page's index.
     */
    public interface OnTabClickListener {
        void onTabClick(int index);
    }
}
