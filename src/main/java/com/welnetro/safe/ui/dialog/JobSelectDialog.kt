/*
 * Lists the jobs from the fragment arguments in a RecyclerView through JobAdapter, after giving
 * every nested job a depth level. Tapping a row passes that job to onItemClickListener and then
 * dismisses the dialog.
 */
package com.welnetro.safe.ui.dialog

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.base.BaseBottomDialogFragment
import com.welnetro.safe.R
import com.welnetro.safe.model.Job

class JobSelectDialog : BaseBottomDialogFragment() {
    companion object {
        private const val ARGS_JOB_LIST = "args_job_list"

        fun newInstance(jobs: ArrayList<Job>): JobSelectDialog = JobSelectDialog().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(ARGS_JOB_LIST, jobs)
            }
        }
    }

    /**
     * Renaming the generated setter avoids a JVM signature clash with the explicit
     * setOnItemClickListener below, because the nullable and non-null parameter types erase to the
     * same signature.
     */
    @set:JvmName("assignOnItemClickListener")
    var onItemClickListener: OnItemClickListener<Job>? = null

    fun setOnItemClickListener(listener: OnItemClickListener<Job>) {
        onItemClickListener = listener
    }

    override fun getLayoutResId(): Int = R.layout.safe_simple_dialog

    override fun initView(rootView: View) {
        val data = arguments!!.getParcelableArrayList<Job>(ARGS_JOB_LIST)!!
        // Levels are set before the adapter receives the data, so rows bind with their final
        // levels.
        initLevel(data)
        val adapter = JobAdapter(context!!, object : OnItemClickListener<Job> {
            override fun onItemClick(item: Job?) {
                onItemClickListener?.onItemClick(item)
                dismiss()
            }
        })
        adapter.replace(data)
        rootView.findViewById<RecyclerView>(R.id.list).adapter = adapter
    }

    private fun initLevel(data: List<Job>) {
        data.forEach {
            initEachLevel(it)
        }
    }

    // Each child gets its parent's level plus one, recursively
    private fun initEachLevel(parent: Job) {
        // For example, a top-level job at level 0 gives its children level 1 and their children
        // level 2, while top-level jobs keep the level they arrived with.
        val level = parent.level + 1
        parent.items?.let {
            it.forEach {
                it.level = level
                initEachLevel(it)
            }
        }
    }


}
