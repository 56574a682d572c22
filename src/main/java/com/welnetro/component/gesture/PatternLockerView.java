/*
 * Collects, in order and without repeats, the indices of the 3x3 points the finger passes over,
 * and reports them to an OnPatternChangeListener. The listener gets onStart on touch down,
 * onChange after each new point, onComplete on lift or cancel, and onClear when the pattern is
 * wiped CLEAR_DELAY ms later. Between completion and clearing, updateStatus lets the caller
 * recolour the pattern as an error. onDraw joins the points in order, trails a line to the finger
 * while drawing, and draws each hit point through the optional hit cell view or as a ring.
 */
package com.welnetro.component.gesture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3x3 gesture lock. The finger joins points (numbered 0 to 8, row by row); on lifting, the
 * listener gets the joined points, and shortly after the pattern is cleared again.
 */
public class PatternLockerView extends View {

    /**
     * Milliseconds from lifting the finger to clearing the pattern; a new touch down within this
     * time cancels the pending clear.
     */
    private static final long CLEAR_DELAY = 1000;

    @ColorInt
    private int normalColor = Color.parseColor("#cccccc");
    @ColorInt
    private int hitColor = Color.parseColor("#4c68b0");
    @ColorInt
    private int errorColor = Color.parseColor("#de574f");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> hitIndexList = new ArrayList<>();
    private RippleLockerHitCellView hitCellView;
    private OnPatternChangeListener listener;
    private boolean isError;
    private boolean finished;
    private float touchX;
    private float touchY;
    /**
     * Held in one field so that removeCallbacks matches the very Runnable that postDelayed queued.
     */
    private final Runnable clearRunnable = this::clearHitState;

    public PatternLockerView(Context context) {
        super(context);
    }

    public PatternLockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getHitColor() {
        return hitColor;
    }

    public int getErrorColor() {
        return errorColor;
    }

    /**
     * Returns this so the call can be chained before build. With none set, hit points are drawn as
     * rings in the hit or error colour.
     */
    public PatternLockerView setHitCellView(RippleLockerHitCellView hitCellView) {
        this.hitCellView = hitCellView;
        return this;
    }

    /**
     * Applies the settings made so far and redraws.
     */
    public void build() {
        invalidate();
    }

    public void setOnPatternChangedListener(OnPatternChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the drawn pattern in the error colour (true) or the hit colour.
     */
    public void updateStatus(boolean isError) {
        this.isError = isError;
        invalidate();
    }

    /**
     * The grid fits the smaller padded side, so a non-square view leaves space to the right or
     * bottom. For example, 300x400 with no padding gives 100 px cells, and index 7 (column 1, row
     * 2) centres at (150, 250).
     */
    private float cellSize() {
        return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
    }

    private float centerX(int index) {
        return getPaddingLeft() + cellSize() * (index % 3 + 0.5f);
    }

    private float centerY(int index) {
        return getPaddingTop() + cellSize() * (index / 3 + 0.5f);
    }

    /**
     * A point counts as hit only inside a circle a third of a cell wide in radius around its
     * centre, the same radius onDraw uses. The first match in index order wins, and -1 means none.
     */
    private int findHit(float x, float y) {
        float radius = cellSize() / 3f;
        for (int i = 0; i < 9; i++) {
            float dx = x - centerX(i);
            float dy = y - centerY(i);
            if (dx * dx + dy * dy <= radius * radius) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(clearRunnable);
                hitIndexList.clear();
                isError = false;
                finished = false;
                if (listener != null) {
                    listener.onStart(this);
                }
                addHit();
                break;
            case MotionEvent.ACTION_MOVE:
                addHit();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Setting finished stops the line that trails the finger. A touch that hit no
                // point reports nothing and schedules no clear.
                finished = true;
                if (!hitIndexList.isEmpty()) {
                    if (listener != null) {
                        // The listener gets a copy, so it can keep or change the list without
                        // touching the view's own.
                        listener.onComplete(this, new ArrayList<>(hitIndexList));
                    }
                    postDelayed(clearRunnable, CLEAR_DELAY);
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    private void addHit() {
        int hit = findHit(touchX, touchY);
        // A point can be joined only once; passing over an already hit point adds nothing.
        if (hit >= 0 && !hitIndexList.contains(hit)) {
            hitIndexList.add(hit);
            if (listener != null) {
                listener.onChange(this, new ArrayList<>(hitIndexList));
            }
        }
    }

    private void clearHitState() {
        hitIndexList.clear();
        isError = false;
        finished = false;
        invalidate();
        if (listener != null) {
            listener.onClear(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(clearRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This must match the radius in findHit, so the rings drawn are the areas that register
        // hits.
        float radius = cellSize() / 3f;
        int color = isError ? errorColor : hitColor;
        // Line width scales with the grid: a 100 px cell gives radius 33.3 and lines about 5.6 px
        // wide.
        paint.setStrokeWidth(radius / 6f);
        paint.setColor(color);
        for (int i = 1; i < hitIndexList.size(); i++) {
            int from = hitIndexList.get(i - 1);
            int to = hitIndexList.get(i);
            canvas.drawLine(centerX(from), centerY(from), centerX(to), centerY(to), paint);
        }
        if (!finished && !hitIndexList.isEmpty()) {
            int last = hitIndexList.get(hitIndexList.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), touchX, touchY, paint);
        }
        for (int i = 0; i < 9; i++) {
            if (hitIndexList.contains(i) && hitCellView != null) {
                hitCellView.draw(canvas, centerX(i), centerY(i), radius, isError);
            } else {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(hitIndexList.contains(i) ? color : normalColor);
                canvas.drawCircle(centerX(i), centerY(i), radius, paint);
                paint.setStyle(Paint.Style.FILL);
            }
        }
    }
}
