/*
 * Shows rows for unfinished audio downloads, each with author, duration, size and download
 * percentage, plus a delete button that reports the row's item. Rows are inflated once through
 * data binding and refreshed in bind. The list diffing treats items with the same genreType,
 * genreId and id as the same entry. It counts title, author, length and size as content, so a
 * change in bytesRead alone does not mark a row as changed.
 */
package com.prinonix.kungfufinance.ui.download

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import com.prinonix.kungfufinance.R
import com.prinonix.kungfufinance.bean.DownloadAudio
import com.prinonix.kungfufinance.databinding.NotDownloadItemBinding
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.base.DataBoundListAdapter
import com.welnetro.core.utils.FileUtils
import com.welnetro.core.utils.TimeUtils

class NotDownloadAdapter(private val context: Context, private val onItemDeleteListener: OnItemClickListener<DownloadAudio>) :
    DataBoundListAdapter<DownloadAudio, NotDownloadItemBinding>() {

    override fun createBinding(parent: ViewGroup?): NotDownloadItemBinding {
        val binding = DataBindingUtil.inflate<NotDownloadItemBinding>(
            LayoutInflater.from(parent!!.context),
            R.layout.not_download_item,
            parent,
            false
        )
        // The item is read at click time, so the listener gets whatever item the reused row
        // currently holds.
        binding.delete.setOnClickListener {
            onItemDeleteListener.onItemClick(binding.item)
        }
        return binding
    }

    override fun bind(binding: NotDownloadItemBinding, item: DownloadAudio) {
        binding.item = item
        // The line joins author, formatted duration and readable file size, separated by two
        // spaces.
        binding.author.text = "${item.author}  ${context.getString(R.string.duration, TimeUtils.formatSeconds(item.length))}  ${FileUtils.byte2FitMemorySize(item.size.toLong())}"
        // Percentage of bytes read; 0 when the size is below 100 bytes
        val precent = (item.size / 100).let { if (it == 0) 0 else item.bytesRead / it }
        // With size 5000 and bytesRead 2500 the divisor is 50, so the text shows 50.
        binding.progress.text = context.getString(R.string.download_audio_progress, precent)
    }

    override fun areItemsTheSame(oldItem: DownloadAudio, newItem: DownloadAudio): Boolean {
        // Identity needs all three keys, so equal ids under different genres count as separate
        // entries.
        return oldItem.genreType == newItem.genreType && oldItem.genreId == newItem.genreId && oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: DownloadAudio, newItem: DownloadAudio): Boolean {
        // bytesRead is left out, so progress changes alone do not count as a content change.
        return oldItem.title == newItem.title
                && oldItem.author == newItem.author
                && oldItem.length == newItem.length
                && oldItem.size == newItem.size
    }
}
