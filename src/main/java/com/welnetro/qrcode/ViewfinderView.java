/*
 * Draws the scanner overlay: four dark bands around a centred square, a white border on it, and a
 * green line that steps down inside it, then restarts at the top. getFramingRect is also read by
 * CaptureActivity to crop preview frames, so the square drawn is the area decoded.
 */
package com.welnetro.qrcode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Darkens the preview around a centred square frame that the code is to be held in, with a
 * scanning line moving down inside it.
 */
public final class ViewfinderView extends View {

    /**
     * Milliseconds between redraws of the scanning line.
     */
    private static final long ANIMATION_DELAY = 30L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One Rect is reused and returned by getFramingRect, so a caller holding it sees it change on
     * the next call.
     */
    private final Rect frame = new Rect();
    private int lineTop;

    public ViewfinderView(Context context) {
        super(context);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Rect getFramingRect() {
        // Side is five eighths of the shorter edge. Example: 1080x1920 gives size 675, left 202,
        // top 622.
        int size = Math.min(getWidth(), getHeight()) * 5 / 8;
        int left = (getWidth() - size) / 2;
        int top = (getHeight() - size) / 2;
        frame.set(left, top, left + size, top + size);
        return frame;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect frame = getFramingRect();
        int width = getWidth();
        int height = getHeight();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x60000000);
        // Top and bottom bands span the full width; the side bands fill only the frame's height.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        canvas.drawRect(frame, paint);

        // Resets the line when it starts at 0 or has passed the bottom.
        if (lineTop < frame.top || lineTop > frame.bottom) {
            lineTop = frame.top;
        }
        paint.setColor(Color.GREEN);
        canvas.drawLine(frame.left, lineTop, frame.right, lineTop, paint);
        // 5 px per redraw every 30 ms: a 675 px frame takes 135 steps, about 4 s.
        lineTop += 5;
        // Only the frame's area is invalidated, which keeps the line moving as long as the view is
        // drawn.
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }
}
