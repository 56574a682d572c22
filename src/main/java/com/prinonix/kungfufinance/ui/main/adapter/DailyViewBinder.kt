/*
 * Binds each Daily entry to a list row. Inflation wires two click handlers: the play button passes
 * the entry's genre and item to the play listener, and a row tap logs an analytics event, records
 * the item as read, routes to the article and reports a channel click. Each bind sets the title
 * colour from the read record and the current media item, and sets the play/pause icon from the
 * media session state. The handlers read binding.item at tap time, so they act on whichever entry
 * was bound last.
 */
package com.prinonix.kungfufinance.ui.main.adapter

import android.app.Activity
import android.databinding.DataBindingUtil
import android.support.v4.content.ContextCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.ViewGroup

import com.prinonix.kungfufinance.R
import com.prinonix.kungfufinance.audio.OnPlayClickListener
import com.prinonix.kungfufinance.audio.utils.MediaHelper
import com.prinonix.kungfufinance.bean.Daily
import com.prinonix.kungfufinance.database.ArticleDAO
import com.prinonix.kungfufinance.databinding.DailyItemBinding
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.core.helper.StatisticsHelper
import com.welnetro.core.utils.Util
import com.welnetro.router.Router
import com.umeng.analytics.MobclickAgent

class DailyViewBinder(private val activity: Activity,
                      private val onPlayListener: OnPlayClickListener) :
        DataBoundViewBinder<Daily, DailyItemBinding>() {

    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): DailyItemBinding {
        val binding = DataBindingUtil.inflate<DailyItemBinding>(inflater, R.layout.daily_item, parent, false)
        binding.play.setOnClickListener {
            // The safe call means a tap before the first bind does nothing.
            binding.item?.run {
                onPlayListener.onPlayClick(genre, item)
            }
        }
        binding.root.setOnClickListener {
            MobclickAgent.onEvent(activity, "today_click")
            val id = binding.item!!.item
            // The read record written here makes the title grey the next time this entry is bound,
            // unless it is the current media item.
            ArticleDAO.insertReadArticle(id)
            Router.article(binding.item!!.item)
            // The statistics report uses the entry's id, while the read record and routing use its
            // item field.
            val article = binding.item!!.id.toString()
            val channel = Util.getInstance().channel
            StatisticsHelper.channelClickNumber("free", "", "", article, channel)
        }
        return binding
    }

    override fun bind(binding: DailyItemBinding, item: Daily) {
        val playing = isPlaying(item.item)
        val read = ArticleDAO.isExist(item.item)
        binding.title.setTextColor(getColor(read, playing))
        binding.play.setImageResource(
                if (isPlayState(item.item))
                    R.drawable.ic_pause_white_24dp
                else
                    R.drawable.ic_play_arrow_white_24dp)
        // The click handlers read this field, so it must be set on every bind.
        binding.item = item
    }

    private fun isPlaying(id: Int): Boolean {
        return MediaHelper.isMediaItemPlaying(activity, id.toString())
    }

    private fun isPlayState(id: Int): Boolean {
        // If the activity has no media controller or no playback state, the icon stays on play.
        MediaControllerCompat.getMediaController(activity)?.playbackState?.run {
            return state == PlaybackStateCompat.STATE_PLAYING && isPlaying(id)
        }
        return false
    }

    private fun getColor(read: Boolean, playing: Boolean): Int {
        // Playing takes priority over read: the current media item gets the primary colour, a read
        // entry gets grey, and any other entry gets black.
        return if (playing)
            ContextCompat.getColor(activity, R.color.primary)
        else
            if (read) ContextCompat.getColor(activity, R.color.color_666666)
            else ContextCompat.getColor(activity, R.color.black)
    }

}
