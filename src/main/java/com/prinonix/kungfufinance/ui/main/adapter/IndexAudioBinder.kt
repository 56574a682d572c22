/*
 * Binds the index audio row and wires its two buttons. Both click listeners are attached once,
 * when the row is inflated. Play all calls back into the owner through the callback given at
 * construction, and see all opens the daily research report screen from the stored context. bind
 * only swaps the item shown, so the buttons behave the same for whichever item is bound.
 */
package com.prinonix.kungfufinance.ui.main.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup

import com.prinonix.kungfufinance.R
import com.prinonix.kungfufinance.bean.IndexAudio
import com.prinonix.kungfufinance.databinding.IndexAudioItemBinding
import com.prinonix.kungfufinance.ui.main.all.DailyResearchReportActivity
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.core.api.Callback

class IndexAudioBinder(private val context: Context, private val playAllCallback: Callback) : DataBoundViewBinder<IndexAudio, IndexAudioItemBinding>() {

    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): IndexAudioItemBinding {
        val dataBinding = DataBindingUtil.inflate<IndexAudioItemBinding>(inflater, R.layout.index_audio_item, parent, false)
        dataBinding.playAll.setOnClickListener { playAllCallback.callback() }
        dataBinding.seeAll.setOnClickListener { DailyResearchReportActivity.start(context) }
        return dataBinding
    }

    override fun bind(binding: IndexAudioItemBinding, item: IndexAudio) {
        binding.item = item
    }
}
