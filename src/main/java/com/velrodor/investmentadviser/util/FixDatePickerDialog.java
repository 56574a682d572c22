/*
 * Date picker dialog that reports a date only when the positive button is pressed. The listener is
 * kept here instead of being given to the superclass, and both buttons are routed to this class's
 * onClick.
 */
package com.velrodor.investmentadviser.util;

import android.app.DatePickerDialog;
import android.content.Context;

/**
 * 日期选择框：取消时不回调日期（部分系统取消也会触发onDateSet）
 */
public class FixDatePickerDialog extends DatePickerDialog {
    private final OnDateSetListener mListener;

    public FixDatePickerDialog(Context context, OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        // Passing null to super stops the platform dialog from calling a date listener itself.
        super(context, null, year, monthOfYear, dayOfMonth);
        mListener = listener;
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), this);
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), this);
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        if (which == BUTTON_POSITIVE && mListener != null) {
            // Clearing focus commits a value still being typed into a picker field before the date
            // is read.
            getDatePicker().clearFocus();
            mListener.onDateSet(getDatePicker(), getDatePicker().getYear(), getDatePicker().getMonth(),
                    getDatePicker().getDayOfMonth());
        } else if (which == BUTTON_NEGATIVE) {
            cancel();
        }
    }
}
