/*
 * Renders an AttrWrapper row whose choice comes from a popup list. Tapping the choose view turns
 * the attribute's values into SimpleData labels and opens SimpleSelectDialog. A pick writes that
 * value and name into the wrapper, shows the name in black, and forwards the wrapper to the
 * listener. The click handler is set once at inflation and reads binding.item when tapped, so it
 * acts on whichever wrapper bind attached last.
 */
package com.welnetro.safe.ui.insured.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.safe.R
import com.welnetro.safe.databinding.SafeInsuredDropdownSelectItemBinding
import com.welnetro.safe.model.AttrWrapper
import com.welnetro.safe.ui.dialog.SimpleData
import com.welnetro.safe.ui.dialog.SimpleSelectDialog

class DropdownSelectBinder(val context: Context, onItemClickListener: OnItemClickListener<AttrWrapper>) :
        DataBoundViewBinder<AttrWrapper, SafeInsuredDropdownSelectItemBinding>(onItemClickListener) {

    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): SafeInsuredDropdownSelectItemBinding {
        val binding = DataBindingUtil.inflate<SafeInsuredDropdownSelectItemBinding>(inflater, R.layout.safe_insured_dropdown_select_item, parent, false)
        binding.choose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Throws if the row is tapped before bind has set an item.
                val item = binding.item!!
                // Labels keep the order of attr.values, so the dialog's index maps straight back:
                // which = 2 picks attr.values[2].
                val list = ArrayList<SimpleData>(item.attr.values.map { attr -> SimpleData(attr.name) })
                val dialog = SimpleSelectDialog.newInstance(list)
                dialog.setOnClickListener(object : SimpleSelectDialog.OnClickListener {
                    override fun onClick(which: Int) {
                        item.apply {
                            value = attr.values[which].value
                            name = attr.values[which].name
                        }
                        // The text and colour are set directly on the view right after the pick.
                        binding.choose.text = item.name
                        binding.choose.setTextColor(ContextCompat.getColor(context, R.color.black))
                        onItemClickListener.onItemClick(item)
                    }
                })
                // The context must be an AppCompatActivity; any other context makes this cast
                // throw.
                dialog.show((context as AppCompatActivity).supportFragmentManager, dialog.javaClass.simpleName)
            }
        })
        return binding
    }

    override fun bind(binding: SafeInsuredDropdownSelectItemBinding, item: AttrWrapper) {
        binding.item = item
    }

}
