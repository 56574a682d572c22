/*
 * Turns one Relations value into a row holding a horizontally wrapping chip list of its relations.
 * Each bind builds a fresh RelationAdapter seeded with the value's selected relation and fills it
 * with the items. It also gives the list a newly built ChipsLayoutManager. Chip taps go to the
 * listener passed to the constructor.
 */
package com.welnetro.safe.ui.insured.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.safe.R
import com.welnetro.safe.databinding.SafeRelationsItemBinding
import com.welnetro.safe.model.Relation
import com.welnetro.safe.model.Relations

class RelationBinder(val context: Context
                     , private val onItemListener: OnItemClickListener<Relation>)
    : DataBoundViewBinder<Relations, SafeRelationsItemBinding>() {

    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): SafeRelationsItemBinding {
        return DataBindingUtil.inflate(inflater, R.layout.safe_relations_item, parent, false)!!
    }

    override fun bind(binding: SafeRelationsItemBinding, item: Relations) {
        // A new adapter per bind keeps a tapped selection only inside that adapter;
        // item.selectedRelation is not updated here.
        val relationAdapter = RelationAdapter(item.selectedRelation, onItemListener)
        binding.list.adapter = relationAdapter
        relationAdapter.replace(item.items)
        binding.list.layoutManager = layoutManager
        binding.list.adapter = relationAdapter
    }

    /**
     * Built anew on each read, so every bind gets its own layout manager instance.
     */
    private val layoutManager: ChipsLayoutManager
        get() {
            // Rows wrap horizontally with their content centered, children aligned to the top, and
            // the last row laid out as well.
            return ChipsLayoutManager.newBuilder(context)
                    .setChildGravity(Gravity.TOP)
                    .setScrollingEnabled(true)
                    .setGravityResolver { Gravity.CENTER }
                    .setOrientation(ChipsLayoutManager.HORIZONTAL)
                    .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                    .withLastRow(true)
                    .build()
        }
}
