/*
 * Draws repeated, rotated text over a view or a whole activity as a watermark. A lazily created
 * shared instance holds text, color, size and rotation, set through chainable setters. Each show
 * copies these into a new WatermarkDrawable, so later setter calls don't change watermarks already
 * shown. The drawable rotates the canvas and tiles the text in staggered rows spaced by a fifth of
 * the bounds' diagonal.
 */
package com.welnetro.core.utils;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Watermark {


    private static Watermark sInstance;


    private String mText = "";
    private int mTextColor = 0xe6e6e6e6;
    /**
     * Size in sp, turned into pixels at draw time through ConvertUtils.spToPx.
     */
    private float mTextSize = 12;
    /**
     * Degrees passed to Canvas.rotate about the top-left origin; negative values turn
     * counterclockwise.
     */
    private float mRotation = -25;


    private Watermark() {
    }


    public static Watermark getInstance() {
        if (sInstance == null) {
            synchronized (Watermark.class) {
                sInstance = new Watermark();
            }
        }
        return sInstance;
    }

    public Watermark setText(String text) {
        this.mText = text;
        return sInstance;
    }

    public Watermark setTextColor(int color) {
        this.mTextColor = color;
        return sInstance;
    }

    public Watermark setTextSize(float size) {
        this.mTextSize = size;
        return sInstance;
    }

    public Watermark setRotation(float rotation) {
        this.mRotation = rotation;
        return sInstance;
    }

    public void show(Activity activity) {
        show(activity, mText);
    }

    public void show(Activity activity, String text) {
        WatermarkDrawable drawable = new WatermarkDrawable();
        drawable.mText = text;
        drawable.mTextColor = mTextColor;
        drawable.mTextSize = mTextSize;
        drawable.mRotation = mRotation;

        ViewGroup root = activity.findViewById(android.R.id.content);
        FrameLayout layout = new FrameLayout(activity);
        // Each call adds another full-size layer on top of the activity content.
        layout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        layout.setBackground(drawable);
        // Being added last, the frame draws above the content view's earlier children.
        root.addView(layout);
    }

    public void show(View view, String text) {
        // The drawable replaces any background the view already had.
        WatermarkDrawable drawable = new WatermarkDrawable();
        drawable.mText = text;
        drawable.mTextColor = mTextColor;
        drawable.mTextSize = mTextSize;
        drawable.mRotation = mRotation;
        //noinspection deprecation
        view.setBackgroundDrawable(drawable);
    }


    private class WatermarkDrawable extends Drawable {
        private String mText;
        private int mTextColor;
        private float mTextSize;
        private float mRotation;

        private Paint mPaint = new Paint();

        @Override
        public void draw(@NonNull Canvas canvas) {
            Rect rect = getBounds();
            // Right and bottom serve as width and height, which holds when the bounds start at
            // 0,0.
            int width = rect.right;
            int height = rect.bottom;
            // Diagonal length: 1080×1920 bounds give about 2202, so rows fall every 440 px. Rows
            // follow the rotated axis, so spanning the diagonal keeps the corners covered after
            // rotation.
            int len = (int) Math.sqrt(width * width + height * height);

            mPaint.setColor(mTextColor);
            mPaint.setTextSize(ConvertUtils.spToPx(mTextSize));
            mPaint.setAntiAlias(true);
            float textWidth = mPaint.measureText(mText);

            // Empty text or tiny bounds would give a zero step and never end the tiling loops
            if (textWidth <= 0 || len / 5 <= 0) {
                return;
            }

            canvas.drawColor(Color.parseColor("#00000000"));
            canvas.rotate(mRotation);

            int deltaY = len / 5;
            float x;
            int n = 0;
            // Odd rows shift by one text width so the rows stagger; each row starts at -width to
            // fill area that rotation brings into view, and steps two text widths, leaving a
            // one-text gap.
            for (int y = deltaY; y <= len; y += deltaY) {
                x = -width + (n++ % 2) * textWidth;
                for (; x < width; x += 2 * textWidth) {
                    canvas.drawText(mText, x, y, mPaint);
                }
            }

            canvas.save();
            canvas.restore();
        }

        /**
         * Alpha and color filter are ignored; transparency comes only from the text color.
         */
        @Override
        public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            // Reported as translucent, since only the text pixels are painted.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
