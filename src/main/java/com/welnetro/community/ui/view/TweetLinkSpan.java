/*
 * Draws a fixed piece of string-resource text, in its own colour and size, in place of the
 * characters it covers. What happens on a click is left to subclasses through onClick, which
 * TweetLinkMovementMethod calls. The constructor resolves the text, converts the size from dp to
 * pixels, builds the paints and measures the width once. getSize reports that cached width to the
 * layout, and draw paints a bitmap when one is set and then the text, centred horizontally on the
 * baseline it is given.
 */
package com.welnetro.community.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;
import android.view.View;

import com.welnetro.core.utils.LogHelper;
import com.welnetro.core.utils.Util;

/**
 * 类说明：自定义Span 点击事件
 */
public abstract class TweetLinkSpan extends ReplacementSpan {
    private static final String TAG = LogHelper.makeLogTag(TweetLinkSpan.class);
    private Bitmap mBitmap;
    private int mWidth;
    private String mText;
    private float mTextSize;
    private int mTextColor;
    private Drawable mIcon;

    private Paint mIconPaint;
    private Paint mTextPaint;
    private Context mContext;
    private int mTextWidth;
    private int mTextHeight;

    /**
     * textColor is a colour resource id that initPaint resolves; initPaint and calculateWidth must
     * run after the text and size are set because both read them. Example: 14 dp on a screen with
     * density 2 gives a 28 px text size.
     */
    public TweetLinkSpan(@StringRes int textRes, @ColorRes int textColor, float textSizeDp, @DrawableRes int iconRes) {
        mContext = Util.getInstance().getContext();

        mText = mContext.getString(textRes);
        mTextColor = textColor;
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                textSizeDp,
                mContext.getResources().getDisplayMetrics());

        initPaint();

        mWidth = calculateWidth();
    }

    /**
     * The width is the icon's intrinsic width when mIcon is set, plus the tight pixel bounds of
     * the text at mTextSize; with empty text mTextWidth stays 0, so the span is only as wide as
     * the icon, or zero.
     */
    private int calculateWidth() {
        int iconWidth = 0;
        if (mIcon != null) {
            iconWidth = mIcon.getIntrinsicWidth();
        }

        if (!TextUtils.isEmpty(mText)) {
            Rect bounds = new Rect();
            Paint paint = new Paint();
            paint.setTextSize(mTextSize);
            paint.getTextBounds(mText, 0, mText.length(), bounds);

            mTextWidth = bounds.width();
            mTextHeight = bounds.height();
        }

        int width = iconWidth + mTextWidth;

        return width;
    }

    private void initPaint() {
        mIconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mIconPaint.setStyle(Paint.Style.FILL);

        mTextPaint = new TextPaint();
        mTextPaint.setColor(mContext.getResources().getColor(mTextColor));
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setAntiAlias(true);
        // Centre alignment makes the x passed to drawText the middle of the text, which is why
        // draw adds half the text width to x.
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * The font metrics are left untouched, so the span never changes the line height, and the same
     * cached width is returned whatever range it covers.
     */
    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        return mWidth;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        LogHelper.e(TAG, "start:", start, "   end:", end, "   x: ", x, "   top: ", top, "  y: ", y, "  bottom: ", bottom);

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        if (mBitmap != null) {
            float textHeight = fontMetrics.descent - fontMetrics.ascent; // 文本高度
            float textTopY = (bottom - top) / 2 - textHeight / 2;        // 文字在画布中 顶点的 Y 坐标
            float textBottomY = (bottom - top) / 2 + textHeight / 2;      // 文字在画布中 底部的 Y 坐标

            float offsetY = mTextHeight / 2;

            canvas.drawBitmap(mBitmap, 0, 0, mIconPaint);
        }

        float textX;
        // Example without an icon: x = 40 and mTextWidth = 60 put the text's centre at 70, so the
        // text runs from 40 to 100, matching the width reported by getSize.
        if (mIcon != null) {
            textX = x + mIcon.getIntrinsicWidth() * 2;
        } else {
            textX = x + mTextWidth / 2;
        }

        // y is the line's baseline, so the text shares the baseline of the surrounding characters.
        float textY = y;
        canvas.drawText(mText, textX, textY, mTextPaint);
    }


    /**
     * Called by TweetLinkMovementMethod on a touch release over the span, or on Enter or D-pad
     * centre when this span is the only one selected.
     */
    public abstract void onClick(View widget);
}
