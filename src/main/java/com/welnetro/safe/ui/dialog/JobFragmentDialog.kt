/*
 * Shows a dialog with two pickers: the first lists the top-level jobs passed in the arguments, and
 * the second lists the sub-jobs (items) of whichever job is selected. The pickers' change
 * listeners keep firstJob and secondJob up to date. Those two values are passed to callback only
 * when the positive button is pressed, and cancel reports nothing. Build the dialog through
 * newInstance so that the arguments bundle holds the list.
 */
package com.welnetro.safe.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import com.welnetro.safe.R
import com.welnetro.safe.model.Job
import com.welnetro.safe.view.OnValueChangeListener
import com.welnetro.safe.view.PickerView

class JobFragmentDialog : DialogFragment() {
    companion object {
        private const val ARGS_JOB_LIST = "args_job_list"

        fun newInstance(jobs: ArrayList<Job>): JobFragmentDialog = JobFragmentDialog().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(ARGS_JOB_LIST, jobs)
            }
        }
    }

    /**
     * Receives the chosen job and sub-job, and either one may be null.
     */
    var callback: Callback? = null

    private var firstJob: Job? = null

    private var secondJob: Job? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        val view = LayoutInflater.from(context!!).inflate(R.layout.safe_job_fragment_dialog, null)
        val builder = AlertDialog.Builder(context!!)
                .setView(view).setPositiveButton(R.string.ok) { _, _ ->
                    callback?.callback(firstJob, secondJob)
                }.setNegativeButton(R.string.cancel, null)
        val dialog = builder.create()

        // At least one job is required, because data[0] is read below without a check.
        val data = arguments!!.getParcelableArrayList<Job>(ARGS_JOB_LIST)!!

        val first = view.findViewById<PickerView>(R.id.first)
        val second = view.findViewById<PickerView>(R.id.second)
        first.refreshByNewDisplayedValues(data.map { it.name })
        second.refreshByNewDisplayedValues(data[0].items?.map { it.name })
        firstJob = data[0]
        // The starting selection is the first job and its first sub-job, or null when that job has
        // no items list.
        secondJob = firstJob?.items?.get(0)
        first.setOnValueChangedListener(object : OnValueChangeListener {
            override fun onValueChange(picker: PickerView, oldVal: Int, newVal: Int) {
                val value = first.value
                firstJob = data[value]
                // Sub-jobs are refreshed on every change, and cleared when the selected job has none
                second.refreshByNewDisplayedValues(data[value].items?.map { it.name })
                // Choosing another job resets the sub-job to that job's first item rather than
                // keeping the second picker's old index.
                secondJob = firstJob!!.items?.get(0)
            }
        })
        second.setOnValueChangedListener(object : OnValueChangeListener {
            override fun onValueChange(picker: PickerView, oldVal: Int, newVal: Int) {
                val value = second.value
                // When the current job has no items list, the sub-job selection is left as it was.
                firstJob?.items?.let {
                    secondJob = it[value]
                }
            }
        })
        return dialog
    }

    interface Callback {
        fun callback(first: Job?, second: Job?)
    }


}
