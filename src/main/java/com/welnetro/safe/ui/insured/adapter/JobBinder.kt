/*
 * Binds a job-picking row to an AttrWrapper. Tapping choose copies the jobs list into a new
 * ArrayList and opens JobSelectDialog with it through the activity's support fragment manager. On
 * selection, the job's name and its id as a string go into the wrapper. The name is then shown in
 * black and the listener is notified. The click handler is installed once per inflated view and
 * reads binding.item when tapped, so it serves whichever wrapper is bound then.
 */
package com.welnetro.safe.ui.insured.adapter

import android.databinding.DataBindingUtil
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.safe.R
import com.welnetro.safe.databinding.SafeInsuredJobItemBinding
import com.welnetro.safe.model.AttrWrapper
import com.welnetro.safe.model.Job
import com.welnetro.safe.ui.dialog.JobSelectDialog

class JobBinder(val activity: AppCompatActivity,
                val jobs: MutableList<Job>?,
                onItemClickListener: OnItemClickListener<AttrWrapper>) :
        DataBoundViewBinder<AttrWrapper, SafeInsuredJobItemBinding>(onItemClickListener) {

    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): SafeInsuredJobItemBinding {
        val binding = DataBindingUtil.inflate<SafeInsuredJobItemBinding>(inflater, R.layout.safe_insured_job_item, parent, false)
        binding.choose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                    val item = binding.item
                    // Taps before a wrapper is bound do nothing.
                    if (item != null) {
                        // The dialog receives its own copy, so changes to that list leave jobs
                        // untouched.
                        val newJobs = ArrayList<Job>(jobs)
                        val dialog = JobSelectDialog.newInstance(newJobs)
                        dialog.setOnItemClickListener(object : OnItemClickListener<Job> {
                            override fun onItemClick(job: Job) {
                                item.name = job.name
                                // The numeric id is stored as text, so id 12 becomes value "12".
                                item.value = job.id.toString()
                                binding.choose.text = item.name
                                binding.choose.setTextColor(ContextCompat.getColor(activity, R.color.black))
                                // The notification sends the wrapper currently bound to this view.
                                onItemClickListener.onItemClick(binding.item)
                            }
                        })
                        dialog.show(activity.supportFragmentManager, dialog.javaClass.simpleName)
                    }
            }
        })
        return binding
    }

    override fun bind(binding: SafeInsuredJobItemBinding, item: AttrWrapper) {
        binding.item = item
    }

}
