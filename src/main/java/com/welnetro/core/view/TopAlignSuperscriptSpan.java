/*
 * Superscript span that draws text at 1/fontScale of the surrounding size. It raises the text so
 * its top lines up with the top of the full-size text, lowered by shiftPercentage of each ascent.
 */
package com.welnetro.core.view;

import android.text.TextPaint;
import android.text.style.SuperscriptSpan;

public class TopAlignSuperscriptSpan extends SuperscriptSpan {

    /**
     * 字体缩放比例
     */
    protected int fontScale = 2;

    /**
     * 基线高度,取字体的百分比
     */
    protected float shiftPercentage = 0;

    /**
     * 默认的上标
     */
    public TopAlignSuperscriptSpan() {
        super();
    }

    /**
     * 设置基线偏移比例
     *
     * @param shiftPercentage 比例
     */
    public TopAlignSuperscriptSpan(float shiftPercentage) {
        super();
        // Only values strictly between 0 and 1 are kept; any other value leaves the shift at 0.
        if (shiftPercentage > 0 && shiftPercentage < 1) {
            this.shiftPercentage = shiftPercentage;
        }
    }

    /**
     * The original ascent must be read before the size is reduced. Ascents are negative: with
     * ascent -40, new ascent -20, shift 0 and no earlier baseline shift, the result is -40 + 20 =
     * -20, raising the text 20 px. With a shift of 0.5 the result is -20 + 10 = -10.
     */
    @Override
    public void updateDrawState(TextPaint tp) {
        // 原文本高度
        float ascent = tp.ascent();
        // 调小字体
        tp.setTextSize(tp.getTextSize() / fontScale);
        // 新文本高度
        float newAscent = tp.getFontMetrics().ascent;
        // 获取原基线高度
        float shiftUp = tp.baselineShift;
        // 调整基线高度 = 原基线+（原文本高度-原文本高度百分比）-（新文本高度-新文本高度百分比）
        int newShiftUp = (int) (shiftUp + (ascent - ascent * shiftPercentage) - (newAscent - newAscent * shiftPercentage));
        // The int cast truncates the fractional part toward zero.
        tp.baselineShift = newShiftUp;
    }

    @Override
    public void updateMeasureState(TextPaint tp) {
        // Applies the same size and shift when measuring, so the laid-out width matches the drawn
        // text.
        updateDrawState(tp);
    }
}
