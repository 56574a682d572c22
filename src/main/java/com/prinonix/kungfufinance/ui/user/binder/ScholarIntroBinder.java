/*
 * Renders a teacher's voice introduction with a play button and a time label that follow the app's
 * media playback. A tap hands the teacher's member id to the play listener. bind asks MediaHelper
 * whether that id's media item is playing and, if it is, reads the state from the activity's
 * MediaControllerCompat. A playing item shows a pause icon and a playing caption; any other state
 * shows a play icon and the cached duration.
 */
package com.prinonix.kungfufinance.ui.user.binder;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.audio.OnPlayClickListener;
import com.prinonix.kungfufinance.audio.utils.MediaHelper;
import com.prinonix.kungfufinance.bean.QaTeacher;
import com.prinonix.kungfufinance.databinding.ScholarIntroBinding;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.utils.TimeUtils;

import java.lang.ref.WeakReference;

//老师介绍
public class ScholarIntroBinder extends DataBoundViewBinder<QaTeacher, ScholarIntroBinding> {

    /**
     * Binder-local state codes that do not share values with PlaybackStateCompat. For example, its
     * STATE_STOPPED of 1 maps to 5 here, and its STATE_BUFFERING of 6 maps to 4.
     */
    private static final int STATE_ORIGINAL = 0;
    private static final int STATE_NONE = 1;
    private static final int STATE_PAUSED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_BUFFERING = 4;
    private static final int STATE_STOPPED = 5;

    /**
     * Held weakly so the binder does not keep the context alive. getStateFromController casts it
     * to Activity, so the context must be an activity.
     */
    private WeakReference<Context> reference;
    //获取当前进度
    private PlaybackStateCompat playbackStateCompat;
    //控制对应position的语音播放或者暂停
    private OnPlayClickListener listener;
    /**
     * Shared by every bound item. It is filled only while still 0, so the first item that yields a
     * nonzero duration sets the label for later binds as well.
     */
    private int mDuration;

    public ScholarIntroBinder(Context context, OnPlayClickListener listener) {
        reference = new WeakReference<>(context);
        this.listener = listener;
    }

    @Override
    public ScholarIntroBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        ScholarIntroBinding binding = DataBindingUtil.inflate(inflater, R.layout.scholar_intro, container, false);
        binding.play.setOnClickListener(v -> {
            QaTeacher item = binding.getItem();
            if (listener != null) {
                listener.onPlayClick("老师介绍", item.getMemberId());
            }
        });
        return binding;
    }

    @Override
    public void bind(ScholarIntroBinding binding, QaTeacher item) {
        binding.setItem(item);
        if (mDuration == 0) {
            mDuration = TimeUtils.getUrlDuration(item.getIntroduceVoiceUrl());
        }
        if (getState(item.getMemberId()) == STATE_PLAYING) {
            binding.play.setImageResource(R.drawable.ic_pause_white_32dp);
            binding.endTime.setText("播放中");
        } else {
            binding.play.setImageResource(R.drawable.ic_play_arrow_white_32dp);
            // Example: a duration of 125000 becomes 125 seconds and is shown as 02:05.
            binding.endTime.setText(DateUtils.formatElapsedTime(mDuration / 1000));
        }
    }

    public int getState(int memberId) {
        // Items that are not the current media item report STATE_ORIGINAL without touching the
        // controller.
        return MediaHelper.isMediaItemPlaying(reference.get(), String.valueOf(memberId)) ? getStateFromController() : STATE_ORIGINAL;
    }

    private int getStateFromController() {
        int state = MediaControllerCompat.getMediaController((Activity) reference.get()).getPlaybackState().getState();
        switch (state) {
            case PlaybackStateCompat.STATE_NONE:
                return STATE_NONE;
            case PlaybackStateCompat.STATE_STOPPED:
                return STATE_STOPPED;
            case PlaybackStateCompat.STATE_PLAYING:
                return STATE_PLAYING;
            case PlaybackStateCompat.STATE_PAUSED:
                return STATE_PAUSED;
            case PlaybackStateCompat.STATE_BUFFERING:
                return STATE_BUFFERING;
            default:
                // Controller states that have no local code, such as error or skipping, fall back
                // to STATE_ORIGINAL.
                return STATE_ORIGINAL;
        }
    }

    private int getCurrentPosition() {
        if (playbackStateCompat == null)
            return 0;
        long currentPosition = playbackStateCompat.getPosition();
        if (playbackStateCompat.getState() == PlaybackStateCompat.STATE_PLAYING) {
            long timeDiff = SystemClock.elapsedRealtime() - playbackStateCompat.getLastPositionUpdateTime();
            currentPosition += timeDiff * playbackStateCompat.getPlaybackSpeed();
        }
        return (int) currentPosition;
    }

    public void setPlaybackStateCompat(PlaybackStateCompat playbackStateCompat) {
        this.playbackStateCompat = playbackStateCompat;
    }
}
