/*
 * Binds a question-and-answer headline whose answer is audio into a data-bound row. The row's
 * label, colour and icon are chosen from the item's showStatus. createDataBinding wires the click
 * handlers once per inflated view, and those handlers read the binding's headLine at click time,
 * so they act on whatever item bind last assigned. For status 1, bind asks getState whether this
 * item is the one playing. getState consults the activity's media controller only in that case,
 * mapping its playback state to the class's own state numbers.
 */
package com.prinonix.kungfufinance.ui.headline

import android.app.Activity
import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.drawable.GradientDrawable
import android.support.v4.content.ContextCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.ViewGroup

import com.prinonix.kungfufinance.R
import com.prinonix.kungfufinance.audio.OnPlayClickListener
import com.prinonix.kungfufinance.audio.utils.MediaHelper
import com.prinonix.kungfufinance.bean.HeadLine
import com.prinonix.kungfufinance.databinding.HeadLineAudioBinding
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.utils.TimeUtils
import com.welnetro.router.Router

import java.text.MessageFormat

class QuestionAnswerAudioViewBinder(val context: Context, private val backgroundListener: OnItemClickListener<HeadLine>, onPlayClickListener: OnPlayClickListener?) : DataBoundViewBinder<HeadLine, HeadLineAudioBinding>() {

    private val onPlayListener: OnPlayClickListener? = onPlayClickListener

    /**
     * These local state codes differ from PlaybackStateCompat's values; stateFromController
     * translates between them, and bind compares only against STATE_PLAYING.
     */
    private val STATE_NONE = 1
    private val STATE_PAUSED = 2
    private val STATE_PLAYING = 3
    private val STATE_BUFFERING = 4
    private val STATE_STOPPED = 5

    /**
     * getState returns this when the item is not the playing media item, and stateFromController
     * returns it for any unmapped playback state; its 0 differs from every code above.
     */
    private var STATE_ORIGINAL = 0

    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): HeadLineAudioBinding {
        val binding: HeadLineAudioBinding = DataBindingUtil.inflate(inflater, R.layout.head_line_question_answer_audio, parent, false)
        // Every listener here dereferences binding.headLine with !!, so a tap before bind has set
        // the item would throw.
        binding.root.setOnClickListener { Router.qaDetailActivity(binding.headLine!!.id) }
        //播放
        binding.background.setOnClickListener {
            // Status 1 means the answer can be heard, so the tap starts playback of this item's id
            // through the play listener, which does nothing if that listener is null; any other
            // status hands the whole item to backgroundListener.
            if (binding.headLine!!.showStatus == 1) {
                onPlayListener?.onPlayClick("头条列表", binding.headLine!!.id)
            } else {
                backgroundListener.onItemClick(binding.headLine!!)
            }
        }
        binding.teacherPhoto.setOnClickListener { Router.userCenter(binding.headLine!!.answerMemberId, -1) }
        //点击用户头像进入用户主页面
        binding.userPhoto.setOnClickListener { if (!binding.headLine!!.isPrivate && binding.headLine!!.askMemberId != 0) Router.userCenter(binding.headLine!!.askMemberId, -1) }

        return binding
    }

    override fun bind(binding: HeadLineAudioBinding, item: HeadLine) {
        binding.headLine = item
        binding.tweet = item.tweet
        // The bar's background is cast to GradientDrawable so its fill colour can change per
        // status; a different drawable type would make this cast fail.
        val background = binding.background.background as GradientDrawable
        val askPrice = item.peepPrice
        //1能看到回答
        when (item.showStatus) {
            1 -> {
                // The duration is scaled by 1000 for formatMillisecond, so a duration of 75
                // becomes 75000.
                val duration = item.tweet!!.audio!!.duration * 1000
                binding.rightText.text = TimeUtils.formatMillisecond(duration)
                background.setColor(ContextCompat.getColor(context, R.color.color_62d2a6))
                binding.leftImage.setImageResource(R.drawable.ic_play_audio_03)
                val currentStateOfItem = getState(item.id)
                // Only the playing state shows the pause icon and the playing label; paused,
                // buffering, stopped and not-current all fall back to the play arrow and the
                // formatted duration.
                if (currentStateOfItem == STATE_PLAYING) {
                    binding.leftImage.setImageResource(R.drawable.ic_pause_white_24dp)
                    binding.rightText.text = "播放中"
                } else {
                    binding.leftImage.setImageResource(R.drawable.ic_play_arrow_white_16dp)
                    binding.rightText.text = TimeUtils.formatMillisecond(duration)
                }
            }
            2 -> {
                //没有回答显示听的价格
                binding.rightText.text = MessageFormat.format("我也想听{0}功夫币", askPrice)
                background.setColor(ContextCompat.getColor(context, R.color.color_f2ab63))
                binding.leftImage.setImageResource(R.drawable.ic_play_audio_03)
            }
            3 -> {
                //没有回答显示看的价格
                binding.rightText.text = MessageFormat.format("我也想看{0}功夫币", askPrice)
                background.setColor(ContextCompat.getColor(context, R.color.color_f2ab63))
                binding.leftImage.setImageResource(R.drawable.ic_view_white_24dp)

            }
            4 -> {
                //没有回答
                binding.rightText.text = "他未回答"
                background.setColor(ContextCompat.getColor(context, R.color.color_5F96CB))

            }
            5 -> {
                //没有回答
                binding.rightText.text = "我来回答"
                background.setColor(ContextCompat.getColor(context, R.color.color_5F96CB))
            }
        }
    }


    /**
     * Returns the controller's mapped state when MediaHelper reports this id as the playing item,
     * and STATE_ORIGINAL otherwise.
     */
    fun getState(id: Int): Int {
        return if (MediaHelper.isMediaItemPlaying(context, id.toString())) {
            stateFromController
        } else {
            STATE_ORIGINAL
        }
    }

    private val stateFromController: Int
        get() {
            // The cast requires this binder to be built with an Activity context, whose media
            // controller supplies the current playback state.
            val mediaController = MediaControllerCompat.getMediaController(context as Activity)
            val pbState = mediaController.playbackState.state

            when (pbState) {
                PlaybackStateCompat.STATE_NONE -> return STATE_NONE
                PlaybackStateCompat.STATE_STOPPED -> return STATE_STOPPED
                PlaybackStateCompat.STATE_PLAYING -> return STATE_PLAYING
                PlaybackStateCompat.STATE_BUFFERING -> return STATE_BUFFERING
                PlaybackStateCompat.STATE_PAUSED -> return STATE_PAUSED
                else -> return STATE_ORIGINAL
            }
        }
}
