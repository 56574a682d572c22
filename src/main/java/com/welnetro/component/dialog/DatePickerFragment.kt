/*
 * Shows a DatePickerDialog whose start date and limits come from the Bundle written by
 * newInstance. For all three values, 0 means "not set": the picker opens on today's date and
 * leaves that bound unchanged. The listener must be assigned before the dialog is created.
 */
package com.welnetro.component.dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.support.v4.app.DialogFragment

import java.util.Calendar
import java.util.Date

class DatePickerFragment : DialogFragment(){
    companion object {
        private const val ARGS_DEFAULT = "args_default"
        private const val ARGS_MIN = "args_min"
        private const val ARGS_MAX = "args_max"

        /**
         * All three values are epoch milliseconds, so a date of exactly the epoch cannot be
         * passed, because 0 means "not set".
         */
        fun newInstance(defaultDate: Long = 0, min: Long = 0, max: Long = 0): DatePickerFragment {
            val fragment = DatePickerFragment()
            val args = Bundle()
            args.putLong(ARGS_DEFAULT, defaultDate)
            args.putLong(ARGS_MIN, min)
            args.putLong(ARGS_MAX, max)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * This listener is passed straight to DatePickerDialog, so reading it in onCreateDialog before
     * it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var listener: DatePickerDialog.OnDateSetListener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog{
        super.onCreateDialog(savedInstanceState)
        val millis = arguments!!.getLong(ARGS_DEFAULT)
        val calendar = Calendar.getInstance()
        if (millis != 0L) calendar.time = Date(millis)

        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based (January is 0), which is the form DatePickerDialog takes.
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(activity as Context, listener, year, month, day)

        var maxDate: Long = arguments!!.getLong(ARGS_MAX)
        if (maxDate != 0L){
            datePickerDialog.datePicker.maxDate = maxDate
        }
        var minDate: Long = arguments!!.getLong(ARGS_MIN)
        if (minDate != 0L){
            datePickerDialog.datePicker.minDate = minDate
        }

        return datePickerDialog
    }
}
