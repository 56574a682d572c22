/*
 * Plays a tweet's audio in its detail view through one lazily built MediaPlayer that is shared by
 * every row this binder binds. A tap on the play button builds the player on first use. It then
 * either pauses the player, when the tapped row's URL is the one playing, or calls play to reset
 * the player, load the URL and prepare it asynchronously. When preparation ends the player starts.
 * If the URL is still current, the button switches to pause, and a repeating task on a
 * single-thread scheduler posts progress updates to the handler once a second. onStop cancels that
 * task and releases the player, so the next tap rebuilds it.
 */
package com.welnetro.community.ui.tweet.binder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.databinding.AudioTweetItemBinding;
import com.welnetro.core.model.Tweet;
import com.welnetro.core.utils.TimeUtils;
import com.welnetro.core.utils.ToastUtils;

import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class AudioTweetDetailItemBinder extends TweetDetailBinder<AudioTweetItemBinding> {
    /**
     * Bound to the looper of the thread that builds the binder; progress ticks are posted through
     * it so view updates leave the scheduler thread.
     */
    private final Handler mHandler = new Handler();
    private final ScheduledExecutorService mExecutorService;
    /**
     * Handle of the repeating progress task, kept so a new schedule, a pause or completion can
     * cancel the previous one; it is not cleared after cancelling.
     */
    private ScheduledFuture<?> mScheduleFuture;
    private MediaPlayer mMediaPlayer;
    private AudioManager mAudioManager;
    /**
     * URL last passed to play; the prepared and completion callbacks compare against it so that
     * only the current audio changes the button and progress.
     */
    private String mCurrentUrl;
    /**
     * Progress ticks start 100 ms after scheduling and then repeat every 1000 ms.
     */
    private static final int PROGRESS_UPDATE_INITIAL_INTERVAL = 100;
    private static final int PROGRESS_UPDATE_INTERNAL = 1000;

    public AudioTweetDetailItemBinder(Context context) {
        super(context);
        mExecutorService = Executors.newSingleThreadScheduledExecutor();
    }


    protected void scheduleUpdate(final Runnable runnable) {
        // Cancelling first keeps at most one progress task running; nothing is scheduled once the
        // executor is shut down or when runnable is null.
        stopUpdate();
        if (!mExecutorService.isShutdown() && runnable != null) {
            mScheduleFuture = mExecutorService.scheduleAtFixedRate(() -> mHandler.post(runnable), PROGRESS_UPDATE_INITIAL_INTERVAL,
                    PROGRESS_UPDATE_INTERNAL, TimeUnit.MILLISECONDS);
        }
    }

    protected void stopUpdate() {
        if (mScheduleFuture != null) {
            // cancel(false) stops further runs but lets a running tick finish; a tick already
            // posted to the handler may still run once.
            mScheduleFuture.cancel(false);
        }
    }

    @Override
    protected AudioTweetItemBinding createContentBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        AudioTweetItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.audio_tweet_item, parent, true);
        binding.play.setOnClickListener((v) -> {
            String url = binding.getItem().getAudio().getUrl();
            // The first tap, or the first after onStop, builds the player, attaches its listeners
            // and fetches the AudioManager that play needs.
            if (mMediaPlayer == null) {
                mMediaPlayer = new MediaPlayer();
                mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mMediaPlayer.setOnCompletionListener((mp) -> {
                    // On completion the button goes back to play, the ticks stop and the bar is
                    // filled to its max.
                    if (TextUtils.equals(mCurrentUrl, url)) {
                        binding.play.setImageResource(R.drawable.ic_play_circle_outline_white_32dp);
                        stopUpdate();
                        binding.progress.setProgress(binding.progress.getMax());
                    }
                });
                mMediaPlayer.setOnPreparedListener((mp) -> {
                    // Whatever was prepared starts playing; the button and ticks change only if
                    // url still matches mCurrentUrl.
                    mp.start();
                    if (TextUtils.equals(url, mCurrentUrl)) {
                        binding.play.setImageResource(R.drawable.ic_pause_circle_outline_white_32dp);
                        // The bar's max is the duration in milliseconds, so positions map straight
                        // onto progress; e.g. a 30000 ms clip at 15000 ms shows half full.
                        binding.progress.setMax(mMediaPlayer.getDuration());
                        scheduleUpdate(() -> {
                            // Ticks that arrive after onStop has dropped the player return without
                            // touching it.
                            if (mMediaPlayer == null) {
                                return;
                            }
                            binding.progress.setProgress(mMediaPlayer.getCurrentPosition());
                            binding.time.setText(TimeUtils.formatMillisecond(mMediaPlayer.getCurrentPosition()));
                        });
                    }
                });
                mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
                    String msg;
                    // Maps the extra code to toast text; unknown codes fall back to the IO text.
                    switch (extra) {
                        case MediaPlayer.MEDIA_ERROR_IO:
                            msg = "MediaPlayer.MEDIA_ERROR_IO";
                            break;
                        case MediaPlayer.MEDIA_ERROR_MALFORMED:
                            msg = "MediaPlayer.MEDIA_ERROR_MALFORMED";
                            break;
                        case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
                            msg = "MediaPlayer.MEDIA_ERROR_TIMED_OUT";
                            break;
                        case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
                            msg = "MediaPlayer.MEDIA_ERROR_UNSUPPORTED";
                            break;
                        default:
                            msg = "MediaPlayer.MEDIA_ERROR_IO";
                            break;
                    }
                    ToastUtils.showToast(msg);
                    // Returning true marks the error handled, so MediaPlayer does not go on to
                    // call the completion listener.
                    return true;
                });
                mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            }
            // Pausing happens only when the tapped URL is the one playing; in every other case,
            // including a paused or finished player, play reloads and starts from the beginning.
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
     * reset returns the player to idle, which setDataSource requires on a player that was already
     * used. An IOException is logged and shown as a toast, and the player stays reset.
     */
    private void play(String url) {
        try {
            mCurrentUrl = url;
            // The audio mode is set to normal before each load.
            mAudioManager.setMode(AudioManager.MODE_NORMAL);
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(url);
            // prepareAsync returns at once; playback begins in the prepared listener.
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showToast("MediaPlayer.MEDIA_ERROR_IO");
        }
    }

    @Override
    protected void bindContent(AudioTweetItemBinding binding, Tweet tweet) {
        // Only the item is stored; the play listener reads the audio URL from it at tap time.
        binding.setItem(tweet);
    }


    /**
     * Releases and drops the player after stopping it, so the next tap builds a fresh one.
     */
    public void onStop() {
        // The ticks are stopped before release; any already posted find the player null and
        // return.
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
