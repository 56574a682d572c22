/*
 * Inflates the title row layout and hands each Title to its binding, leaving all display to the
 * layout's data-binding expressions.
 */
package com.welnetro.safe.ui.insured.adapter

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.safe.R
import com.welnetro.safe.databinding.SafeInsuredTitleItemBinding
import com.welnetro.safe.model.Title

class TitleBinder : DataBoundViewBinder<Title, SafeInsuredTitleItemBinding>() {

    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): SafeInsuredTitleItemBinding {
        // The non-null assertion throws if inflate returns null.
        return DataBindingUtil.inflate(inflater, R.layout.safe_insured_title_item, parent, false)!!
    }

    override fun bind(binding: SafeInsuredTitleItemBinding, item: Title) {
        binding.item = item
    }
}
