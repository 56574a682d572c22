/*
 * Renders a Gene as a button that opens a list dialog of its item names. Choosing an entry sends
 * the listener a SelectedGene holding the Gene's protectItemId and key and the value of the item
 * at the chosen position. As in the other binders, the click handler is attached once in
 * createDataBinding and reads binding.item at tap time. Nothing in the bound view changes after a
 * choice; only the listener is told.
 */
package com.welnetro.safe.ui.gene.adapter

import android.databinding.DataBindingUtil
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.safe.R
import com.welnetro.safe.databinding.SafeDropdownSelectItemBinding
import com.welnetro.safe.model.Gene
import com.welnetro.safe.model.SelectedGene
import com.welnetro.safe.ui.dialog.SimpleData
import com.welnetro.safe.ui.dialog.SimpleSelectDialog

class DropdownSelectBinder(
        val activity: AppCompatActivity,
        private val onItemSelectedListener: OnItemClickListener<SelectedGene>) : DataBoundViewBinder<Gene, SafeDropdownSelectItemBinding>() {

    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): SafeDropdownSelectItemBinding {
        val binding = DataBindingUtil.inflate<SafeDropdownSelectItemBinding>(inflater, R.layout.safe_dropdown_select_item, parent, false)
        binding.choose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                binding.item?.let { item ->
                    val data = item.items!!.map { SimpleData(it.name) }
                    val dialog = SimpleSelectDialog.newInstance(
                            ArrayList(data)
                    )
                    dialog.setOnClickListener(object : SimpleSelectDialog.OnClickListener {
                        override fun onClick(which: Int) {
                            // The list is read again at selection time, by the same index.
                            val geneItem = item.items!![which]
                            onItemSelectedListener.onItemClick(SelectedGene(
                                    item.protectItemId, item.key, geneItem.value
                            ))
                        }
                    })
                    // The dialog's class name serves as the fragment tag.
                    dialog.show(activity.supportFragmentManager, dialog::class.java.simpleName)
                }
            }
        })
        return binding
    }

    override fun bind(binding: SafeDropdownSelectItemBinding, item: Gene) = binding.run {
        // Only stores the Gene for the click handler to read.
        binding.item = item
    }
}
