/*
 * Binds one downloaded audio row and marks it read when tapped. A tap on an unread item sets
 * isRead, saves it through DownloadAudioDAO and redraws the list before passing the item to the
 * click listener. bind colours the title by playing and read state and shows the icon only for
 * unread items. It builds the detail line from author, duration and size.
 */
package com.prinonix.kungfufinance.ui.download

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import com.prinonix.kungfufinance.R
import com.prinonix.kungfufinance.audio.utils.MediaHelper
import com.prinonix.kungfufinance.bean.DownloadAudio
import com.prinonix.kungfufinance.database.DownloadAudioDAO
import com.prinonix.kungfufinance.databinding.DownloadAudioItemBinding
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.utils.FileUtils
import com.welnetro.core.utils.TimeUtils

class DownloadAudioBinder(private val context: Context, onItemClickListener: OnItemClickListener<DownloadAudio>) : DataBoundViewBinder<DownloadAudio, DownloadAudioItemBinding>(onItemClickListener) {

    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): DownloadAudioItemBinding {
        val dataBinding = DataBindingUtil.inflate<DownloadAudioItemBinding>(inflater, R.layout.download_audio_item, parent, false)
        dataBinding.root.setOnClickListener {
            val item = dataBinding.item
            if (item != null) {
                // For an item that is already read, the save and redraw are skipped, but the click
                // still reaches the listener.
                if (!item.isRead) {
                    item.isRead = true
                    DownloadAudioDAO.updateOrInsert(item)
                    adapter.notifyDataSetChanged()
                }
                onItemClickListener.onItemClick(item)
            }
        }
        return dataBinding
    }

    public override fun bind(binding: DownloadAudioItemBinding, item: DownloadAudio) {
        binding.item = item
        binding.name.setTextColor(getTextColor(item))
        binding.icon.visibility = if (isShowIcon(item)) VISIBLE else GONE
        // Size is appended only when positive. An item with size 0 shows just the author and
        // duration, separated by two spaces.
        binding.author.text = StringBuilder().append(item.author)
            .append("  ")
            .append(context.getString(R.string.duration, TimeUtils.formatSeconds(item.length)))
            .apply { if (item.size > 0) { append("  ").append(FileUtils.byte2FitMemorySize(item.size.toLong())) } }
            .toString()
    }

    /**
     * The playing check comes first, so a playing item uses the primary colour whether read or
     * not. Other read items are grey and unread ones black.
     */
    private fun getTextColor(item: DownloadAudio): Int {
        return when {
            MediaHelper.isMediaItemPlaying(context, item.id.toString()) -> ContextCompat.getColor(context, R.color.primary)
            item.isRead -> ContextCompat.getColor(context, R.color.color_666666)
            else -> ContextCompat.getColor(context, R.color.black)
        }
    }

    private fun isShowIcon(item: DownloadAudio): Boolean {
        return when {
            !item.isRead -> true
            else -> false
        }
    }

}
