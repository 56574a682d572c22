/*
 * Renders a single string as a row: createDataBinding inflates the disclaimer item layout without
 * attaching it to the parent, and bind copies the string into the binding's item variable.
 */
package com.welnetro.safe.ui.statement

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.safe.R
import com.welnetro.safe.databinding.SafeDisclaimerItemBinding

class DisclaimerBinder : DataBoundViewBinder<String, SafeDisclaimerItemBinding>() {

    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): SafeDisclaimerItemBinding =
            DataBindingUtil.inflate(inflater, R.layout.safe_disclaimer_item, parent, false)

    override fun bind(binding: SafeDisclaimerItemBinding, item: String) {
        binding.item = item
    }
}
