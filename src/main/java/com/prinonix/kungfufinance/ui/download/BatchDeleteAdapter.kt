/*
 * Shows downloaded audio rows with checkboxes and records in a map, from item id to Boolean, which
 * rows are ticked. BatchDeleteActivity reads this map. Every checkbox change writes the map and
 * calls the callback so the owner can recount. A row click toggles its checkbox, and bind restores
 * each checkbox from the map.
 */
package com.prinonix.kungfufinance.ui.download

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import com.prinonix.kungfufinance.R
import com.prinonix.kungfufinance.bean.DownloadAudio
import com.prinonix.kungfufinance.databinding.BatchDeleteItemBinding
import com.welnetro.core.api.Callback
import com.welnetro.core.base.DataBoundListAdapter
import com.welnetro.core.utils.FileUtils
import com.welnetro.core.utils.TimeUtils

class BatchDeleteAdapter(private val context: Context, val callback: Callback) : DataBoundListAdapter<DownloadAudio, BatchDeleteItemBinding>() {

    val map = HashMap<Int, Boolean>()

    override fun createBinding(parent: ViewGroup?): BatchDeleteItemBinding {
        val dataBinding = DataBindingUtil.inflate<BatchDeleteItemBinding>(LayoutInflater.from(parent!!.context), R.layout.batch_delete_item, parent, false)
        dataBinding.check.setOnCheckedChangeListener { _, isChecked ->
            if (dataBinding.item != null) {
                map[dataBinding.item!!.id] = isChecked!!
                callback.callback()
            }
        }
        dataBinding.root.setOnClickListener {
            if (dataBinding.item != null) {
                // An id already in the map flips. Setting the checkbox fires the listener, which
                // stores the new value and calls the callback.
                if (map.containsKey(dataBinding.item!!.id)) {
                    dataBinding.check.isChecked = !map[dataBinding.item!!.id]!!
                } else {
                    dataBinding.check.isChecked = true
                    map[dataBinding.item!!.id] = true
                }
            }
        }
        return dataBinding
    }

    override fun bind(binding: BatchDeleteItemBinding, item: DownloadAudio) {
        binding.item = item
        // item is set before the checkbox because setting the checkbox fires the change listener,
        // which writes the map under the bound item's id. Ids absent from the map show unticked.
        binding.check.isChecked = if (map.containsKey(item.id)) map[item.id]!! else false
        binding.author.text = item.author + "  " + context.getString(R.string.duration, TimeUtils.formatSeconds(item.length)) + "  " + FileUtils.byte2FitMemorySize(item.size.toLong())
    }

    /**
     * Writes every item's state and lets the owner recount. It then rebinds visible rows so their
     * checkboxes follow the map.
     */
    fun selectedAll(checked: Boolean) {
        items!!.forEach { map[it.id] = checked }
        callback.callback()
        notifyDataSetChanged()
    }

    override fun areItemsTheSame(oldItem: DownloadAudio?, newItem: DownloadAudio?): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: DownloadAudio?, newItem: DownloadAudio?): Boolean {
        return false
    }
}
