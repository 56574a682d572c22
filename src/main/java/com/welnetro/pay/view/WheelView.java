package com.welnetro.pay.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welnetro.pay.model.Address;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of address names. Three rows show at a time and the middle one is the selected
 * item; when a scroll stops the wheel settles on the nearest row and tells the listener.
 */
public class WheelView extends ScrollView {

    /**
     * Called when the selected row changes, with its index and item.
     */
    public static class OnWheelViewListener {
        public void onSelected(int selectedIndex, Address item) {
        }
    }

    private static final int DISPLAY_COUNT = 3;
    private static final int OFFSET = DISPLAY_COUNT / 2;

    private LinearLayout views;
    private final List<Address> items = new ArrayList<>();
    private int selectedIndex;
    private int itemHeight;
    private OnWheelViewListener onWheelViewListener;

    private final Runnable scrollStopCheck = new Runnable() {
        private int lastY = -1;

        @Override
        public void run() {
            int y = getScrollY();
            if (y != lastY) {
                lastY = y;
                postDelayed(this, 50);
                return;
            }
            lastY = -1;
            if (itemHeight > 0 && !items.isEmpty()) {
                int before = selectedIndex;
                setSelection(Math.round(y / (float) itemHeight));
                if (selectedIndex != before && onWheelViewListener != null) {
                    onWheelViewListener.onSelected(selectedIndex, items.get(selectedIndex));
                }
            }
        }
    };

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setVerticalScrollBarEnabled(false);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                context.getResources().getDisplayMetrics());
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    /**
     * Replaces the rows; empty rows above and below let the first and last item reach the middle.
     */
    public void setItems(List<Address> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        views.removeAllViews();
        for (int i = 0; i < OFFSET; i++) {
            views.addView(createView(""));
        }
        for (Address address : items) {
            views.addView(createView(address.getName()));
        }
        for (int i = 0; i < OFFSET; i++) {
            views.addView(createView(""));
        }
        selectedIndex = 0;
        refreshColors();
    }

    private TextView createView(String text) {
        TextView view = new TextView(getContext());
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        view.setGravity(Gravity.CENTER);
        view.setSingleLine(true);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setText(text);
        return view;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * DISPLAY_COUNT, MeasureSpec.EXACTLY));
    }

    /**
     * Selects the row at position (kept within the items) and scrolls it to the middle. Only a
     * scroll by the user tells the listener.
     */
    public void setSelection(int position) {
        if (items.isEmpty()) {
            return;
        }
        selectedIndex = Math.max(0, Math.min(position, items.size() - 1));
        // Rows just set are not laid out yet, and a scroll now would be held at 0: scroll after layout.
        post(() -> smoothScrollTo(0, selectedIndex * itemHeight));
        refreshColors();
    }

    public Address getSeletedItem() {
        if (items.isEmpty()) {
            return null;
        }
        return items.get(selectedIndex);
    }

    private void refreshColors() {
        for (int i = 0; i < views.getChildCount(); i++) {
            TextView view = (TextView) views.getChildAt(i);
            view.setTextColor(i - OFFSET == selectedIndex ? Color.parseColor("#333333") : Color.parseColor("#BBBBBB"));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            removeCallbacks(scrollStopCheck);
            postDelayed(scrollStopCheck, 50);
        }
        return super.onTouchEvent(ev);
    }
}
