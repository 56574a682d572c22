/*
 * Binds a date row of a form list. Tapping the value text opens a date picker, and the chosen date
 * is written both to the view and to the row's AttrWrapper. bind only attaches the item, so the
 * picker callback reads binding.item when the date is set. It updates whichever item the row holds
 * then and tells the item listener.
 */
package com.welnetro.safe.ui.insured.adapter

import android.app.DatePickerDialog
import android.databinding.DataBindingUtil
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.DatePicker
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.safe.ui.dialog.DatePickerFragment
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.safe.R
import com.welnetro.safe.databinding.SafeInsuredCalendarItemBinding
import com.welnetro.safe.model.AttrWrapper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CalendarBinder(
        val activity: AppCompatActivity,
        onItemClickListener: OnItemClickListener<AttrWrapper>)
    : DataBoundViewBinder<AttrWrapper, SafeInsuredCalendarItemBinding>(onItemClickListener) {

    companion object {
        /**
         * Gives a zero-padded four-digit year, two-digit month and two-digit day, joined by
         * dashes.
         */
        private const val FORMAT = "yyyy-MM-dd"
    }

    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): SafeInsuredCalendarItemBinding {
        val binding = DataBindingUtil.inflate<SafeInsuredCalendarItemBinding>(inflater, R.layout.safe_insured_calendar_item, parent, false)
        binding.value.setOnClickListener {
            DatePickerFragment.newInstance().apply {
                setListener(object: DatePickerDialog.OnDateSetListener{
                    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
                        // Calendar months are zero-based like the month the picker passes, so set
                        // takes the month unchanged. The time-of-day fields keep the current clock
                        // values.
                        val calendar = Calendar.getInstance().apply {
                            set(year, month, day)
                        }
                        val format = SimpleDateFormat(FORMAT, Locale.CHINA)
                        format.format(calendar.time).run {
                            binding.value.text = this
                            // The formatted date is used both as the shown name and as the
                            // submitted value.
                            binding.item?.name = this
                            binding.item?.value = this
                            binding.value.setTextColor(ContextCompat.getColor(activity!!, R.color.black))
                            onItemClickListener.onItemClick(binding.item)
                        }
                    }
                })
            }.let { it.show(activity.supportFragmentManager, it.javaClass.simpleName) }
        }
        return binding
    }

    override fun bind(binding: SafeInsuredCalendarItemBinding, item: AttrWrapper) {
        binding.item = item
    }
}
