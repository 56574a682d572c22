/*
 * Input row for one price alarm threshold: a header, a numeric field with a unit label drawn just
 * after the typed text, an on/off switch, and a popup tip below the field. Typing is held to a
 * maximum value and a number of decimal places by an input filter, plus an 8-character limit. The
 * switch and the field's focus drive each other: checking focuses the field, focusing checks the
 * switch, and leaving the field without a parseable number clears it and unchecks. Switch toggles
 * and the parsed value after every edit are reported through Callback.
 */
package com.velrodor.market.alarm.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.sdk.R;

public class MarketPriceAlarmEditText extends LinearLayout implements View.OnFocusChangeListener, TextWatcher, CompoundButton.OnCheckedChangeListener {

    /**
     * Default number of decimal places, used both to format values in setValue and to cap typed
     * decimals.
     */
    private static final int PRECISE = 2;

    private TextView mUnitTextView;
    private TextView mHeaderTextView;
    private TextView mTipsTextView;
    private CompoundButton mSwitch;

    private View mEditContentView;
    private EditText mEditText;

    /**
     * There is no upper bound until setMaxValue is called.
     */
    private double mMaxValue = Double.MAX_VALUE;

    private int mPrecise = PRECISE;

    private PopupWindow mPopupWindow;

    private int mSpacing;

    private Rect mTextBounds;

    private Callback mCallback;

    public interface Callback extends CompoundButton.OnCheckedChangeListener {
        void onValueChanged(View view, Double value);
    }

    public MarketPriceAlarmEditText(Context context) {
        super(context);
        init(context);
    }

    public MarketPriceAlarmEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MarketPriceAlarmEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.up_market_price_alarm_edit, this);

        mUnitTextView = findViewById(R.id.market_price_alarm_edit_unit);
        mEditContentView = findViewById(R.id.market_price_alarm_edit_content);
        mEditText = findViewById(R.id.market_price_alarm_edit);

        mEditText.setOnFocusChangeListener(this);
        mEditText.addTextChangedListener(this);
        // Filters run in order, so the length limit applies to text the price filter has already
        // accepted.
        mEditText.setFilters(new InputFilter[]{ new MarketPriceInputFilter(), new InputFilter.LengthFilter(8) });

        mSwitch = findViewById(R.id.market_price_alarm_switch);
        mSwitch.setOnCheckedChangeListener(this);
        mHeaderTextView = findViewById(R.id.market_price_alarm_header_text);
        // The tip view is inflated without a parent because it lives in its own PopupWindow.
        mTipsTextView = (TextView) LayoutInflater.from(context).inflate(R.layout.up_market_price_alarm_popup_view, null);
        mPopupWindow = new PopupWindow(mTipsTextView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mTextBounds = new Rect();

        Resources res = context.getResources();
        mSpacing = res.getDimensionPixelSize(R.dimen.up_market_price_alarm_edit_text_spacing);
    }

    public void setHeaderText(int resId) {
        mHeaderTextView.setText(resId);
    }

    public void setTextColor(int color) {
        mEditText.setTextColor(color);
        mUnitTextView.setTextColor(color);
    }

    public void setUnitText(String unitText) {
        mUnitTextView.setText(unitText);
    }

    public void setMaxValue(double maxValue) {
        mMaxValue = maxValue;
    }

    /**
     * Fills the field only when it is empty, so a value being typed is not overwritten; a null
     * value leaves field and switch as they are, and a non-null one checks the switch without
     * firing onCheckedChanged.
     */
    public void setValue(Double value) {
        if (!TextUtils.isEmpty(mEditText.getText())) {
            return;
        }
        if (value != null) {
            setChecked(true);
            mEditText.setText(UPFormatterUtil.toString(value.doubleValue(), mPrecise));
        }
    }

    /**
     * Returns null for empty or unparseable text, which means no threshold is set.
     */
    public Double getValue() {
        if (!TextUtils.isEmpty(mEditText.getText())) {
            try {
                return Double.parseDouble(mEditText.getText().toString());
            } catch (Exception e) {
                // Do nothing.
            }
        }
        return null;
    }

    /**
     * Distance from the bottom of the edit area to the bottom of this view.
     */
    public int getCanScrollOffset() {
        return getHeight() - mEditContentView.getBottom();
    }

    private void setChecked(boolean checked) {
        // Detaching the listener keeps a programmatic change from requesting focus or reaching the
        // Callback.
        mSwitch.setOnCheckedChangeListener(null);
        mSwitch.setChecked(checked);
        mSwitch.setOnCheckedChangeListener(this);
    }

    public void setTipsText(String tips) {
        if (!TextUtils.isEmpty(mEditText.getText())) {
            mTipsTextView.setText(tips);
            if (TextUtils.isEmpty(tips)) {
                mPopupWindow.dismiss();
            } else if (mEditText.hasFocus() && getWindowToken() != null) {
                mPopupWindow.showAsDropDown(mEditText);
            }
        } else {
            mPopupWindow.dismiss();
        }
    }

    public void setHintText(String hintText) {
        mEditText.setHint(hintText);
    }

    /**
     * True only when the switch is on and the text parses to a number.
     */
    public boolean isValid() {
        return mSwitch.isChecked() && getValue() != null;
    }

    /**
     * Reports the inner field's focus rather than the layout's own.
     */
    @Override
    public boolean hasFocus() {
        return mEditText.hasFocus();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            setChecked(true);
            mEditText.setSelection(mEditText.getText().length());
        } else {
            // Leaving the field with no parseable number resets it to empty and unchecked, so the
            // switch and the text agree.
            if (getValue() == null) {
                mEditText.setText("");
                setChecked(false);
            }
            setTipsText("");
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Gaining focus then runs onFocusChange, which checks the switch again without firing
            // this listener.
            mEditText.requestFocus();
        } else if (mEditText.hasFocus()) {
            // Unchecking while editing hides the keyboard and drops focus, which in turn runs the
            // blur path in onFocusChange.
            InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(mEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            mEditText.clearFocus();
        }
        if (mCallback != null) {
            mCallback.onCheckedChanged(buttonView, isChecked);
        }
    }

    /**
     * Parse helper for the filter; empty or unparseable text, such as a lone ".", compares as 0
     * against the maximum.
     */
    private double toDouble(CharSequence value) {
        if (!TextUtils.isEmpty(value)) {
            try {
                return Double.parseDouble(value.toString());
            } catch (Exception e) {
                // Do nothing
            }
        }
        return 0;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean isEmpty = TextUtils.isEmpty(s);
        mUnitTextView.setVisibility(isEmpty ? GONE : VISIBLE);
        if (isEmpty) {
            setTipsText("");
        } else if (!TextUtils.isEmpty(mUnitTextView.getText())) {
            // Measures the typed text with the field's paint and places the unit label that far
            // right plus mSpacing; for example, text 40px wide with a spacing of 6 gives a left
            // margin of 46. The unit label's parent must be a RelativeLayout for this cast.
            mEditText.getPaint().getTextBounds(s.toString(), 0, s.length(), mTextBounds);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mUnitTextView.getLayoutParams();
            lp.leftMargin = mTextBounds.right + mSpacing;
            mUnitTextView.setLayoutParams(lp);
        }
        // Fires after every change, including the clear from setText(""), and reports null when
        // the text does not parse.
        if (mCallback != null) {
            mCallback.onValueChanged(this, getValue());
        }
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    private class MarketPriceInputFilter implements InputFilter {

        /**
         * Returns null to accept the insertion unchanged, or a replacement for the inserted text.
         */
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            CharSequence res = null;

            // A lone "." typed into an empty field becomes "0.".
            if (TextUtils.equals(".", source) && TextUtils.isEmpty(dest)) {
                res = "0.";
            }

            // Insert the new characters one by one and reject the rest once the value exceeds the maximum
            StringBuilder sb = new StringBuilder(dest);
            // sb becomes the text as it would read after the edit, with the new characters
            // inserted one at a time.
            sb.delete(dstart, dend);
            int insertPos = dstart;
            // Each inserted character is checked against mMaxValue.
            for (int i = start; i < end; i++) {
                int nextPos = insertPos + 1;
                sb.insert(insertPos, source.charAt(i));
                // At the first character that pushes the value over mMaxValue, only the characters
                // before it are kept; for example, with a max of 100 and dest "99", typing "5"
                // gives "995", so "" is inserted and the field stays "99".
                if (toDouble(sb) > mMaxValue) {
                    res = source.subSequence(start, i);
                    break;
                }
                insertPos = nextPos;
            }

            if (res == null) {
                int pos = sb.indexOf(".");
                // Rejects the whole insertion when it leaves more than mPrecise digits after the
                // point; with a precision of 2, adding "4" to "1.23" is refused.
                if (pos >= 0 && sb.length() - (pos + 1) > mPrecise) {
                    res = "";
                }
            }
            return res;
        }
    }
}
