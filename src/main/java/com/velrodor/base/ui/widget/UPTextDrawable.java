/*
 * Drawable that fills its bounds with a solid color and draws one line of centered text on top.
 * Its intrinsic size is fixed at construction from the builder's font size and the measured text
 * width, so a builder change after buildRect does not affect an existing instance. Instances come
 * only from Builder.buildRect, which passes the builder's current font size and text color along
 * with the text and the background color.
 */
package com.velrodor.base.ui.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * 纯色矩形底上居中绘制一段文字的 Drawable，如新闻标题前的标签
 */
public class UPTextDrawable extends Drawable {

    private final String mText;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mShapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mWidth;
    private final int mHeight;

    private UPTextDrawable(Builder builder, String text, int color) {
        // Null text is drawn as empty, which leaves a box only as wide as the padding.
        mText = text != null ? text : "";
        mTextPaint.setColor(builder.mTextColor);
        mTextPaint.setTextSize(builder.mFontSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mShapePaint.setColor(color);
        // The horizontal padding is a quarter of the font size on each side, and the height is 1.4
        // times the font size. Example: the default 24px font gives 6px of padding per side and a
        // height of round(33.6)=34.
        int padding = Math.round(builder.mFontSize / 4f);
        mWidth = Math.round(mTextPaint.measureText(mText)) + padding * 2;
        mHeight = Math.round(builder.mFontSize * 1.4f);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        canvas.drawRect(new RectF(r), mShapePaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Shifts the baseline by half of ascent+descent so the text's vertical middle, not its
        // baseline, lands on the center of the bounds. Center alignment on the paint does the same
        // horizontally.
        float baseline = r.exactCenterY() - (fm.ascent + fm.descent) / 2;
        canvas.drawText(mText, r.exactCenterX(), baseline, mTextPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return mWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return mHeight;
    }

    @Override
    public void setAlpha(int alpha) {
        mTextPaint.setAlpha(alpha);
        mShapePaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        mTextPaint.setColorFilter(cf);
        mShapePaint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        // Reported as TRANSLUCENT whatever colors or alpha are set.
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * beginConfig() 之后设置字号与文字颜色，endConfig() 之后 buildRect 生成
     */
    public static final class Builder {
        /**
         * Defaults to 24px text in opaque white.
         */
        private int mFontSize = 24;
        private int mTextColor = 0xFFFFFFFF;

        private Builder() {
        }

        /**
         * beginConfig and endConfig only return the builder; they change nothing.
         */
        public Builder beginConfig() {
            return this;
        }

        /** 字号(px) */
        public Builder fontSize(int size) {
            mFontSize = size;
            return this;
        }

        public Builder textColor(int color) {
            mTextColor = color;
            return this;
        }

        public Builder endConfig() {
            return this;
        }

        /** 以 color 为底色的矩形文字 Drawable */
        public UPTextDrawable buildRect(String text, int color) {
            return new UPTextDrawable(this, text, color);
        }
    }
}
