/*
 * Shows each Teacher as a data-bound item. A tap on an item opens the user center of whichever
 * Teacher is bound to it at that moment, and id, photo and name drive the diff checks.
 */
package com.welnetro.community.ui.index.adapter

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup

import com.welnetro.community.R
import com.welnetro.community.databinding.CommunityStarPersonItemItemBinding
import com.welnetro.core.base.DataBoundListAdapter
import com.welnetro.core.model.Teacher
import com.welnetro.core.utils.ClickUtil
import com.welnetro.router.Router

class StarPersonAdapter : DataBoundListAdapter<Teacher, CommunityStarPersonItemItemBinding>() {

    override fun createBinding(parent: ViewGroup?): CommunityStarPersonItemItemBinding {

        // The `!!` throws if parent is null, because its context is needed to inflate the item.
        val binding = DataBindingUtil.inflate<CommunityStarPersonItemItemBinding>(LayoutInflater.from(parent!!.context),
                R.layout.community_star_person_item_item, parent, false)

        binding.root.setOnClickListener {
            if (ClickUtil.noDoubleClick()) {
                // Reads binding.item when the tap happens, so a recycled view routes to the
                // Teacher that bind set last. A tap before the first bind does nothing.
                binding.item?.let { Router.userCenter(-1, it.id) }
            }
        }
        return binding
    }

    override fun bind(binding: CommunityStarPersonItemItemBinding, item: Teacher) {
        binding.item = item
    }

    override fun areItemsTheSame(oldItem: Teacher, newItem: Teacher): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Teacher, newItem: Teacher): Boolean {
        // Only photo and name are compared, so a change to any other Teacher field does not make
        // the row redraw.
        return oldItem.photo == newItem.photo && oldItem.name == newItem.name
    }
}
