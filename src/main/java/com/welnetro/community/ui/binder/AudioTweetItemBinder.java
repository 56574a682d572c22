/*
 * Plays tweet audio through one MediaPlayer shared by every row this binder creates, with
 * mCurrentUrl naming the track last started. A tap on a row's play button creates the player on
 * first use and re-registers the prepared and completion listeners for that row. It then pauses
 * the current track or starts the tapped one through play. While a track plays, a single-thread
 * scheduler posts a progress update to mHandler each second. bindContent restores the right icon
 * on recycled rows, and onStop releases the player.
 */
package com.welnetro.community.ui.binder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.databinding.AudioTweetItemBinding;
import com.welnetro.core.api.OnItemClickListener;
import com.welnetro.core.model.Tweet;
import com.welnetro.core.utils.TimeUtils;
import com.welnetro.core.utils.ToastUtils;

import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Binds an audio Tweet item and plays its audio.
 */
public class AudioTweetItemBinder extends TweetBinderBase<AudioTweetItemBinding> {

    private MediaPlayer mMediaPlayer;
    private AudioManager mAudioManager;
    private String mCurrentUrl;
    private final Handler mHandler = new Handler();
    /**
     * Only schedules the progress ticks; the views are updated on mHandler's thread, which is the
     * thread that constructed this binder.
     */
    private final ScheduledExecutorService mExecutorService = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> mScheduleFuture;
    private Context context;
    private PlayInterceptor mPlayInterceptor;
    private static final int PROGRESS_UPDATE_INTERNAL = 1000;
    private static final int PROGRESS_UPDATE_INITIAL_INTERVAL = 100;

    /**
     * Cancels any earlier tick first so only one progress task runs. The first tick comes after
     * 100 ms, then one every 1000 ms.
     */
    protected void scheduleUpdate(Runnable runnable) {
        stopUpdate();

        if (!mExecutorService.isShutdown() && runnable != null) {
            mScheduleFuture = mExecutorService.scheduleAtFixedRate(
                    () -> mHandler.post(runnable),
                    PROGRESS_UPDATE_INITIAL_INTERVAL,
                    PROGRESS_UPDATE_INTERNAL, TimeUnit.MILLISECONDS);
        }
    }

    protected void stopUpdate() {
        if (mScheduleFuture != null) {
            // Passing false lets a tick that is already running finish rather than interrupting
            // it.
            mScheduleFuture.cancel(false);
        }
    }

    public interface PlayInterceptor {
        boolean intercept();
    }

    /**
     * Passes no blacklist interceptor to the base binder.
     */
    public AudioTweetItemBinder(Context context, OnItemClickListener<Tweet> listener, PlayInterceptor playInterceptor) {
        this(context, null, listener, playInterceptor);
    }

    public AudioTweetItemBinder(Context context, Interceptor blackListInterceptor, OnItemClickListener<Tweet> listener, PlayInterceptor playInterceptor) {
        super(blackListInterceptor, listener);
        this.context = context;
        this.mPlayInterceptor = playInterceptor;
    }

    @Override
    protected AudioTweetItemBinding createContentBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        AudioTweetItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.audio_tweet_item, parent, true);
        binding.play.setOnClickListener((View v) -> {
            // A PlayInterceptor that returns true swallows the tap before any player state
            // changes.
            if (mPlayInterceptor != null && mPlayInterceptor.intercept()) return;

            String url = binding.getItem().getAudio().getUrl();
            if (mMediaPlayer == null) {
                mMediaPlayer = new MediaPlayer();
                mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mMediaPlayer.setOnErrorListener((player, what, extra) -> {
                    ToastUtils.showToast(R.string.error_network);
                    return true;
                });
                mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            }
            // These listeners are set on every tap, so they always point at the row tapped last.
            // The url check then ignores the completion of any track other than the current one.
            mMediaPlayer.setOnCompletionListener((player) -> {
                if (TextUtils.equals(mCurrentUrl, url)) {
                    binding.play.setImageResource(R.drawable.ic_play_circle_outline_white_32dp);
                    stopUpdate();
                    binding.progress.setProgress(binding.progress.getMax());
                }
            });
            // Playback starts even if another tap has changed mCurrentUrl in the meantime; only
            // the icon, the progress maximum and the ticker are limited to the current track.
            mMediaPlayer.setOnPreparedListener((mp) -> {
                mp.start();
                if (TextUtils.equals(url, mCurrentUrl)) {
                    binding.play.setImageResource(R.drawable.ic_pause_circle_outline_white_32dp);
                    binding.progress.setMax(mMediaPlayer.getDuration());
                    scheduleUpdate(() -> {
                        if (mMediaPlayer == null) return;
                        binding.progress.setProgress(mMediaPlayer.getCurrentPosition());
                        binding.time.setText(TimeUtils.formatMillisecond(mMediaPlayer.getCurrentPosition()));
                    });
                }
            });

            // A tap on the playing track pauses it. Every other case, including a paused track,
            // goes through play, which resets the player and prepares the url from the start.
            if (mMediaPlayer.isPlaying()) {
                if (TextUtils.equals(mCurrentUrl, url)) {
                    mMediaPlayer.pause();
                    stopUpdate();
                    binding.play.setImageResource(R.drawable.ic_play_circle_outline_white_32dp);
                } else {
                    play(url);
                }
            } else {
                play(url);
            }
        });

        return binding;
    }

    /**
     * Needs the player and audio manager created by the click handler. reset clears any earlier
     * source so setDataSource is allowed, and prepareAsync completes in the prepared listener.
     */
    private void play(String url) {
        try {
            mCurrentUrl = url;
            mAudioManager.setMode(AudioManager.MODE_NORMAL);
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(url);
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            // If setDataSource fails, the error is logged and shown. The icon and progress stay as
            // they were.
            e.printStackTrace();
            ToastUtils.showToast(R.string.error_network);
        }
    }

    @Override
    protected void bindContent(AudioTweetItemBinding binding, Tweet item) {
        // Rows are recycled, so the icon is recomputed each time: pause only when the player is
        // playing this item's url, play otherwise.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            if (TextUtils.equals(item.getAudio().getUrl(), mCurrentUrl)) {
                binding.play.setImageResource(R.drawable.ic_pause_circle_outline_white_32dp);
            } else {
                binding.play.setImageResource(R.drawable.ic_play_circle_outline_white_32dp);
            }
        } else {
            binding.play.setImageResource(R.drawable.ic_play_circle_outline_white_32dp);
        }

        binding.setItem(item);
    }

    /**
     * Releases the player and sets it to null, so the next tap builds a new one; the progress task
     * checks for null in case a tick is already queued.
     */
    public void onStop() {
        stopUpdate();
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
