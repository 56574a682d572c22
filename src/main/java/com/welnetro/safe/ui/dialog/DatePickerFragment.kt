/*
 * Shows a date picker dialog whose starting date and allowed range come from the arguments that
 * newInstance stores. setListener must be called before the dialog is created, because
 * onCreateDialog hands the lateinit listener straight to the dialog. A value of 0 in any argument
 * leaves that setting at its default.
 */
package com.welnetro.safe.ui.dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import java.util.Calendar
import java.util.Date

class DatePickerFragment : DialogFragment() {

    private lateinit var listener: DatePickerDialog.OnDateSetListener

    fun setListener(listener: DatePickerDialog.OnDateSetListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        // arguments is only set when the fragment is built through newInstance, so creating the
        // fragment another way throws here.
        val timestamp = arguments!!.getLong(ARGS_DEFAULT)
        val calendar = Calendar.getInstance()
        // 0 means no initial date was given, so today is used
        if (timestamp != 0L) {
            calendar.time = Date(timestamp)
        }
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, the same range DatePickerDialog expects, so no shift is
        // needed.
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog(activity, listener, year, month, day)
        val maxDate = arguments!!.getLong(ARGS_MAX)
        if (maxDate != 0L) {
            datePickerDialog.datePicker.maxDate = maxDate
        }
        val minDate = arguments!!.getLong(ARGS_MIN)
        if (minDate != 0L) {
            datePickerDialog.datePicker.minDate = minDate
        }
        return datePickerDialog
    }

    companion object {

        private const val ARGS_DEFAULT = "args_default"
        private const val ARGS_MIN = "args_min"
        private const val ARGS_MAX = "args_max"

        /**
         * All three values are epoch milliseconds, matching Date(timestamp) and the picker's
         * minDate and maxDate.
         */
        fun newInstance(default: Long = 0, min: Long = 0, max: Long = 0) =
                DatePickerFragment().apply {
                    arguments = Bundle().apply {
                        putLong(ARGS_DEFAULT, default)
                        putLong(ARGS_MIN, min)
                        putLong(ARGS_MAX, max)
                    }
                }
    }
}
