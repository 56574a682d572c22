/*
 * An EditText that passes its full text to one optional listener after every change, through a
 * TextWatcher that each constructor installs.
 */
package com.welnetro.buy.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

public class MyEditText extends AppCompatEditText {
    /**
     * Holds at most one listener: setting another replaces it, and setting null stops forwarding.
     */
    private TextChangeListener listener;

    public MyEditText(Context context) {
        super(context);
        initView();
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence chars, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence chars, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Nothing is forwarded until a listener is set, and changes made before that are
                // not replayed.
                if (listener != null) {
                    // Passes the whole current text as a String, not just the changed range.
                    listener.textChange(editable.toString());
                }
            }
        });
    }

    public void setTextChangeListener(TextChangeListener listener) {
        this.listener = listener;
    }

    public interface TextChangeListener {
        void textChange(String s);
    }
}
