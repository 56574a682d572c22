/*
 * Binds a row for a teacher's voice introduction and tracks its playback progress. Each bind sets
 * the play icon and right-hand text from the media session: a pause icon and a playing label when
 * this item's id is the playing item, otherwise a play icon and the cached duration. Play taps go
 * to the listener with the bound item's id. Progress is estimated from the last
 * PlaybackStateCompat passed to setPlaybackStateCompat. scheduleUpdate starts a ticker that posts
 * updateProgress to the main Handler, and stopUpdate cancels it. Both write through the most
 * recently created binding.
 */
package com.prinonix.kungfufinance.ui.user.binder;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.audio.OnPlayClickListener;
import com.prinonix.kungfufinance.audio.utils.MediaHelper;
import com.prinonix.kungfufinance.bean.StarConsult;
import com.prinonix.kungfufinance.databinding.TeacherAudioBinding;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.utils.TimeUtils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class TeacherAudioIntroduceBinder extends DataBoundViewBinder<StarConsult, TeacherAudioBinding> {
    private OnPlayClickListener listener;
    private Context context;
    private TeacherAudioBinding binding;
    /**
     * Duration in milliseconds, since it is divided by 1000 before formatting. It is fetched from
     * the URL only while still 0, so later binds reuse the first value.
     */
    private int mDuration;
    private PlaybackStateCompat playbackStateCompat;
    /**
     * Local state codes returned by getState. STATE_ORIGINAL covers both "this item is not the
     * current media item" and any controller state not mapped in getStateFromController.
     */
    private static final int STATE_ORIGINAL = 0;
    private static final int STATE_PAUSED = 2;
    private static final int STATE_BUFFERING = 4;
    private static final int STATE_NONE = 1;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_STOPPED = 5;
    private static final int PROGRESS_UPDATE_INTERNAL = 1000;
    private static final int PROGRESS_UPDATE_INITIAL_INTERVAL = 100;
    /**
     * A single Runnable instance, so every tick posts the same task.
     */
    private final Runnable mUpdateProgressTask = this::updateProgress;
    private final ScheduledExecutorService mExecutorService = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> mScheduleFuture;
    /**
     * Created without a Looper argument, so it binds to the thread that constructs this binder.
     * The executor thread only posts here and never touches views itself.
     */
    private final Handler mHandler = new Handler();

    /**
     * Last displayed position in whole seconds, taken from the same value shown in startTime.
     */
    private int mPosition;

    public TeacherAudioIntroduceBinder(Context context, OnPlayClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public TeacherAudioBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the adapter attaches the row view itself.
        TeacherAudioBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.teacher_audio_introduce, parent, false);
        binding = itemBinding;
        // Reads the StarConsult from the binding at click time, so a recycled row reports the id
        // of whichever item it currently shows.
        binding.play.setOnClickListener(view -> {
            if (listener != null) {
                listener.onPlayClick("老师介绍", itemBinding.getStarConsult().getId());
            }
        });
        return binding;
    }

    /**
     * Starts a scheduled job to update the progress.
     */
    protected void scheduleUpdate() {
        // A shut-down executor would reject new tasks, so scheduling is skipped. Each call
        // overwrites mScheduleFuture, so stopUpdate cancels only the task from the latest call.
        if (!mExecutorService.isShutdown()) {
            mScheduleFuture =
                    mExecutorService.scheduleAtFixedRate(
                            () -> mHandler.post(mUpdateProgressTask),
                            PROGRESS_UPDATE_INITIAL_INTERVAL,
                            PROGRESS_UPDATE_INTERNAL,
                            TimeUnit.MILLISECONDS);
            Log.e("播放------: ","11");
        }
    }

    /**
     * Stops the scheduled update of the progress.
     */
    protected void stopUpdate() {
        if (mScheduleFuture != null) {
            // false lets a running tick finish; a tick only posts to the Handler.
            mScheduleFuture.cancel(false);
            Log.e("暂停------: ","22");
        }
    }

    protected void updateProgress() {
        // A position of 0 (no state yet, or at the very start) leaves the text as it was. Example:
        // 75400 ms gives 75 s, shown as "01:15 / ".
        int currentPosition = getCurrentPosition();
        if (currentPosition != 0) {
            binding.startTime.setText(String.format("%s / ",
                    DateUtils.formatElapsedTime(currentPosition / 1000)));
            mPosition = currentPosition / 1000;
        }
    }

    @Override
    public void bind(TeacherAudioBinding binding, StarConsult starConsult) {
        binding.setStarConsult(starConsult);
        if (mDuration == 0) {
            mDuration = TimeUtils.getUrlDuration(starConsult.getIntroduceVoiceUrl());
        }
        // The item id is passed as getState's argument and is compared as the media id string.
        if (getState(starConsult.getId()) == STATE_PLAYING) {
            binding.play.setImageResource(R.drawable.ic_pause_white_32dp);
            binding.endTime.setText("播放中");
        } else {
            binding.play.setImageResource(R.drawable.ic_play_arrow_white_32dp);
            binding.endTime.setText(DateUtils.formatElapsedTime(mDuration / 1000));
        }
    }

    /**
     * Despite the parameter name, callers here pass an item id. The controller state is consulted
     * only when MediaHelper reports that id as the playing media item.
     */
    public int getState(int position) {
        if (MediaHelper.isMediaItemPlaying(context, String.valueOf(position))) {
            return getStateFromController();
        } else {
            return STATE_ORIGINAL;
        }
    }

    private int getStateFromController() {
        // Requires the constructor's context to be an Activity with a MediaControllerCompat
        // already set on it.
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController((Activity) context);
        PlaybackStateCompat pbState = mediaController.getPlaybackState();
        switch (pbState.getState()) {
            case PlaybackStateCompat.STATE_PLAYING:
                return STATE_PLAYING;
            case PlaybackStateCompat.STATE_BUFFERING:
                return STATE_BUFFERING;
            case PlaybackStateCompat.STATE_PAUSED:
                return STATE_PAUSED;
            case PlaybackStateCompat.STATE_NONE:
                return STATE_NONE;
            case PlaybackStateCompat.STATE_STOPPED:
                return STATE_STOPPED;
            default:
                return STATE_ORIGINAL;
        }
    }

    /**
     * Gets the current playback position.
     */
    private int getCurrentPosition() {
        // No state received yet yields 0, which updateProgress treats as nothing to show.
        if (playbackStateCompat == null) {
            return 0;
        }
        long currentPosition = playbackStateCompat.getPosition();
        // Extrapolates only while playing. Example: position 10000 ms, last update 3000 ms ago,
        // speed 1.0 gives 13000 ms. Paused or buffering states return the stored position
        // unchanged.
        if (playbackStateCompat.getState() == PlaybackStateCompat.STATE_PLAYING) {
            // Calculate the elapsed time between the last position update and now and unless
            // paused, we can assume (delta * speed) + current position is approximately the
            // latest position. This ensure that we do not repeatedly call the getPlaybackState()
            // on MediaControllerCompat.
            long timeDelta = SystemClock.elapsedRealtime() -
                    playbackStateCompat.getLastPositionUpdateTime();
            currentPosition += timeDelta * playbackStateCompat.getPlaybackSpeed();
        }
        return (int) currentPosition;
    }

    /**
     * Progress estimates use only this stored state, so the caller must pass each new state for
     * updateProgress to stay accurate.
     */
    public void setPlaybackStateCompat(PlaybackStateCompat playbackStateCompat) {
        this.playbackStateCompat = playbackStateCompat;
    }

    public void setPaused(boolean paused) {

    }
}
