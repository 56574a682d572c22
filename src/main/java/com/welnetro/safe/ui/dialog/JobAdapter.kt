/*
 * Shows a tree of Job entries as a flat, expandable list. The children of an expanded parent sit
 * in the adapter's items right after it and are removed again on collapse. Tapping a row with no
 * children forwards it to the click listener, and tapping a parent toggles it. bind indents each
 * row by its level.
 */
package com.welnetro.safe.ui.dialog

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.base.DataBoundListAdapter
import com.welnetro.safe.R
import com.welnetro.safe.databinding.SafeJobItemBinding
import com.welnetro.safe.model.Job

class JobAdapter(val context: Context, onItemClickListener: OnItemClickListener<Job>) :
    DataBoundListAdapter<Job, SafeJobItemBinding>(onItemClickListener) {
    private var defaultSpace = context.resources.getDimensionPixelSize(R.dimen.safe_job_left_padding)

    override fun createBinding(parent: ViewGroup): SafeJobItemBinding {
        val binding = DataBindingUtil.inflate<SafeJobItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.safe_job_item,
            parent,
            false
        )

        binding.root.setOnClickListener {
            binding.item?.let {
                if (it.items == null || it.items!!.isEmpty()) {
                    onItemClickListener.onItemClick(it)
                    return@setOnClickListener
                }
                // This index is taken before the list changes. Child rows always follow it, so it
                // stays valid for both notifications.
                val index = items!!.indexOf(it)
                if (it.expanded) {
                    // Expanded descendants are removed first, so their rows are not left behind
                    // once the direct children go.
                    collapseExpanded(it)
                    items!!.removeAll(it.items!!)
                    notifyItemRangeRemoved(index + 1, it.items!!.size)
                    binding.arrow.setImageResource(R.drawable.safe_ic_expand_more_blue_24dp)
                    it.expanded = false
                } else {
                    items!!.addAll(index + 1, it.items!!)
                    notifyItemRangeInserted(index + 1, it.items!!.size)
                    binding.arrow.setImageResource(R.drawable.safe_ic_expand_less_blue_24dp)
                    it.expanded = true
                }
            }
        }
        return binding
    }

    /**
     * Works depth first: each expanded child's subtree is removed before its own rows. Its flag is
     * reset so it reopens collapsed.
     */
    private fun collapseExpanded(parent: Job) {
        for (child in parent.items ?: return) {
            if (child.expanded) {
                collapseExpanded(child)
                val childIndex = items!!.indexOf(child)
                child.items?.let {
                    items!!.removeAll(it)
                    // Grandchildren start just after their parent row, at childIndex + 1.
                    notifyItemRangeRemoved(childIndex + 1, it.size)
                }
                child.expanded = false
            }
        }
    }

    override fun bind(binding: SafeJobItemBinding, item: Job) {
        val space = binding.space
        val params = space.layoutParams
        // With a 16px padding dimension, a level-2 row gets a 32px spacer.
        params.width = item.level * defaultSpace
        binding.space.layoutParams = params
        binding.arrow.setImageResource(
            if (item.expanded) R.drawable.safe_ic_expand_less_blue_24dp
            else R.drawable.safe_ic_expand_more_blue_24dp
        )
        binding.arrow.visibility =
            if (item.items != null && item.items!!.isNotEmpty()) View.VISIBLE else View.GONE
        binding.item = item
    }

    /**
     * Rows are matched by id, and a matched row counts as unchanged when its name is equal.
     */
    override fun areItemsTheSame(oldItem: Job, newItem: Job): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Job, newItem: Job): Boolean {
        return oldItem.name == newItem.name
    }
}
