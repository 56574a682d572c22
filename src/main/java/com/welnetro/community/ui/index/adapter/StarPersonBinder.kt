/*
 * Renders a StarPerson as one row that holds a horizontal list of its teachers, using a new
 * StarPersonAdapter filled on every bind.
 */
package com.welnetro.community.ui.index.adapter

import android.databinding.DataBindingUtil
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.ViewGroup

import com.welnetro.community.R
import com.welnetro.community.databinding.CommunityStarPersonItemBinding
import com.welnetro.component.binder.DataBoundViewBinder

class StarPersonBinder : DataBoundViewBinder<StarPerson, CommunityStarPersonItemBinding>() {
    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): CommunityStarPersonItemBinding {
        val binding = DataBindingUtil.inflate<CommunityStarPersonItemBinding>(inflater, R.layout.community_star_person_item, parent, false)
        // Set once for each created view, because a recycled binding keeps its layout manager
        // across binds.
        binding.list.layoutManager=LinearLayoutManager(parent.context!!,LinearLayoutManager.HORIZONTAL,false)
        return binding
    }

    override fun bind(binding: CommunityStarPersonItemBinding, item: StarPerson) {
        binding.item = item
        // A new adapter on each bind means a reused row never shows the previous StarPerson's
        // teachers, and the list is filled before the adapter is attached.
        val adapter = StarPersonAdapter()
        adapter.replace(item.items)
        binding.list.adapter=adapter
    }
}
