/*
 * Shows a list of strings on a number picker whose values are the list indexes, and reports each
 * scrolled-to value to the listener as its index and its text.
 */
package com.welnetro.buy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/**
 * A wheel of text items (months, days of the month): scrolling to an item reports its index and
 * text to the listener.
 */
public class MyWheelView extends NumberPicker {

    public static class OnWheelViewListener {
        public void onSelected(int selectedIndex, String item) {
        }
    }

    private List<String> items;
    private OnWheelViewListener onWheelViewListener;

    public MyWheelView(Context context) {
        this(context, null);
    }

    public MyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Keeps the picker's text box from taking focus, so items are picked by scrolling, not
        // typing.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (onWheelViewListener != null) {
                // Min is 0, so the value is the index: scrolling to the second of [Jan, Feb] gives
                // (1, "Feb").
                onWheelViewListener.onSelected(newVal, items.get(newVal));
            }
        });
    }

    public void setItems(List<String> items) {
        this.items = items;
        setDisplayedValues(null);
        setMinValue(0);
        // An empty list still gets max 0 and no labels.
        setMaxValue(Math.max(0, items.size() - 1));
        setDisplayedValues(items.isEmpty() ? null : items.toArray(new String[0]));
        setWrapSelectorWheel(false);
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }
}
