/*
 * Renders a Gene as a date field whose value view opens a date picker limited by the item's min
 * and max and seeded with its default. The picked day goes back out twice: as a SelectedGene to
 * the listener and as the field's own text. The click handler is attached once, when the binding
 * is created, and reads binding.item only at tap time, so it always acts on the Gene that bind
 * last stored; a tap before any bind does nothing.
 */
package com.welnetro.safe.ui.gene.adapter

import android.app.DatePickerDialog
import android.databinding.DataBindingUtil
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.safe.ui.dialog.DatePickerFragment
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.utils.TimeUtils
import com.welnetro.safe.R
import com.welnetro.safe.databinding.SafeCalendarItemBinding
import com.welnetro.safe.model.Gene
import com.welnetro.safe.model.SelectedGene
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CalendarBinder(
        val activity: AppCompatActivity,
        private val onItemSelectedListener: OnItemClickListener<SelectedGene>
) : DataBoundViewBinder<Gene, SafeCalendarItemBinding>() {

    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): SafeCalendarItemBinding {
        val binding = DataBindingUtil.inflate<SafeCalendarItemBinding>(inflater, R.layout.safe_calendar_item, parent, false)
        binding.value.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                binding.item?.let { item ->
                    val default = TimeUtils.timestamp(item.defaultValue, FORMAT)
                    val max = TimeUtils.timestamp(item.maxValue, FORMAT)
                    val min = TimeUtils.timestamp(item.minValue, FORMAT)
                    val dialog = DatePickerFragment.newInstance(default, min, max)
                    dialog.setListener(object : DatePickerDialog.OnDateSetListener {
                        override fun onDateSet(picker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
                            // Calendar.getInstance starts from the current moment and only year,
                            // month and day are replaced; the month stays zero-based as DatePicker
                            // reports it, so picking 5 March passes month 2 and formats as
                            // "-03-05".
                            val date = Calendar.getInstance()
                            date.set(year, month, dayOfMonth)
                            // A fixed locale keeps the formatted text independent of the device's
                            // locale settings.
                            val value = SimpleDateFormat(FORMAT, Locale.CHINA).format(date.time)
                            // The listener gets exactly the string that is then shown in the
                            // field.
                            onItemSelectedListener.onItemClick(SelectedGene(item.protectItemId, item.key, value))
                            binding.value.text = value
                        }
                    })
                    dialog.show(activity.supportFragmentManager, dialog.javaClass.simpleName)
                }
            }
        })
        return binding
    }

    override fun bind(binding: SafeCalendarItemBinding, item: Gene) {
        // Only stores the Gene; the click handler set up in createDataBinding picks it up later.
        binding.item = item
    }

    companion object {
        private const val FORMAT = "yyyy-MM-dd"
    }
}
