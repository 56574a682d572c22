/*
 * Builds a new SpannableString from the given text carrying one style span: foreground color,
 * strikethrough, absolute size or bold. Each span covers the start-to-end range passed in, except
 * strikethrough, which covers the whole text. Every span uses SPAN_EXCLUSIVE_EXCLUSIVE, so text
 * later inserted at either edge of the range is not styled.
 */
package com.welnetro.core.utils;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;

public class SpanUtils {
    /**
     * 部分文字颜色修改
     */
    public static SpannableString getColoredSpannableString(String content, int start, int end, int colorId) {
        // The int is used as the color value itself, not looked up as a resource.
        ForegroundColorSpan span = new ForegroundColorSpan(colorId);
        SpannableString sp = new SpannableString(content);
        // start and end are character offsets with end exclusive, so (0, 3) styles the first three
        // characters; offsets outside the text make setSpan throw.
        sp.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }

    /**
     * 中划线效果
     */
    public static SpannableString getStrikeSpannableString(String content) {
        StrikethroughSpan span = new StrikethroughSpan();
        SpannableString sp = new SpannableString(content);
        sp.setSpan(span, 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }

    /**
     * 部分文字改变大小
     */
    public static SpannableString getSizeSpannableString(String content, int start, int end, int size) {
        // Delegates with dip set to true, so size is read as density-independent pixels.
        return getSizeSpannableString(content, start, end, size, true);
    }

    /**
     * 部分文字改变大小
     */
    public static SpannableString getSizeSpannableString(String content, int start, int end, int size, boolean dip) {
        // With dip true, size is in density-independent pixels; with false, in raw pixels.
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(size, dip);
        SpannableString sp = new SpannableString(content);
        sp.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }

    /**
     * 文字加粗
     */
    public static SpannableString getBoldSpannableString(String content, int start, int end) {
        StyleSpan span = new StyleSpan(Typeface.BOLD);
        SpannableString sp = new SpannableString(content);
        sp.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }
}
