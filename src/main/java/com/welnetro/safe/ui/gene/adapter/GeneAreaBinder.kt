/*
 * Shows a Gene as an area-picker row and lets the user choose a new area for it. bind looks up the
 * name of the area whose code equals the gene's defaultValue in the province, city and county
 * tree. Tapping the row opens AreaSelectFragmentDialog, and the chosen codes are joined into one
 * value and sent to the listener as a SelectedGene. The binder never writes the choice back into
 * the item. The click handler reads binding.item when the tap happens, so bind must have run on
 * that view first.
 */
package com.welnetro.safe.ui.gene.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.safe.R
import com.welnetro.safe.databinding.SafeGeneAreaItemBinding
import com.welnetro.safe.model.Area
import com.welnetro.safe.model.Gene
import com.welnetro.safe.model.SelectedGene
import com.welnetro.safe.ui.dialog.AreaSelectFragmentDialog

class GeneAreaBinder(val context: Context, private val areas: ArrayList<Area>, val onItemSelectedListener: OnItemClickListener<SelectedGene>) : DataBoundViewBinder<Gene, SafeGeneAreaItemBinding>() {
    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): SafeGeneAreaItemBinding {
        val binding: SafeGeneAreaItemBinding = DataBindingUtil.inflate(inflater, R.layout.safe_gene_area_item, parent, false)
        // The listener is set once per inflated view, not per bind, so it has to read the current
        // item from the binding. Taps do nothing unless the context is an AppCompatActivity,
        // because the dialog needs its supportFragmentManager.
        binding.root.setOnClickListener({ view ->
            if (context is AppCompatActivity) {
                val gene = binding.item!!
                val dialog = AreaSelectFragmentDialog.newInstance(gene.defaultValue, areas)
                dialog.callback = object : AreaSelectFragmentDialog.Callback {
                    override fun callback(province: Area?, city: Area?, county: Area?) {
                        binding.item?.let {
                            // Non-null codes are joined with hyphens. Province 11 with city 1101
                            // and no county gives "11-1101". With no province but city 1101 the
                            // value is "-1101", and with none of the three it is an empty string.
                            val value = StringBuilder().run {
                                province?.code?.let { append(it) }
                                city?.code?.let { append("-$it") }
                                county?.code?.let { append("-$it") }
                                toString()
                            }
                            onItemSelectedListener.onItemClick(SelectedGene(it.protectItemId, it.key, value))
                        }
                    }
                }
                dialog.show((context as AppCompatActivity).supportFragmentManager, dialog.javaClass.simpleName)
            }
        })
        return binding
    }

    override fun bind(binding: SafeGeneAreaItemBinding, item: Gene) {
        // area stays null when defaultValue is null or empty or matches no code, which leaves
        // binding.area null.
        var area: Area? = null
        item.defaultValue?.takeIf { it.isNotEmpty() }?.let {
            // Search provinces, then cities, then counties; stop at the first match.
            outer@ for (province in areas) {
                if (province.code == item.defaultValue) {
                    area = province
                    // This loop is the outer one, so a plain break ends the whole search.
                    break
                }
                if (!province.items.isNullOrEmpty()) {
                    for (city in province.items!!) {
                        if (city.code == item.defaultValue) {
                            area = city
                            break@outer
                        }
                        if (!city.items.isNullOrEmpty()) {
                            // Counties are the deepest level, so the first county whose code
                            // matches is used.
                            val county = city.items?.firstOrNull { it.code == item.defaultValue }
                            if (county != null) {
                                area = county
                                break@outer
                            }
                        }
                    }
                }
            }
        }
        // The name is set before the item.
        binding.area = area?.name
        binding.item = item
    }
}
