/*
 * Shows a list of IndexMenu entries as a grid nested inside a single list row. Each bind builds a
 * fresh grid layout manager and an IndexMenuAdapter, and passes the optional menu click listener
 * through to that adapter.
 */
package com.prinonix.kungfufinance.ui.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup

import com.prinonix.kungfufinance.R
import com.prinonix.kungfufinance.bean.IndexMenu
import com.prinonix.kungfufinance.databinding.IndexMemuListItemBinding
import com.prinonix.kungfufinance.ui.main.adapter.IndexMenuAdapter
import com.welnetro.component.AutoMeasureGridLayoutManager
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.core.api.OnItemClickListener

/**
 * Function: 首页九宫格
 */
class IndexMenuListBinder(private val context: Context,
                          private val onMenuClickListener: OnItemClickListener<IndexMenu>? = null)
    : DataBoundViewBinder<IndexMenuList, IndexMemuListItemBinding>(){

    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): IndexMemuListItemBinding {
        return DataBindingUtil.inflate(inflater, R.layout.index_memu_list_item, parent, false)
    }

    override fun bind(binding: IndexMemuListItemBinding, item: IndexMenuList) {
        // The span count equals the number of menus, so all of them share one row; for example, 4
        // menus give 4 columns.
        binding.list.layoutManager = AutoMeasureGridLayoutManager(context, item.items.size)
        // A new adapter is created and filled on every bind rather than reused, so a recycled row
        // never keeps the menus of its previous item.
        val adapter = IndexMenuAdapter(onMenuClickListener).apply {
            replace(item.items)
        }
        binding.list.adapter = adapter
    }
}
