/*
 * Shows a StartDate's selected date as yyyy-MM-dd text and lets a tap on it pick a new date. The
 * click handler opens a DatePickerFragment through the activity's support fragment manager. When a
 * date is set, it writes the time to the item's selectedDate, reports it to the listener and
 * updates the text. Bind draws the text from selectedDate, so a later rebind shows the last pick.
 */
package com.welnetro.safe.ui.insured.adapter

import android.app.DatePickerDialog
import android.databinding.DataBindingUtil
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.safe.ui.dialog.DatePickerFragment
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.utils.TimeUtils
import com.welnetro.safe.R
import com.welnetro.safe.databinding.SafeStartDateBinding
import com.welnetro.safe.model.StartDate
import java.util.Calendar

class StartDateBinder(private val activity: AppCompatActivity
                      , private val onDateSelectedListener: OnItemClickListener<Long>)
    : DataBoundViewBinder<StartDate, SafeStartDateBinding>() {

    companion object {
        private const val FORMAT = "yyyy-MM-dd"
    }

    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): SafeStartDateBinding {
        val binding = DataBindingUtil.inflate<SafeStartDateBinding>(inflater, R.layout.safe_start_date, parent, false)!!
        binding.value.setOnClickListener {
            val startDate = binding.item
            startDate?.run {
                val dialog = DatePickerFragment.newInstance(this.startDate, this.startDate)
                dialog.setListener(DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                    val date = Calendar.getInstance()
                    date.set(year, month, dayOfMonth)
                    this.selectedDate = date.timeInMillis
                    onDateSelectedListener.onItemClick(this.selectedDate)
                    // The text is set directly here rather than waiting for a rebind.
                    binding.value.text = TimeUtils.formatTimeStamp(this.selectedDate, FORMAT)
                })
                dialog.show(activity.supportFragmentManager, dialog.javaClass.simpleName)
            }
        }
        return binding
    }

    override fun bind(binding: SafeStartDateBinding, item: StartDate) {
        binding.value.text = TimeUtils.formatTimeStamp(item.selectedDate, FORMAT)
        binding.item = item
    }

}
