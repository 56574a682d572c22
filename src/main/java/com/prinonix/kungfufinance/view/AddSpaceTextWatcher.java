/*
 * After every edit the whole text is rebuilt: spaces are stripped, groups of four are formed
 * again, and the result is written back only when it differs, with the cursor moved to the end.
 */
package com.prinonix.kungfufinance.view;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 输入时每四个字符插一个空格（如兑换码 "ABCD EFGH IJ"），连空格最多 maxLength 个字符。
 */
public class AddSpaceTextWatcher implements TextWatcher {
    private final EditText editText;
    private boolean formatting;

    public AddSpaceTextWatcher(EditText editText, int maxLength) {
        this.editText = editText;
        // setFilters replaces any input filters the field already had.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        editText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Writing back into s calls this method again; the flag makes that nested call return at
        // once.
        if (formatting) {
            return;
        }
        String plain = s.toString().replace(" ", "");
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < plain.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                builder.append(' ');
            }
            builder.append(plain.charAt(i));
        }
        String formatted = builder.toString();
        // Comparing first stops an endless loop of replacements when the text is already in shape;
        // for example, "ABCD EF" is left alone.
        if (!formatted.equals(s.toString())) {
            formatting = true;
            s.replace(0, s.length(), formatted);
            editText.setSelection(s.length());
            formatting = false;
        }
    }
}
