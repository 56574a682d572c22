package com.velrodor.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.velrodor.sdk.R;

/**
 * A message icon with an unread-count badge centred on the icon's right edge.
 */
public class UPMessageIconView extends View {
    public static final int STYLE_LIGHT = 0;
    public static final int STYLE_DARK = 1;

    private int mStyle = STYLE_LIGHT;
    private Drawable mIconDrawable;
    private int mUnreadCount;
    private int mUnreadCountMaxWidth;
    private int mUnreadCountHeight;
    private int mUnreadCountRadius;
    private int mUnreadCountPadding;
    private Paint mPaint;

    private GradientDrawable mUnreadCountBackground;

    public UPMessageIconView(Context context) {
        this(context, null);
    }

    public UPMessageIconView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UPMessageIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, @Nullable AttributeSet attrs) {
        mUnreadCountMaxWidth = context.getResources().getDimensionPixelSize(R.dimen.up_common_message_icon_unread_count_width);
        mUnreadCountHeight = context.getResources().getDimensionPixelSize(R.dimen.up_common_message_icon_unread_count_height);
        mUnreadCountRadius = context.getResources().getDimensionPixelSize(R.dimen.up_common_message_icon_unread_count_radius);
        mUnreadCountPadding = context.getResources().getDimensionPixelSize(R.dimen.up_common_message_icon_unread_count_padding);
        mUnreadCountBackground = new GradientDrawable();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.up_common_message_icon_text_size));
        mPaint.setTextAlign(Paint.Align.CENTER);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.UPMessageIconView);
        if (ta.hasValue(R.styleable.UPMessageIconView_style)) {
            // Any value other than STYLE_LIGHT falls into the dark branch of initStyle.
            mStyle = ta.getInteger(R.styleable.UPMessageIconView_style, STYLE_LIGHT);
        }
        ta.recycle();
        initStyle(context);
    }

    private void initStyle(Context context) {
        // Bounds are saved before the drawable is replaced, so a style change after measuring
        // keeps the icon placed.
        Rect rect = mIconDrawable != null ? mIconDrawable.getBounds() : null;
        if (mStyle == STYLE_LIGHT) {
            mIconDrawable = ContextCompat.getDrawable(context, R.drawable.up_common_message_light_icon);
            mUnreadCountBackground.setColor(ContextCompat.getColor(context, R.color.up_common_message_number_bg_light_color));
            mPaint.setColor(ContextCompat.getColor(context, R.color.up_common_message_number_light_color));
        } else {
            mIconDrawable = ContextCompat.getDrawable(context, R.drawable.up_common_message_icon);
            mUnreadCountBackground.setColor(ContextCompat.getColor(context, R.color.up_common_message_number_bg_dark_color));
            mPaint.setColor(ContextCompat.getColor(context, R.color.up_common_message_number_dark_color));
        }
        if (rect != null) {
            mIconDrawable.setBounds(rect);
        }
    }

    /**
     * 设置消息图标的样式：白底-STYLE_LIGHT; 深色底-STYLE_DARK
     *
     * @param style 样式
     */
    public void setStyle(int style) {
        mStyle = style;
        initStyle(getContext());
        invalidate();
    }

    /**
     * 设置未读消息数。如果为0，则不显示消息数; 小于100则显示具体数字; 大于99则显示“99+”
     *
     * @param unreadCount 未读消息数
     */
    public void setUnreadCount(int unreadCount) {
        mUnreadCount = unreadCount;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int height = mIconDrawable.getIntrinsicWidth();
        int width = mIconDrawable.getIntrinsicHeight();
        mIconDrawable.setBounds(0, 0, width, height);
        // The size ignores the measure specs. Half the maximum badge width is added so a badge
        // centred on the right edge fits: a 48 px icon with a 30 px maximum badge gives 63.
        setMeasuredDimension(width + mUnreadCountMaxWidth / 2, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mIconDrawable.draw(canvas);

        // Zero or negative counts draw no badge.
        if (mUnreadCount > 0) {
            // 绘制未读数
            float width = mPaint.measureText(formatUnreadCount()) + mUnreadCountPadding * 2;

            // 绘制未读数的背景
            int iconWidth = mIconDrawable.getIntrinsicHeight();
            // Text narrower than the badge height gives a circle of that height. Otherwise a
            // rounded rectangle is clipped to mUnreadCountMaxWidth.
            if (width < mUnreadCountHeight) {
                mUnreadCountBackground.setShape(GradientDrawable.OVAL);
                mUnreadCountBackground.setBounds(iconWidth - mUnreadCountHeight / 2, 0, iconWidth + mUnreadCountHeight / 2, mUnreadCountHeight);
            } else {
                mUnreadCountBackground.setShape(GradientDrawable.RECTANGLE);
                // The corner radius never exceeds mUnreadCountRadius.
                mUnreadCountBackground.setCornerRadius(Math.min(width * 2, mUnreadCountRadius));
                int twidth = (int) Math.min(width, mUnreadCountMaxWidth);
                mUnreadCountBackground.setBounds(iconWidth - twidth / 2, 0, iconWidth + twidth / 2, mUnreadCountHeight);
            }
            mUnreadCountBackground.draw(canvas);

            // 绘制未读数的文字
            Rect rect = mUnreadCountBackground.getBounds();
            Paint.FontMetricsInt fontMetrics = mPaint.getFontMetricsInt();
            // This centres the text vertically. For bounds 0..32 with font top -30 and bottom 8,
            // the baseline is (32 - 8 + 30) / 2 = 27.
            int y = (rect.bottom + rect.top - fontMetrics.bottom - fontMetrics.top) / 2;
            canvas.drawText(formatUnreadCount(), rect.centerX(), y, mPaint);
        }
    }

    private String formatUnreadCount() {
        // Counts of 100 or more show "99+".
        return mUnreadCount >= 100 ? "99+" : String.valueOf(mUnreadCount);
    }
}
