/*
 * Binds a free-text row to an AttrWrapper. bind shows the label from generateName and attaches the
 * wrapper. One TextWatcher, added at inflation, copies the trimmed text into the wrapper's value
 * after every change and reports it to the listener. The watcher reads binding.item on each
 * change, so a reused view updates whichever wrapper is attached at that moment.
 */
package com.welnetro.safe.ui.insured.adapter

import android.databinding.DataBindingUtil
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.safe.R
import com.welnetro.safe.databinding.SafeInsuredInputItemBinding
import com.welnetro.safe.model.AttrWrapper
import com.welnetro.safe.model.generateName

class InputBinder(onItemChangeListener: OnItemClickListener<AttrWrapper>) :
        DataBoundViewBinder<AttrWrapper, SafeInsuredInputItemBinding>(onItemChangeListener) {

    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): SafeInsuredInputItemBinding {
        val binding = DataBindingUtil.inflate<SafeInsuredInputItemBinding>(inflater, R.layout.safe_insured_input_item, parent, false)
        binding.value.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val item = binding.item
                // Changes that arrive before any wrapper is bound are ignored.
                if (item != null) {
                    // Reads the view's current text rather than s and trims it, so "  abc " is
                    // stored as "abc".
                    item.value = binding.value.text.toString().trim()
                    // Fires after every edit, not only when input is finished.
                    onItemClickListener?.onItemClick(binding.item)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        return binding
    }

    override fun bind(binding: SafeInsuredInputItemBinding, item: AttrWrapper) {
        binding.name.text = item.attr.generateName()
        binding.item = item
    }

}
