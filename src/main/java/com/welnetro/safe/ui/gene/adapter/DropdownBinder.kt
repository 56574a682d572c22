/*
 * Renders a Gene as a wrapping row of chips backed by a DropdownAdapter. Picking a chip sends a
 * SelectedGene built from the bound Gene's protectItemId and key plus that chip's value. Every
 * bind creates a new adapter, and every created binding gets a new layout manager, so no adapter
 * survives from one Gene to the next.
 */
package com.welnetro.safe.ui.gene.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.safe.R
import com.welnetro.safe.databinding.SafeDropdownItemBinding
import com.welnetro.safe.model.Gene
import com.welnetro.safe.model.GeneItem
import com.welnetro.safe.model.SelectedGene

class DropdownBinder(
        val context: Context,
        private val onItemSelectedListener: OnItemClickListener<SelectedGene>) : DataBoundViewBinder<Gene, SafeDropdownItemBinding>() {

    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): SafeDropdownItemBinding {
        val binding = DataBindingUtil.inflate<SafeDropdownItemBinding>(inflater, R.layout.safe_dropdown_item, parent, false)
        binding.list.layoutManager = layoutManager
        return binding
    }

    override fun bind(binding: SafeDropdownItemBinding, item: Gene) = binding.run {
        val adapter = DropdownAdapter(object : OnItemClickListener<GeneItem> {
            override fun onItemClick(item: GeneItem) {
                // binding.item is read when a chip is tapped, not when the adapter is built; bind
                // sets it at its end, before any tap can happen.
                val gene = SelectedGene(binding.item!!.protectItemId, binding.item!!.key, item.value)
                onItemSelectedListener.onItemClick(gene)
            }
        })
        list.adapter = adapter
        // The chips' selected flags come from these GeneItem objects, so a choice made earlier
        // shows again when the same Gene is bound again.
        adapter.replace(item.items)
        list.adapter = adapter
        binding.item = item
    }

    /**
     * A getter rather than a stored field, so each read builds a fresh ChipsLayoutManager; a
     * RecyclerView layout manager can serve only one list at a time. Every child is centred inside
     * its row, and rows run horizontally.
     */
    private val layoutManager: ChipsLayoutManager
        get() = ChipsLayoutManager.newBuilder(context)
                .setChildGravity(Gravity.TOP)
                .setScrollingEnabled(true)
                .setGravityResolver(IChildGravityResolver { Gravity.CENTER })
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                .withLastRow(true)
                .build()
}
