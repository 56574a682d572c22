/*
 * Base fragment that follows media playback for a host that supplies a MediaBrowserCompat. On
 * start, if the host's browser is already connected, syncWithController reads the current metadata
 * and playback state from the activity's MediaControllerCompat and registers controllerCallback to
 * keep them current; onStop unregisters it. subscribe2 re-subscribes to a media id and retries
 * once a second while no host is set and the fragment has not detached. startPositionUpdates runs
 * a background timer that posts onPositionTick to the main-side handler, and getPositionMillis
 * projects the position forward from the last stored state. Subclasses override the empty hooks.
 */
package com.prinonix.kungfufinance.audio.ui;

import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.prinonix.kungfufinance.base.BaseFragment;
import com.welnetro.core.utils.LogHelper;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class MediaBaseFragment extends BaseFragment {

    private static final String TAG = LogHelper.makeLogTag(MediaBaseFragment.class);

    /**
     * Handler() binds to the looper of the thread that constructs the fragment; positionRunnable
     * is posted here so onPositionTick runs on that thread rather than on the scheduler thread.
     */
    private final Handler handler = new Handler();
    private final Runnable positionRunnable = new Runnable() {
        @Override
        public void run() {
            onPositionTick();
        }
    };
    /**
     * Null until setHost is called, and set back to null in onDetach; subscribe2 and onStart both
     * check it before use.
     */
    protected PlaybackHost host;
    /**
     * Last non-null state received; getPositionMillis reads it and returns 0 while it is still
     * null.
     */
    protected PlaybackStateCompat playbackState;

    private static final int UPDATE_INTERVAL_MS = 100;
    private static final int DELAY_MS = 1000;
    /**
     * Single background thread for the position timer; once onDestroy shuts it down,
     * startPositionUpdates does nothing.
     */
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> positionTask;
    /**
     * Set in onDetach and cleared in setHost; while true, subscribe2 stops scheduling retries.
     */
    private boolean detached;

    /**
     * Clearing detached lets a retry loop start again for a host set after a detach.
     */
    public void setHost(PlaybackHost host) {
        this.host = host;
        this.detached = false;
    }

    /**
     * 重新订阅获取数据
     */
    protected void retrySubscribe(final String mediaId) {
        // Waits DELAY_MS (1000 ms) and tries again. If host is still null, subscribe2 schedules
        // another retry, so this repeats every second until a host is set or the fragment detaches.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                subscribe2(mediaId);
            }
        }, DELAY_MS);
    }


    protected void subscribe2(final String mediaId) {


        if (host != null) {
            // Unsubscribing first means repeated calls for the same id leave one subscription, not
            // several. The callback's onChildrenLoaded only delegates to super, so the loaded list
            // is not handled here.
            host.getMediaBrowser().unsubscribe(mediaId);
            host.getMediaBrowser().subscribe(mediaId, new MediaBrowserCompat.SubscriptionCallback() {
                @Override
                public void onChildrenLoaded(@NonNull String parentId,
                                             @NonNull List<MediaBrowserCompat.MediaItem> children) {
                    super.onChildrenLoaded(parentId, children);
                }
            });
        } else if (!detached) {
            retrySubscribe(mediaId);
        }
    }


    /**
     * Registered in syncWithController and unregistered in onStop. Null metadata is skipped; every
     * state change goes to updatePlaybackState.
     */
    private final MediaControllerCompat.Callback controllerCallback =
            new MediaControllerCompat.Callback() {
                @Override
                public void onMetadataChanged(MediaMetadataCompat metadata) {
                    super.onMetadataChanged(metadata);
                    if (metadata != null) {
                        LogHelper.d(TAG,
                                "Received metadata change to media ",
                                metadata.getDescription().getMediaId());
                        onMetadataUpdated(metadata);
                    }
                }

                @Override
                public void onPlaybackStateChanged(@NonNull PlaybackStateCompat state) {
                    super.onPlaybackStateChanged(state);
                    LogHelper.d(TAG, "Received state change: ", state);
                    updatePlaybackState(state);
                }

            };

    /**
     * Null is ignored, so the last known state stays in place for position reads.
     */
    protected void updatePlaybackState(PlaybackStateCompat state) {
        if (state != null) {
            this.playbackState = state;
        }
    }

    protected void onMetadataUpdated(MediaMetadataCompat metadata) {
    }

    protected void onPositionTick() {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sync happens here only if the browser is already connected; otherwise no callback is
        // registered until syncWithController is called some other way.
        if (host != null) {
            MediaBrowserCompat mediaBrowser = host.getMediaBrowser();
            if (mediaBrowser != null && mediaBrowser.isConnected()) {
                syncWithController();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The subclass hook runs before the callback is removed.
        onPlaybackStop();
        MediaControllerCompat controller =
                MediaControllerCompat.getMediaController(getActivity());
        if (controller != null) {
            controller.unregisterCallback(controllerCallback);
        }
    }

    protected void onPlaybackStop() {
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing host keeps a later subscribe2 from using a detached host, and it stops
        // retrying until a host is set again.
        host = null;
        detached = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdownNow stops the periodic task; removeCallbacks then drops a tick that was already
        // posted but not yet run.
        scheduler.shutdownNow();
        handler.removeCallbacks(positionRunnable);
    }

    public void syncWithController() {

        // Without an activity there is no MediaControllerCompat to look up.
        if (isDetached() || getActivity() == null) {
            return;
        }

        MediaControllerCompat controller =
                MediaControllerCompat.getMediaController(getActivity());
        if (controller != null) {
            // Unlike the callback path, this does not filter null, so onMetadataUpdated overrides
            // can receive null here.
            onMetadataUpdated(controller.getMetadata());
            updatePlaybackState(controller.getPlaybackState());
            // Initial values are read before registering, so the subclass sees the current state
            // even if no change event ever arrives.
            controller.registerCallback(controllerCallback);
        }
    }

    /**
     * The first tick comes after UPDATE_INTERVAL_MS (100 ms), then one every 1000 ms; each tick
     * only posts positionRunnable to the handler.
     */
    protected void startPositionUpdates() {
        if (!scheduler.isShutdown()) {
            positionTask =
                    scheduler.scheduleAtFixedRate(
                            new Runnable() {
                                @Override
                                public void run() {
                                    handler.post(positionRunnable);
                                }
                            },
                            UPDATE_INTERVAL_MS,
                            1000,
                            TimeUnit.MILLISECONDS);
        }
    }

    protected void stopPositionUpdates() {
        if (positionTask != null) {
            // cancel(false) lets a tick in progress finish; a runnable it already posted to the
            // handler still runs.
            positionTask.cancel(false);
        }
    }

    protected int getPositionSeconds() {
        // Integer division truncates: 2999 ms gives 2 seconds.
        return (int) (getPositionMillis() / 1000);
    }

    /**
     * Paused or stopped states return the stored position unchanged. While playing, the time since
     * the last update times the speed is added: stored 5000 ms, updated 1200 ms ago at speed 1.5,
     * gives 5000 + 1800 = 6800 ms.
     */
    protected long getPositionMillis() {
        long currentPosition = 0;

        if (playbackState == null) {
            return currentPosition;
        }

        currentPosition = playbackState.getPosition();
        if (playbackState.getState() == PlaybackStateCompat.STATE_PLAYING) {

            // 播放中时按上次更新后经过的时间推算当前位置
            int timeDiff = (int)
                    (SystemClock.elapsedRealtime() - playbackState.getLastPositionUpdateTime());
            // The product is a float; the compound assignment narrows it back to long.
            currentPosition += (int) timeDiff * playbackState.getPlaybackSpeed();

        }

        return currentPosition;
    }


    /**
     * Supplied through setHost. getMediaBrowser is inherited from MediaBrowserProvider.
     */
    public interface PlaybackHost extends MediaBrowserProvider {

        void onItemEvent(String mediaId, int eventType);

    }

}
