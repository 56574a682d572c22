/*
 * Bolds a character range, clamping the end to the text length.
 */
package com.prinonix.kungfufinance.util;

import android.text.SpannableString;

import com.welnetro.core.utils.SpanUtils;

/**
 * 文字里的一段加粗（如「使用条件：」这样的小标题）。
 */
public class TextFormatter {

    public static CharSequence styleRange(String text, int start, int end) {
        int to = Math.min(end, text.length());
        // When the range is empty or inverted after clamping, the plain text is returned without
        // any style.
        return start < to ? SpanUtils.getBoldSpannableString(text, start, to) : new SpannableString(text);
    }
}
