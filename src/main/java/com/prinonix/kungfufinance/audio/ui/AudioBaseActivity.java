/*
 * Base activity for audio screens that binds to MusicService through a MediaBrowserCompat created
 * in onCreate, connected in onStart and disconnected in onStop. When the connection succeeds,
 * connectToSession builds a MediaControllerCompat from the session token, attaches it to the
 * activity, registers mMediaControllerCallback, shows or hides the playback controls fragment, and
 * tells each AudioBaseFragment child and the onMediaSessionConnected hook. Item taps arrive
 * through onMediaItemSelected and pass through handleAudioPlayPause and the network checks in
 * handleAudioPlay to startPlay, which also rewrites the cached audio table. A single-thread
 * scheduler posts updateProgress to the main thread while scheduleUpdate is active. The controller
 * exists only after a connection, so play requests before then do nothing.
 */
package com.prinonix.kungfufinance.audio.ui;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.audio.MediaMetadataFactory;
import com.prinonix.kungfufinance.audio.MusicService;
import com.prinonix.kungfufinance.audio.db.AudioDatabase;
import com.prinonix.kungfufinance.audio.model.AudioPlay;
import com.prinonix.kungfufinance.audio.model.History;
import com.prinonix.kungfufinance.audio.model.MusicProvider;
import com.prinonix.kungfufinance.audio.utils.MediaHelper;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.database.DownloadAudioDAO;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.settings.SettingsManager;
import com.welnetro.core.utils.LogHelper;
import com.welnetro.core.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class AudioBaseActivity extends BaseActivity implements AudioBaseFragment.MediaFragmentListener {
    private static final String TAG = LogHelper.makeLogTag(AudioBaseActivity.class);
    //播放进度更新的最开始时间
    private static final int PROGRESS_UPDATE_INITIAL_INTERVAL = 100;
    //播放进度更新时间间隔
    private static final int PROGRESS_UPDATE_INTERNAL = 1000;
    //播放器控制
    private PlaybackControlsFragment mControlsFragment;
    //浏览音频类
    private MediaBrowserCompat mMediaBrowser;
    /**
     * Handle of the repeating progress task. stopUpdate cancels it, and each scheduleUpdate call
     * replaces it.
     */
    private ScheduledFuture<?> mScheduleFuture;
    /**
     * Built on the thread that constructs the activity, which is the main thread. Ticks posted
     * here therefore run updateProgress on the UI thread, not on the scheduler thread.
     */
    private final Handler mHandler = new Handler();
    //进度更新任务
    private final Runnable mUpdateProgressTask = this::updateProgress;
    //定时任务线程池
    private final ScheduledExecutorService mExecutorService = Executors.newSingleThreadScheduledExecutor();
    /**
     * Last non-null playback state from the controller callback. getCurrentPositionLong
     * extrapolates from it rather than asking the controller again.
     */
    protected PlaybackStateCompat lastPlaybackState;

    private final MediaBrowserCompat.ConnectionCallback connectionCallback =
            new MediaBrowserCompat.ConnectionCallback() {
                @Override
                public void onConnected() {
                    // Only a successful connection is handled. A RemoteException is logged and the
                    // activity is left without a controller.
                    try {
                        connectToSession(mMediaBrowser.getSessionToken());
                    } catch (RemoteException e) {
                        LogHelper.e(TAG, e, "connect to media controller failed");
                    }
                }
            };

    @Override
    protected void onStart() {
        super.onStart();
        // The controls fragment exists only when the layout has the playback_controls container,
        // and each start replaces the previous instance with a new one.
        if (findViewById(R.id.playback_controls) != null) {
            mControlsFragment = PlaybackControlsFragment.newInstance();
            //将播放信息post传入
            mControlsFragment.setMediaFragmentListener(this);
            getSupportFragmentManager().beginTransaction().replace(R.id.playback_controls, mControlsFragment).commitAllowingStateLoss();
        }
        //先将播放器控制隐藏
        hidePlaybackControls();
        // connect leads to connectionCallback.onConnected, which decides whether the controls that
        // were just hidden should reappear.
        if (mMediaBrowser != null) {
            mMediaBrowser.connect();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mMediaBrowser != null) {
            mMediaBrowser.disconnect();
        }
        // The callback is removed because the browser connection is dropped. The next onStart
        // reconnects, and connectToSession registers it again.
        if (MediaControllerCompat.getMediaController(this) != null) {
            MediaControllerCompat.getMediaController(this).unregisterCallback(mMediaControllerCallback);
        }
    }

    protected void showPlaybackControls() {
        LogHelper.d(TAG, "showPlaybackControls");
        if (mControlsFragment != null) {
            // commitAllowingStateLoss lets this run even when a controller callback arrives after
            // the activity state has been saved.
            getSupportFragmentManager().beginTransaction().show(mControlsFragment).commitAllowingStateLoss();
        }
    }

    protected void hidePlaybackControls() {
        LogHelper.d(TAG, "hidePlaybackControls");
        if (mControlsFragment != null) {
            getSupportFragmentManager().beginTransaction().hide(mControlsFragment).commitAllowingStateLoss();
        }
    }

    /**
     * Check if the MediaSession is active and in a "playback-able" state
     * (not NONE, not STOPPED and not ERROR), or if the last history entry has a cached audio.
     *
     * @return true if the playback controls should be visible.
     */
    protected boolean shouldShowControls() {
        // When the session has nothing playable, the decision falls back to the database. The
        // controls show only if the id of the last element of the history list is present in the
        // cached audio table. For example, with state STOPPED and histories [a, b], the controls
        // show only when audioDao finds b's id.
        if (mControlsFragment == null) {
            return false;
        }
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(this);
        if (mediaController == null ||
                mediaController.getMetadata() == null ||
                mediaController.getPlaybackState() == null ||
                mediaController.getPlaybackState().getState() == PlaybackStateCompat.STATE_NONE ||
                mediaController.getPlaybackState().getState() == PlaybackStateCompat.STATE_STOPPED ||
                mediaController.getPlaybackState().getState() == PlaybackStateCompat.STATE_ERROR) {
            List<History> histories = AudioDatabase.getInstance(this).historyDao().find();
            if (histories != null && !histories.isEmpty() && AudioDatabase.getInstance(this).audioDao().find(histories.get(histories.size() - 1).getId()) != null) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The repeating task is cancelled before the executor shuts down. After shutdown,
        // scheduleUpdate skips scheduling.
        stopUpdate();
        mExecutorService.shutdown();
    }

    @Override
    public MediaBrowserCompat getMediaBrowser() {
        return mMediaBrowser;
    }

    /**
     * Hook run at the end of connectToSession, after the controls and child fragments have been
     * updated.
     */
    protected void onMediaSessionConnected() {

    }

    @Deprecated
    public MediaControllerCompat getCurrentMediaController() {
        // Returns null until connectToSession has attached a controller.
        return MediaControllerCompat.getMediaController(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //绑定服务，连接midiaSession
        mMediaBrowser = new MediaBrowserCompat(this, new ComponentName(this, MusicService.class), connectionCallback, null);
    }

    /**
     * Wraps a single item in a one-element list and uses the list overload.
     */
    protected void subscribe(String category, AudioPlay audioPlay, boolean isRetain) {
        List<AudioPlay> plays = new ArrayList<>();
        plays.add(audioPlay);
        subscribe(category, plays, isRetain);
    }

    protected void subscribe(String category, List<AudioPlay> audioPlays, boolean isRetain) {
        // Does nothing for an empty category or a null or empty list. Otherwise the list is
        // registered with MusicProvider under the category, and the category is unsubscribed and
        // resubscribed so the browser reloads its children. The callback only delegates to the
        // default implementation.
        if (TextUtils.isEmpty(category) || audioPlays == null || audioPlays.isEmpty()) {
            return;
        }
        if (isRetain) {
            MusicProvider.getInstance().addRetain(category);
        }
        MusicProvider.getInstance().addMusic(category, audioPlays);
        mMediaBrowser.unsubscribe(category);
        mMediaBrowser.subscribe(category, new MediaBrowserCompat.SubscriptionCallback() {
            @Override
            public void onChildrenLoaded(@NonNull String parentId, @NonNull List<MediaBrowserCompat.MediaItem> children) {
                super.onChildrenLoaded(parentId, children);
            }
        });
    }

    //连接到session
    private void connectToSession(MediaSessionCompat.Token token) throws RemoteException {
        // The controller is attached to the activity first, because shouldShowControls and the
        // fragments' onConnected read it back through getMediaController.
        MediaControllerCompat mediaController = new MediaControllerCompat(this, token);
        MediaControllerCompat.setMediaController(this, mediaController);
        //注册回调监听
        mediaController.registerCallback(mMediaControllerCallback);
        if (shouldShowControls()) {
            showPlaybackControls();
        } else {
            hidePlaybackControls();
        }
        // Fragments that started before the connection completed are synced here. Fragments
        // started afterwards call onConnected themselves from onStart.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AudioBaseFragment) {
                ((AudioBaseFragment) fragment).onConnected();
            }
        }
        onMediaSessionConnected();
    }

    /**
     * Subclasses override this to update the current duration.
     */
    protected void updateDuration() {

    }

    /**
     * Subclasses override this to react to metadata changes.
     */
    protected void updateMetadata(MediaMetadataCompat metadata) {

    }

    protected void updatePlaybackState(PlaybackStateCompat state) {
        // A null state is ignored, so lastPlaybackState keeps the previous value.
        if (state == null) return;
        lastPlaybackState = state;
    }

    protected void stop() {
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(this);
        // Stop is sent only when the session already reports a state, and the position held by
        // MediaHelper is reset to 0 at the same time.
        if (controller != null
                && controller.getPlaybackState() != null) {
            controller.getTransportControls().stop();
            MediaHelper.setCurrentPosition(0);
        }
    }

    /**
     * 处理播放暂停
     *
     * @param category
     * @param audioId
     */
    public void handleAudioPlayPause(String category, int audioId) {
        MediaControllerCompat controller = getCurrentMediaController();
        if (controller == null) {
            return;
        }
        PlaybackStateCompat stateCompat = controller.getPlaybackState();
        if (stateCompat != null) {
            // A toggle happens only when the requested id is the session's current item. Buffering
            // or playing pauses it, and stopped or paused resumes it. Any other state, such as
            // NONE or ERROR, starts it afresh, as does a different id or a missing state.
            if (MediaHelper.isMediaItemPlaying(this, String.valueOf(audioId))) {
                MediaControllerCompat.TransportControls controls = controller.getTransportControls();
                switch (stateCompat.getState()) {
                    case PlaybackStateCompat.STATE_BUFFERING:
                    case PlaybackStateCompat.STATE_PLAYING:
                        controls.pause();
                        break;
                    case PlaybackStateCompat.STATE_STOPPED:
                    case PlaybackStateCompat.STATE_PAUSED:
                        controls.play();
                        break;
                    default:
                        handleAudioPlay(category, audioId);
                }
            } else {
                handleAudioPlay(category, audioId);
            }
        } else {
            handleAudioPlay(category, audioId);
        }
    }

    private void handleAudioPlay(String category, int audioId) {
        // Downloaded audio skips the network checks. Without a network, a toast is shown and
        // nothing plays. On a non-Wi-Fi network without the cellular setting, a dialog offers to
        // play once, to allow always (saving the setting and then playing), or to cancel.
        if (DownloadAudioDAO.INSTANCE.isAudioDownload(audioId)) {
            startPlay(category, audioId);
        } else {
            if (!NetworkHelper.isNetworkAvailable()) {
                ToastUtils.showToast(R.string.no_network_message);
            } else {
                if (!NetworkHelper.isWifiConnected() && !SettingsManager.isAllowCellularPlay()) {
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.warning)
                            .setMessage(R.string.network_no_wifi_to_play)
                            .setPositiveButton(R.string.allow_once, (d, w) -> startPlay(category, audioId))
                            .setNeutralButton(R.string.allow_forever, (d, w) -> {
                                SettingsManager.setIsAllowCellularPlay(true);
                                startPlay(category, audioId);
                            })
                            .setNegativeButton(R.string.pause_play, null)
                            .show();
                } else {
                    startPlay(category, audioId);
                }
            }
        }
    }

    private void startPlay(String category, int audioId) {
        // Other categories are dropped from MusicProvider before playback. The category travels
        // with the media id as the EXTRA_MEDIA_PLAY_GENRE extra. This is reached only after
        // handleAudioPlayPause found a non-null controller.
        MusicProvider.getInstance().removeOtherGenre(category);
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_MEDIA_PLAY_GENRE", category);
        getCurrentMediaController().getTransportControls().playFromMediaId(String.valueOf(audioId), bundle);
        cacheAudios(category);
    }

    private void cacheAudios(String category) {
        List<AudioPlay> audioPlays = MediaMetadataFactory.generate(MusicProvider.getInstance().getMusicsByGenre(category));
        // The whole cached audio table is replaced, so it holds only the most recently played
        // category's list, which is what shouldShowControls checks against history.
        AudioDatabase.getInstance(this).audioDao().deleteAll();
        AudioDatabase.getInstance(this).audioDao().saveAll(audioPlays);
    }


    /**
     * 判断是否正在播放
     *
     * @param mediaId
     * @return
     */
    protected boolean isCurrent(int mediaId) {
        return MediaHelper.isMediaItemPlaying(this, String.valueOf(mediaId));
    }

    //处理更新时间
    protected void scheduleUpdate() {
        // Any earlier task is cancelled first, so at most one repeating task posts ticks. The
        // shutdown check keeps a call after onDestroy from scheduling on a stopped executor.
        stopUpdate();
        if (!mExecutorService.isShutdown()) {
            mScheduleFuture = mExecutorService.scheduleAtFixedRate(
                    () -> mHandler.post(mUpdateProgressTask), PROGRESS_UPDATE_INITIAL_INTERVAL,
                    PROGRESS_UPDATE_INTERNAL, TimeUnit.MILLISECONDS);
        }
    }

    //停止更新时间
    protected void stopUpdate() {
        if (mScheduleFuture != null) {
            // cancel(false) does not interrupt a running tick, which only posts to the handler
            // anyway.
            mScheduleFuture.cancel(false);
        }
    }

    protected int getCurrentPosition() {
        // Narrowing cast: positions beyond Integer.MAX_VALUE milliseconds, about 24.8 days, would
        // wrap.
        return (int) getCurrentPositionLong();
    }

    protected long getCurrentPositionLong() {
        if (lastPlaybackState == null) {
            return 0;
        }
        long currentPosition = lastPlaybackState.getPosition();
        // Extrapolation applies only while playing. For example, position 10000 ms with the last
        // update 2000 ms ago at speed 1.0 gives 10000 + 2000 × 1.0 = 12000 ms. Any other state
        // returns the stored position unchanged.
        if (lastPlaybackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
            // Calculate the elapsed time between the last position update and now and unless
            // paused, we can assume (delta * speed) + current position is approximately the
            // latest position. This ensure that we do not repeatedly call the getPlaybackState()
            // on MediaControllerCompat.
            long timeDelta = SystemClock.elapsedRealtime() -
                    lastPlaybackState.getLastPositionUpdateTime();
            currentPosition += (int) timeDelta * lastPlaybackState.getPlaybackSpeed();
        }
        return currentPosition;
    }


    @Override
    public void onMediaItemSelected(String category, int audioId) {
        // Entry point used by fragments through MediaFragmentListener. It routes straight into the
        // play/pause toggle.
        handleAudioPlayPause(category, audioId);
    }

    /**
     * Hook run on the main thread at each tick while scheduleUpdate is active.
     */
    protected void updateProgress() {

    }

    public void hideControlsFragment() {
        // Only clears the reference. The fragment stays attached, but later show and hide calls
        // become no-ops and shouldShowControls returns false.
        mControlsFragment = null;
    }

    //浏览器的回调
    protected final MediaControllerCompat.Callback mMediaControllerCallback =
            new MediaControllerCompat.Callback() {
                // Registered in connectToSession and removed in onStop. Each change first
                // re-evaluates the controls' visibility and then hands off to the subclass hooks.
                @Override
                public void onMetadataChanged(MediaMetadataCompat metadata) {
                    if (shouldShowControls()) {
                        showPlaybackControls();
                    } else {
                        LogHelper.d(TAG, "mediaControllerCallback.onMetadataChanged: " +
                                "hiding controls because metadata is null");
                        hidePlaybackControls();
                    }
                    updateDuration();
                    updateMetadata(metadata);
                }

                @Override
                public void onPlaybackStateChanged(@NonNull PlaybackStateCompat state) {
                    super.onPlaybackStateChanged(state);
                    if (shouldShowControls()) {
                        showPlaybackControls();
                    } else {
                        hidePlaybackControls();
                    }
                    // Visibility is decided from the controller before lastPlaybackState is
                    // updated here.
                    updatePlaybackState(state);
                }
            };
}
