/*
 * Shows a Gene in the safe_gene_text_item layout. Like the other Gene binders in this package, it
 * adds no click handling, and each bind replaces the item variable on the reused binding.
 */
package com.welnetro.safe.ui.gene.adapter

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.safe.R
import com.welnetro.safe.databinding.SafeGeneTextItemBinding
import com.welnetro.safe.model.Gene

class GeneTextBinder : DataBoundViewBinder<Gene, SafeGeneTextItemBinding>() {
    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): SafeGeneTextItemBinding {
        return DataBindingUtil.inflate(inflater, R.layout.safe_gene_text_item, parent, false)
    }

    override fun bind(binding: SafeGeneTextItemBinding, item: Gene) {
        // Only the item is set, so the layout itself decides which Gene fields appear.
        binding.item = item
    }
}
