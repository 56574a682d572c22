/*
 * Vertical password field built from an inflated layout holding an EditText, a clear icon, a
 * checkbox and a TextView that mirrors the typed password. The view listens to its own EditText
 * and checkbox. Each text change updates the shared has-text flag and the mirror text. The mirror
 * is shown only while text exists and the checkbox is checked, and text callbacks are forwarded to
 * a single external watcher.
 */
package com.velrodor.user.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrodor.sdk.R;

public class UserPasswordView extends LinearLayout implements TextWatcher, View.OnClickListener, View.OnFocusChangeListener, CompoundButton.OnCheckedChangeListener {

    private EditText mPasswordEdit;
    private TextView mShowTextView;
    private CheckBox mShowPasswordCheckbox;
    private ImageView mClearIcon;
    /**
     * Set on every text change and read by the focus handler, the checkbox handler and hasInput,
     * so all three reflect the latest text.
     */
    private boolean mHasText;

    private TextWatcher mTextWatcher;

    public UserPasswordView(Context context) {
        super(context);

        init(context);
    }

    public UserPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public UserPasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);

        LayoutInflater.from(context).inflate(R.layout.up_user_password_view, this);
        mPasswordEdit = (EditText) findViewById(R.id.up_user_password_edit);
        mShowTextView = (TextView) findViewById(R.id.up_user_show_password);
        mShowPasswordCheckbox = (CheckBox) findViewById(R.id.up_user_password_show_checkbox);
        mShowPasswordCheckbox.setOnCheckedChangeListener(this);
        mClearIcon = (ImageView) findViewById(R.id.up_user_edit_clear);
        // The icon starts invisible but still takes up layout space; later updates switch it
        // between VISIBLE and GONE.
        mClearIcon.setVisibility(View.INVISIBLE);

        mPasswordEdit.addTextChangedListener(this);
        mPasswordEdit.setOnFocusChangeListener(this);
        mClearIcon.setOnClickListener(this);
    }

    public String getText() {
        return mPasswordEdit.getText().toString();
    }

    public boolean hasInput() {
        return mHasText;
    }

    public void setHint(String hint) {
        mPasswordEdit.setHint(hint);
    }

    public void setHint(int resId) {
        mPasswordEdit.setHint(resId);
    }

    /**
     * Keeps only one watcher; a later call replaces the earlier one.
     */
    public void addTextChangedListener(TextWatcher watcher) {
        mTextWatcher = watcher;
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
        // Here the clear icon depends only on whether text is present, while onFocusChange also
        // requires focus. Typing therefore shows the icon, and losing focus hides it.
        mClearIcon.setVisibility(mHasText ? View.VISIBLE : View.GONE);
        mShowTextView.setVisibility(mHasText && mShowPasswordCheckbox.isChecked() ? View.VISIBLE : View.GONE);
        // The mirror holds the current text even while hidden, so checking the box shows it at
        // once.
        mShowTextView.setText(s);

        if (mTextWatcher != null) {
            mTextWatcher.afterTextChanged(s);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the clear icon registers this listener. Clearing the text runs afterTextChanged,
        // which hides both the icon and the mirror.
        mPasswordEdit.setText(null);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        mClearIcon.setVisibility(hasFocus && mHasText ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        mShowTextView.setVisibility(mHasText && isChecked ? View.VISIBLE : View.GONE);
    }
}
