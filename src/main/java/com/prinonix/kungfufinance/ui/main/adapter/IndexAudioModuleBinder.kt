/*
 * Binds the audio module row. Its see-all button is wired once, at inflation. On each tap it reads
 * the item bound at that moment and forwards to that item's own "see all" callback. The tap does
 * nothing when no item is bound or the bound item has no callback.
 */
package com.prinonix.kungfufinance.ui.main.adapter

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup

import com.prinonix.kungfufinance.R
import com.prinonix.kungfufinance.bean.IndexAudio
import com.prinonix.kungfufinance.databinding.IndexAudioModuleItemBinding
import com.welnetro.component.binder.DataBoundViewBinder

class IndexAudioModuleBinder : DataBoundViewBinder<IndexAudio, IndexAudioModuleItemBinding>() {

    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): IndexAudioModuleItemBinding {
        val dataBinding = DataBindingUtil.inflate<IndexAudioModuleItemBinding>(inflater, R.layout.index_audio_module_item, parent, false)
        dataBinding.seeAll.setOnClickListener { dataBinding.item?.let { it.callback?.onSeeAll() } }
        return dataBinding
    }

    override fun bind(binding: IndexAudioModuleItemBinding, item: IndexAudio) {
        binding.item = item
    }
}
