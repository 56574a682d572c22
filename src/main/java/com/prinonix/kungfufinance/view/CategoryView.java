/*
 * Holds parallel lists of titles and values, and createUI builds one equal-width TextView per
 * title, highlighting the first. A tap goes through select: if a ViewPager is attached and shows
 * another page, select only turns the pager, and the page-change listener then highlights the item
 * and reports it. In every other case select highlights and reports directly. The setters must run
 * before createUI, since it reads the lists only once.
 */
package com.prinonix.kungfufinance.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of category titles kept in step with a ViewPager: tapping a title turns to its page,
 * turning a page marks its title, and either way the listener hears of the choice.
 */
public class CategoryView extends LinearLayout {

    public interface OnCategoryItemSelectedListener {
        void onCategoryItemSelected(int selectedPosition, Long selectedValue, String selectedTitle);
    }

    /**
     * The titles decide how many items there are; the values list may be shorter, and the listener
     * then gets null as the value.
     */
    private List<String> titles = new ArrayList<>();
    private List<Long> values = new ArrayList<>();
    private final List<TextView> items = new ArrayList<>();
    private ViewPager viewPager;
    private OnCategoryItemSelectedListener listener;

    public CategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTitleDataSource(List<String> titles) {
        this.titles = titles;
    }

    public void setValueDataSource(List<Long> values) {
        this.values = values;
    }

    public void createUI() {
        removeAllViews();
        items.clear();
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            TextView item = new TextView(getContext());
            item.setText(titles.get(i));
            item.setGravity(Gravity.CENTER);
            // This padding is in raw pixels, not dp.
            item.setPadding(0, 24, 0, 24);
            item.setOnClickListener(v -> select(position));
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            items.add(item);
        }
        // The first item starts highlighted, but no report is sent and the pager's current page is
        // not checked.
        mark(0);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mark(position);
                report(position);
            }
        });
    }

    public void setOnCategoryItemSelectedListener(OnCategoryItemSelectedListener listener) {
        this.listener = listener;
    }

    private void select(int position) {
        // Returning here avoids a double report, because setCurrentItem fires onPageSelected,
        // which highlights and reports.
        if (viewPager != null && viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position);
            return;
        }
        // This is reached when there is no pager or the tapped page is already current, so tapping
        // the current page again reports it again.
        mark(position);
        report(position);
    }

    private void mark(int position) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(i == position);
            items.get(i).setTextColor(i == position ? 0xFFE23E3E : 0xFF666666);
        }
    }

    private void report(int position) {
        // The bounds check skips pager positions that lie past the end of the title list.
        if (listener != null && position < titles.size()) {
            listener.onCategoryItemSelected(position, position < values.size() ? values.get(position) : null,
                    titles.get(position));
        }
    }
}
