/*
 * Shows a Gene in the safe_gene_job_item layout. The view is inflated without being attached to
 * its parent, and all display work is left to the layout's bindings.
 */
package com.welnetro.safe.ui.gene.adapter

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.safe.R
import com.welnetro.safe.databinding.SafeGeneJobItemBinding
import com.welnetro.safe.model.Gene

class GeneJobBinder : DataBoundViewBinder<Gene, SafeGeneJobItemBinding>() {
    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): SafeGeneJobItemBinding {
        return DataBindingUtil.inflate(inflater, R.layout.safe_gene_job_item, parent, false)
    }

    override fun bind(binding: SafeGeneJobItemBinding, item: Gene) {
        // The whole Gene goes to the layout's item variable, with no lookup or formatting here.
        binding.item = item
    }
}
