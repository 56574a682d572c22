package com.welnetro.safe.ui.insured.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.safe.R
import com.welnetro.safe.databinding.SafeInsuredDropdownItemBinding
import com.welnetro.safe.model.AttrValue
import com.welnetro.safe.model.AttrWrapper

/**
 * Shows an attribute's values as chips; a tap writes that value into the bound wrapper and passes
 * the wrapper to the listener.
 */
class DropdownBinder(val context: Context, onItemClickListener: OnItemClickListener<AttrWrapper>) :
        DataBoundViewBinder<AttrWrapper, SafeInsuredDropdownItemBinding>(onItemClickListener) {

    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): SafeInsuredDropdownItemBinding {
        val binding = DataBindingUtil.inflate<SafeInsuredDropdownItemBinding>(inflater, R.layout.safe_insured_dropdown_item, parent, false)
        // Set once per created view, so rebinding keeps the same layout manager.
        binding.list.layoutManager = getLayoutManager()
        return binding
    }

    override fun bind(binding: SafeInsuredDropdownItemBinding, item: AttrWrapper) {
        // A fresh adapter per bind captures this item, so a tap on a reused row never writes into
        // the wrapper it showed before.
        val adapter = DropdownAdapter(object : OnItemClickListener<AttrValue> {
            override fun onItemClick(value: AttrValue) {
                // Only value is stored here; name is left unchanged.
                item.value = value.value
                onItemClickListener.onItemClick(item)
            }
        })
        // The wrapper keeps the picked value, so a rebound row lights the same chip again.
        adapter.selectedValue = item.attr.values.firstOrNull { it.value == item.value }
        binding.list.adapter = adapter
        adapter.replace(item.attr.values)
        binding.list.adapter = adapter
        binding.item = item
    }

    /**
     * Builds a new manager per call because each RecyclerView needs a layout manager of its own.
     */
    private fun getLayoutManager(): ChipsLayoutManager {
        return ChipsLayoutManager.newBuilder(context)
                //set vertical gravity for all items in a row
                .setChildGravity(Gravity.TOP)
                //whether RecyclerView can scroll. TRUE = scroll, FALSE = not scroll
                .setScrollingEnabled(true)
                //set gravity resolver where you can determine gravity for item in position
                .setGravityResolver { Gravity.CENTER }
                //set orientation
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                //Row strategy for views in completed row
                .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                // whether strategy is applied to last row
                .withLastRow(true)
                .build()
    }

}
