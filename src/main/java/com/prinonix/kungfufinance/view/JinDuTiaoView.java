/*
 * Draws one rounded horizontal bar split into up, flat and down shares, with a percentage label on
 * each part, or a centred hint text when all counts are zero. initValue must run before the first
 * draw, because it stores the counts, turns them into rounded shares and builds the paints that
 * onDraw uses. onMeasure sets the view size and the left cap rectangle. onDraw paints the down
 * part first across the full width, then the flat part and then the up part from the left, so each
 * later segment covers the start of the earlier one.
 */
package com.prinonix.kungfufinance.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import java.math.BigDecimal;
import java.util.Locale;

public class JinDuTiaoView extends View {
    /**
     * These are the counts for up, flat and down. total is their sum and is recomputed in
     * initValue, because this initializer only sees the zero defaults.
     */
    private int ups = 0, middle = 0, downs = 0;
    private int total = ups + middle + downs;
    private float density;
    //左边距，上边距，右边距，下边距
    private float left, top, right, down;
    //左边距，上边距，右边距，下边距
    private float left1, top1, right1, down1, right2;
    private float left2;
    private float textWidth;
    //控件宽，控件高
    private float width, height;
    //左侧半圆弧的外接矩形
    private RectF rectF;
    //画笔
    private Paint firstPaint, circlePaint, textPaint;
    /**
     * These are the shares of total as fractions rounded to two places. The largest count takes
     * the remainder, so the three shares add up to 1.
     */
    private double upPercent, middlePercent, downPercent;

    public JinDuTiaoView(Context context) {
        this(context, null);
    }

    public JinDuTiaoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JinDuTiaoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Stores new counts, derives the shares and rebuilds the paints. It does not call invalidate,
     * so a redraw depends on the caller or the next layout pass.
     */
    public void initValue(int ups, int middle, int downs) {
        this.ups = ups;
        this.middle = middle;
        this.downs = downs;
        this.total = ups + middle + downs;
        if (total != 0) {
            // The shares are reset so that a zero count does not keep a share from a previous
            // call.
            upPercent = middlePercent = downPercent = 0;
            //涨比较多
            if (ups >= downs && ups >= middle) {
                // Each smaller count is rounded half up to two places, and one that rounds to 0.00
                // is raised to 0.01. This way a nonzero count never shows 0%: 1 of 300 gives
                // 0.0033, which rounds to 0.00 and is then shown as 1%.
                if (downs != 0) {
                    downPercent = new BigDecimal(downs / (double) total).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    if (downPercent < 0.005) downPercent = 0.01;
                }
                if (middle != 0) {
                    middlePercent = new BigDecimal(middle / (double) total).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    if (middlePercent < 0.005) middlePercent = 0.01;
                }
                // Example: ups 7, middle 2, downs 1 gives down 0.10, flat 0.20 and up 1 - 0.30 =
                // 0.70.
                upPercent = 1 - middlePercent - downPercent;
            }
            //平多
            if (middle >= ups && middle >= downs) {
                // When counts tie, more than one branch runs and the later one wins. With 3, 3, 3
                // the last branch leaves up 0.33, flat 0.33 and down 0.34.
                if (ups != 0) {
                    upPercent = new BigDecimal(ups / (double) total).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    if (upPercent < 0.005) upPercent = 0.01;
                }
                if (downs != 0) {
                    downPercent = new BigDecimal(downs / (double) total).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    if (downPercent < 0.005) downPercent = 0.01;
                }
                middlePercent = 1 - upPercent - downPercent;
            }
            //跌多
            if (downs >= middle && downs >= ups) {
                if (ups != 0) {
                    upPercent = new BigDecimal(ups / (double) total).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    if (upPercent < 0.005) upPercent = 0.01;
                }
                if (middle != 0) {
                    middlePercent = new BigDecimal(middle / (double) total).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    if (middlePercent < 0.005) middlePercent = 0.01;
                }
                downPercent = 1 - upPercent - middlePercent;
            }
        }
        // Sizes are in dp scaled by the screen density. textWidth is the room a 10dp "100%" label
        // needs and serves as a margin in onDraw.
        density = getResources().getDisplayMetrics().density;
        textWidth = getTextWidth("100%", density * 10);
        firstPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        firstPaint.setStrokeWidth(30 * density);
        firstPaint.setStyle(Paint.Style.FILL);
        firstPaint.setColor(Color.parseColor("#DE574F"));
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(10 * density);
        textPaint.setColor(Color.parseColor("#FFFFFF"));
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The bar is as tall as the view, so the left cap rectangle is a height-by-height square
        // whose left half forms the rounded left end.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        //左侧半圆弧的外接矩形
        left = 0;
        top = 0;
        right = height;
        down = height;
        rectF = new RectF(left, top, right, down);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        top1 = 0;
        down1 = height;
        //跌
        if (downs != 0) {
            // The down part spans the whole width, from the left cap at x 0 to a right cap in the
            // last height-sized square.
            firstPaint.setColor(Color.parseColor("#62D2A6"));
            //先画次部分半圆弧
            canvas.drawArc(rectF, 90, 180, true, firstPaint);
            //再画跌长度
            left1 = width - height;
            right1 = width;
            // The label is right-aligned inside the cap by moving its x back by the width of a 1-,
            // 2- or 3-digit placeholder measured at 12dp. The text itself is drawn at 10dp.
            if (downPercent > 0 && downPercent < 0.1)
                right2 = right1 - getTextWidth("1%", density * 12);
            else if (downPercent >= 0.1 && downPercent < 1) {
                right2 = right1 - getTextWidth("10%", density * 12);
            } else if (downPercent == 1) right2 = right1 - getTextWidth("100%", density * 12);
            canvas.drawArc(new RectF(left1, top1, right1, down1), 270, 180, true, firstPaint);
            // Joins the left and right caps with a thick stroke along the top edge, and the 2
            // extra px overlap the right cap.
            canvas.drawLine(height / 2, 0, width - height + height / 2 + 2, 0, firstPaint);
            // %.0f rounds the share to a whole percent. A baseline at three quarters of the height
            // keeps the text inside the bar.
            canvas.drawText(String.format(Locale.CHINESE, "%.0f", downPercent * 100) + "%", right2, 3 * height / 4, textPaint);
        }
        //平
        if (middle != 0) {
            firstPaint.setColor(Color.parseColor("#F2AB63"));
            //先画次部分半圆弧
            canvas.drawArc(rectF, 90, 180, true, firstPaint);
            //再画平的长度
            left1 = (total - downs) * width / total - height;
            right1 = left1 + height;
            if (downs != 0) {
                // When a down part exists, the flat cap is kept at least textWidth from the right
                // edge so the down label stays visible. It is also kept at least 1.3 textWidth
                // from the left so the up label fits.
                if (right1 > width - textWidth) {
                    right1 = width - textWidth;
                    left1 = right1 - height;
                }
                if (left1 < 1.3 * textWidth) {
                    left1 = 1.3f * textWidth;
                    right1 = left1 + height;
                }
            }
            if (middlePercent > 0 && middlePercent < 0.1)
                right2 = right1 - getTextWidth("1%", density * 13);
            else if (middlePercent >= 0.1 && middlePercent < 1) {
                right2 = right1 - getTextWidth("10%", density * 13);
            } else if (middlePercent == 1) right2 = right1 - getTextWidth("100%", density * 13);
            // left2 records where the flat cap starts, so the up part can stop before it.
            left2 = left1;
            canvas.drawArc(new RectF(left1, top1, right1, down1), 270, 180, true, firstPaint);
            canvas.drawLine(height / 2, 0, left1 + height / 2 + 2, 0, firstPaint);
            canvas.drawText(String.format(Locale.CHINESE, "%.0f", middlePercent * 100) + "%", right2, 3 * height / 4, textPaint);
        }
        //涨
        if (ups != 0) {
            firstPaint.setColor(Color.parseColor("#DE574F"));
            //先画次部分半圆弧
            canvas.drawArc(rectF, 90, 180, true, firstPaint);
            //再画涨的长度
            left1 = ups * width / total - height;
            right1 = ups * width / total;
            if (middle != 0 || downs != 0) {
                // When a flat part is drawn, an up cap reaching past left2 is pulled back to end
                // half a height before the flat cap starts.
                if (middle != 0 && left2 != 0) {
                    if (right1 > left2) {
                        right1 = left2 - height / 2;
                        left1 = right1 - height;
                    }
                } else if (right1 > width - textWidth) {
                    // Without flat, keep room on the right for the downs label.
                    right1 = width - textWidth;
                    left1 = right1 - height;
                }
                // The up cap never starts closer to the left edge than the width of a 10dp "10%"
                // label, which keeps room for its own label.
                if (left1 < getTextWidth("10%", density * 10)) {
                    left1 = getTextWidth("10%", density * 10);
                    right1 = left1 + height;
                }
            }
            canvas.drawArc(new RectF(left1, top1, right1, down1), 270, 180, true, firstPaint);
            canvas.drawLine(height / 2, 0, left1 + height / 2 + 2, 0, firstPaint);
            // When all three counts are equal, the up label shows a fixed 34% instead of the
            // computed 33%.
            if (ups == middle && middle == downs)
                canvas.drawText(String.format(Locale.CHINESE, "%.0f", 34.0) + "%", 3 * density, 3 * height / 4, textPaint);
            else
                canvas.drawText(String.format(Locale.CHINESE, "%.0f", upPercent * 100) + "%", 3 * density, 3 * height / 4, textPaint);
        }

        //都为0
        if (total == 0) {
            // The hint is drawn in black and centred horizontally using its measured width at
            // 10dp.
            textPaint.setColor(Color.parseColor("#000000"));
            String s = "还没有小伙伴猜涨跌，快来一发吧";
            canvas.drawText(s, (width - getTextWidth(s, 10 * density)) / 2, 3 * height / 4, textPaint);
        }
    }

    /**
     * Measures the advance width of a string at the given size with a new default TextPaint,
     * independent of the view's own paints.
     */
    public float getTextWidth(String string, float textSize) {
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(textSize);
        return textPaint.measureText(string);

    }
}
