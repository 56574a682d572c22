/*
 * Card-number field that, after each edit, rewrites its text with a space after every four
 * characters. The watcher strips the spaces, regroups the rest and replaces the whole text only
 * when the result differs.
 */
package com.welnetro.buy.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * The bank-card number field: the digits show in groups of four ("6222 0212 ..."), and the
 * listener gets the text as shown after each change.
 */
public class SpaceEditText extends MyEditText {
    /**
     * True while the watcher replaces the text, so the change that replace() itself fires is
     * ignored.
     */
    private boolean formatting;

    public SpaceEditText(Context context) {
        this(context, null);
    }

    public SpaceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                // Only spaces are dropped; any other character counts toward the groups of four.
                String digits = s.toString().replace(" ", "");
                StringBuilder grouped = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    if (i > 0 && i % 4 == 0) {
                        grouped.append(' ');
                    }
                    grouped.append(digits.charAt(i));
                }
                // E.g. "622202" becomes "6222 02"; text that is already grouped is left as it is.
                if (!grouped.toString().equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), grouped);
                    formatting = false;
                }
            }
        });
    }
}
