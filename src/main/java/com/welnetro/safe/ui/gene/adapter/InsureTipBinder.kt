/*
 * Shows a single tip string in the safe_insure_tip layout. Unlike the Gene binders, this binder's
 * item type is a String, passed straight to the layout's item variable.
 */
package com.welnetro.safe.ui.gene.adapter

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.safe.R
import com.welnetro.safe.databinding.SafeInsureTipBinding

class InsureTipBinder : DataBoundViewBinder<String, SafeInsureTipBinding>() {
    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): SafeInsureTipBinding {
        return DataBindingUtil.inflate(inflater, R.layout.safe_insure_tip, parent, false)
    }

    override fun bind(binding: SafeInsureTipBinding, item: String) {
        // The string is passed as given, and bind adds no formatting, trimming or empty check.
        binding.item = item
    }
}
