package com.prinonix.kungfufinance.util;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

/**
 * 文字里的一段加粗（如「使用条件：」这样的小标题）。
 */
public class TextFormatter {

    public static CharSequence styleRange(String text, int start, int end) {
        SpannableString spannable = new SpannableString(text);
        int to = Math.min(end, text.length());
        if (start < to) {
            spannable.setSpan(new StyleSpan(Typeface.BOLD), start, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
