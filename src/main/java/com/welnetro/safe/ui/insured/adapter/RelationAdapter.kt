/*
 * Shows Relation items as a list where one is marked selected. A tap on an item's name makes it
 * the selected one, redraws the whole list and then passes the item to the click listener. The
 * selection lives in the mutable selectedRelation field, which bind reads for each row to set the
 * name's selected state.
 */
package com.welnetro.safe.ui.insured.adapter

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.base.DataBoundListAdapter
import com.welnetro.safe.R
import com.welnetro.safe.databinding.SafeRelationItemBinding
import com.welnetro.safe.model.Relation

class RelationAdapter(var selectedRelation: Relation?, onItemClickListener: OnItemClickListener<Relation>)
    : DataBoundListAdapter<Relation, SafeRelationItemBinding>(onItemClickListener) {

    override fun createBinding(parent: ViewGroup): SafeRelationItemBinding {
        val binding = DataBindingUtil.inflate<SafeRelationItemBinding>(LayoutInflater.from(parent.context), R.layout.safe_relation_item, parent, false)
        binding.name.setOnClickListener {
            val relation = binding.item
            relation?.run {
                // Tapping the already selected relation does nothing, so the listener fires only
                // when the selection changes.
                if (relation != selectedRelation) {
                    selectedRelation = relation
                    notifyDataSetChanged()
                    onItemClickListener.onItemClick(relation)
                }
            }
        }
        return binding
    }

    override fun bind(binding: SafeRelationItemBinding, item: Relation) {
        binding.name.isSelected = item == selectedRelation
        binding.item = item
    }

    /**
     * Both checks return false, so any diffing in the base class treats every item as changed.
     */
    override fun areItemsTheSame(oldItem: Relation?, newItem: Relation?): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: Relation?, newItem: Relation?): Boolean {
        return false
    }
}
