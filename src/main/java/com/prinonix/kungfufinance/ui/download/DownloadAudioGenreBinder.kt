/*
 * Binds one download genre row and forwards taps to the click listener. bind only stores the genre
 * in the binding. The click handler passes that stored genre on and ignores taps while none is
 * set.
 */
package com.prinonix.kungfufinance.ui.download

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import com.prinonix.kungfufinance.R
import com.prinonix.kungfufinance.bean.DownloadAudioGenre
import com.prinonix.kungfufinance.databinding.DownloadAudioGenreItemBinding
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.core.api.OnItemClickListener

class DownloadAudioGenreBinder(onItemClickListener: OnItemClickListener<DownloadAudioGenre>) : DataBoundViewBinder<DownloadAudioGenre, DownloadAudioGenreItemBinding>(onItemClickListener) {
    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): DownloadAudioGenreItemBinding {
        val dataBinding = DataBindingUtil.inflate<DownloadAudioGenreItemBinding>(inflater, R.layout.download_audio_genre_item, parent, false)
        dataBinding.root.setOnClickListener { _ -> if (dataBinding.item != null) onItemClickListener.onItemClick(dataBinding.item) }
        return dataBinding
    }

    public override fun bind(binding: DownloadAudioGenreItemBinding, item: DownloadAudioGenre) {
        binding.item = item
    }
}
