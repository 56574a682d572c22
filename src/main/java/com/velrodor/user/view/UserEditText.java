/*
 * Wraps an inflated EditText and a clear button inside a RelativeLayout. The view listens to its
 * own EditText for text and focus changes and records whether any text is present. The clear
 * button is shown only while the field has text and also has focus. Each text callback is then
 * passed on to a single external watcher.
 */
package com.velrodor.user.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.velrodor.sdk.R;

public class UserEditText extends RelativeLayout implements View.OnClickListener, TextWatcher, View.OnFocusChangeListener {

    private EditText mEditText;
    private TextWatcher mTextWatcher;
    private View mClearView;
    /**
     * Cached by the last afterTextChanged, so a focus change can decide the clear button's
     * visibility without reading the text again.
     */
    private boolean mHasText;

    public UserEditText(Context context) {
        super(context);

        init(context);
    }

    public UserEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public UserEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context);
    }

    /**
     * All three constructors end up here. The inflated layout must contain views with both ids,
     * because the input and clear views are used right after lookup.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.up_user_edit_text_view, this);
        mEditText = (EditText) findViewById(R.id.up_user_edit_text_view_input);
        mEditText.addTextChangedListener(this);
        mEditText.setOnFocusChangeListener(this);
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mClearView = findViewById(R.id.up_user_edit_text_view_clear);
        mClearView.setOnClickListener(this);
    }

    /**
     * This replaces rather than adds: only the latest watcher is kept, and passing null stops the
     * forwarding.
     */
    public void addTextChangedListener(TextWatcher watcher) {
        mTextWatcher = watcher;
    }

    public CharSequence getText() {
        return mEditText.getText();
    }

    public void focus() {
        mEditText.requestFocus();
    }

    public void setText(CharSequence text) {
        mEditText.setText(text);
        // Puts the cursor at the end of the new text; for null text the cursor goes to 0.
        mEditText.setSelection(text != null ? text.length() : 0);
    }

    public void setHint(int resId) {
        mEditText.setHint(resId);
    }

    public void setHint(String hint) {
        mEditText.setHint(hint);
    }

    public void setInputType(int type) {
        mEditText.setInputType(type);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.up_user_edit_text_view_clear) {
            // Clearing the text fires afterTextChanged, which hides the clear button and notifies
            // the external watcher.
            mEditText.setText(null);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (mTextWatcher != null) {
            mTextWatcher.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (mTextWatcher != null) {
            mTextWatcher.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        mHasText = !TextUtils.isEmpty(s);
        // Text set while the field is not focused, such as through setText, keeps the button
        // hidden until focus returns.
        mClearView.setVisibility(mHasText && mEditText.hasFocus() ? View.VISIBLE : View.GONE);

        if (mTextWatcher != null) {
            mTextWatcher.afterTextChanged(s);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        mClearView.setVisibility(hasFocus && mHasText ? View.VISIBLE : View.GONE);
    }
}
