/*
 * Shows a compact now-playing bar: it mirrors the media controller's metadata and playback state
 * into the bound views, runs a once-per-second progress refresh while playing, and keeps the last
 * played item and position in the local database. When the view is created, it restores the last
 * saved history entry, so the bar shows that item paused. After that, the controller callback
 * feeds updateMetadata and updatePlaybackState, which start or stop the scheduled refresh. The
 * refresh runs on a single-thread scheduler that posts back through a Handler, and each tick may
 * save history. The callback is registered in onConnected and removed in onStop, and the scheduler
 * is shut down in onDestroy.
 */
package com.prinonix.kungfufinance.audio.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.audio.MediaMetadataFactory;
import com.prinonix.kungfufinance.audio.db.AudioDatabase;
import com.prinonix.kungfufinance.audio.model.AudioPlay;
import com.prinonix.kungfufinance.audio.model.History;
import com.prinonix.kungfufinance.audio.model.MusicProvider;
import com.prinonix.kungfufinance.audio.player.PlayerActivity;
import com.prinonix.kungfufinance.common.CropSquareTransformation;
import com.prinonix.kungfufinance.databinding.PlaybackControlsFragmentBinding;
import com.welnetro.core.utils.LogHelper;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class PlaybackControlsFragment extends AudioBaseFragment {

    /**
     * Period in milliseconds between progress refreshes while playing; it pairs with the 100 ms
     * initial delay in scheduleUpdate.
     */
    private static final int PROGRESS_UPDATE_INTERNAL = 1000;
    private static final int PROGRESS_UPDATE_INITIAL_INTERVAL = 100;
    private PlaybackControlsFragmentBinding binding;

    /**
     * Unforced history saves happen only when the playback position in whole seconds is a multiple
     * of this value.
     */
    private static final int HISTORY_SAVE_SECONDS = 5;

    /**
     * The Handler binds to the looper of the thread that constructs the fragment, normally the
     * main thread, so posted progress tasks can touch views.
     */
    private final Handler mHandler = new Handler();

    private ScheduledFuture<?> mScheduleFuture;

    /**
     * Last state from the controller; it is the base for position estimates and a guard in
     * saveHistory.
     */
    private PlaybackStateCompat lastPlaybackState;

    /**
     * Kept so a tap on the bar can open the full player with the current item.
     */
    private MediaMetadataCompat lastMetadata;

    /**
     * Position in milliseconds sampled by the latest updateProgress tick.
     */
    private int currentPosition;

    /**
     * Running total in milliseconds, increased by currentPosition on each stopUpdate call.
     */
    private long playDuration;

    /**
     * ID and genre of the shown item, taken from metadata or restored history and passed to the
     * activity on play/pause.
     */
    private int mediaId;
    private String genre;

    private static final String TAG = LogHelper.makeLogTag(PlaybackControlsFragment.class);
    /**
     * The same Runnable instance is both posted and removed in onStop, so removeCallbacks can find
     * pending posts.
     */
    private final Runnable mUpdateProgressTask = this::updateProgress;
    private final ScheduledExecutorService mExecutorService =
            Executors.newSingleThreadScheduledExecutor();
    /**
     * Keeps the views in step with the session; null metadata is ignored, so the bar keeps showing
     * the previous item.
     */
    private final MediaControllerCompat.Callback mCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onPlaybackStateChanged(@NonNull PlaybackStateCompat state) {
            updatePlaybackState(state);
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            if (metadata == null) {
                return;
            }
            LogHelper.d(TAG, "Received metadata state change to mediaId=",
                    metadata.getDescription().getMediaId(),
                    " song=", metadata.getDescription().getTitle());
            updateMetadata(metadata);
        }
    };

    /**
     * The arguments bundle is empty; no per-instance parameters are passed.
     */
    public static PlaybackControlsFragment newInstance() {
        Bundle args = new Bundle();
        PlaybackControlsFragment fragment = new PlaybackControlsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.playback_controls_fragment, container, false);

        // Close first wipes the saved audio list and history, so the next initHistory finds
        // nothing to restore. It then stops playback, pushes a STOPPED state with position 0 and
        // speed 0 to the activity, and hides the bar.
        binding.close.setOnClickListener(v -> {
            AudioDatabase.getInstance(getContext()).audioDao().deleteAll();
            AudioDatabase.getInstance(getContext()).historyDao().clear();
            MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(getActivity());
            if (mediaController != null) {
                mediaController.getTransportControls().stop();
                ((AudioBaseActivity) getActivity()).updatePlaybackState(new PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_STOPPED, 0, 0).build());
            }
            if (getActivity() instanceof AudioBaseActivity) {
                ((AudioBaseActivity) getActivity()).hidePlaybackControls();
            }
        });

        // Play/pause is delegated to the activity with the genre and ID of the shown item, which
        // may still be the restored history entry if nothing has played yet.
        binding.playPause.setOnClickListener(view -> {
            if (getActivity() instanceof AudioBaseActivity) {
                ((AudioBaseActivity) getActivity()).handleAudioPlayPause(genre, mediaId);
            }
        });

        // lastMetadata may be null here if neither history nor the controller supplied an item.
        binding.getRoot().setOnClickListener(v -> startActivity(PlayerActivity.newIntent(getActivity(), lastMetadata)));
        // Runs after binding is assigned because it writes to the views.
        initHistory();
        return binding.getRoot();
    }

    /**
     * Restores the bar from the most recent history entry. It needs at least one history row, a
     * non-empty audio list and a stored item matching the entry's ID; any miss leaves the bar
     * untouched. The item is shown with the play icon at its saved position in seconds.
     */
    private void initHistory() {
        List<History> histories = AudioDatabase.getInstance(getContext()).historyDao().find();
        if (histories == null || histories.isEmpty()) return;
        List<AudioPlay> audioPlays = AudioDatabase.getInstance(getContext()).audioDao().findAll();
        if (audioPlays == null || audioPlays.isEmpty()) return;
        // The last row is taken as the latest entry; saveHistory keeps at most one row anyway.
        History history = histories.get(histories.size() - 1);
        AudioPlay audioPlay = AudioDatabase.getInstance(getContext()).audioDao().find(history.getId());
        if (audioPlay == null) return;
        // retain is false, so the genre is not marked as retained in MusicProvider.
        subscribe(audioPlay.getGenre(), audioPlays, false);
        MediaMetadataCompat metadata = MediaMetadataFactory.build(audioPlay);
        updateMetadata(metadata);
        binding.progress.setProgress(history.getPosition());
        binding.time.setText(DateUtils.formatElapsedTime(history.getPosition()));
        binding.playPause.setImageResource(R.drawable.ic_play_arrow_yellow_24dp);
        mediaId = audioPlay.getId();
        genre = audioPlay.getGenre();
        lastMetadata = metadata;
    }

    @Override
    protected void subscribe(String genre, List<AudioPlay> audioPlays, boolean retain) {
        // An empty genre, an empty or null list, or no attached listener makes this a no-op.
        if (TextUtils.isEmpty(genre) || audioPlays == null || audioPlays.isEmpty()) return;
        if (mMediaFragmentListener == null) {
            return;
        }
        if (retain) {
            MusicProvider.getInstance().addRetain(genre);
        }
        // The playlist is registered in MusicProvider under the genre before subscribing, so the
        // browser can load children for that genre ID.
        MusicProvider.getInstance().addMusic(genre, audioPlays);
        // Unsubscribing first replaces any earlier subscription for the same genre instead of
        // stacking callbacks.
        mMediaFragmentListener.getMediaBrowser().unsubscribe(genre);
        mMediaFragmentListener.getMediaBrowser().subscribe(genre, new MediaBrowserCompat.SubscriptionCallback() {
            @Override
            public void onChildrenLoaded(@NonNull String parentId, @NonNull List<MediaBrowserCompat.MediaItem> children) {
                super.onChildrenLoaded(parentId, children);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        LogHelper.d(TAG, "fragment.onStart");
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // If a controller is already attached to the activity, the fragment syncs at once.
            if (MediaControllerCompat.getMediaController(activity) != null) {
                onConnected();
            }
        }
    }

    @Override
    public void onConnected() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(activity);
            LogHelper.d(TAG, "onConnected, mediaController==null? ", mediaController == null);
            if (mediaController != null) {
                // When already playing, a pause followed by play is sent through the transport
                // controls before the current metadata and state are read.
                if (mediaController.getPlaybackState() != null && mediaController.getPlaybackState().getState() == PlaybackStateCompat.STATE_PLAYING) {
                    pauseMedia();
                    playMedia();
                }
                updateMetadata(mediaController.getMetadata());
                updatePlaybackState(mediaController.getPlaybackState());
                // The callback is registered last, and onStop removes it, so each start/stop cycle
                // adds and drops one registration.
                mediaController.registerCallback(mCallback);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        LogHelper.d(TAG, "fragment.onStop");
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(getActivity());
        if (mediaController != null) {
            mediaController.unregisterCallback(mCallback);
        }
        // Pending ticks are cancelled and any already-posted task is removed, so no view updates
        // run while stopped.
        if (mScheduleFuture != null) {
            mScheduleFuture.cancel(false);
        }
        mHandler.removeCallbacks(mUpdateProgressTask);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After shutdown, scheduleUpdate sees isShutdown and schedules nothing, so no task is
        // submitted to a dead executor.
        mExecutorService.shutdown();
    }

    @Override
    protected void updatePlaybackState(PlaybackStateCompat state) {
        if (state == null) {
            return;
        }
        // Stored before the switch so that later ticks and the saveHistory call below use this
        // state.
        lastPlaybackState = state;
        switch (state.getState()) {
            case PlaybackStateCompat.STATE_PAUSED:
                binding.playPause.setImageResource(R.drawable.ic_play_arrow_yellow_24dp);
                stopUpdate();
                break;
            case PlaybackStateCompat.STATE_PLAYING:
                binding.playPause.setImageResource(R.drawable.ic_pause_yellow_24dp);
                scheduleUpdate();
                break;
            case PlaybackStateCompat.STATE_NONE:
            case PlaybackStateCompat.STATE_STOPPED:
                stopUpdate();
                break;
            case PlaybackStateCompat.STATE_BUFFERING:
                stopUpdate();
                break;
            // Other states, such as fast-forward and rewind, leave the icon and the refresh as
            // they are.
            default:
                LogHelper.d(TAG, "Unhandled state ", state.getState());
        }
        // These states force a save, so pausing records the exact second even when it is not a
        // multiple of HISTORY_SAVE_SECONDS.
        if (state.getState() == PlaybackStateCompat.STATE_PAUSED ||
                state.getState() == PlaybackStateCompat.STATE_FAST_FORWARDING ||
                state.getState() == PlaybackStateCompat.STATE_PLAYING ||
                state.getState() == PlaybackStateCompat.STATE_REWINDING) {
            saveHistory(true);
        }
    }

    /**
     * Saves the controller's current item and its position in whole seconds as the history row. It
     * returns without saving if the activity, controller, its metadata or lastPlaybackState is
     * missing.
     */
    private void saveHistory(boolean force) {

        if (getActivity() == null)
            return;

        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(getActivity());
        if (mediaController == null)
            return;
        MediaMetadataCompat mMetadata = mediaController.getMetadata();
        if (mMetadata == null)
            return;
        if (lastPlaybackState == null) {
            return;
        }
        // Example: 12400 ms gives 12, and 12 % 5 = 2, so an unforced call skips; 15200 ms gives 15
        // and saves.
        int position = getCurrentPosition() / 1000;
        // Unless forced, save only every HISTORY_SAVE_SECONDS seconds of playback
        if (force || position % HISTORY_SAVE_SECONDS == 0) {
            // The media ID must be a decimal integer string, otherwise parseInt throws.
            int mediaId = Integer.parseInt(mMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID));
            History history = new History(mediaId, position);
            // Clearing before saving keeps at most one history row.
            AudioDatabase.getInstance(getContext()).historyDao().clear();
            AudioDatabase.getInstance(getContext()).historyDao().save(history);
        }
    }

    @Override
    protected void updateMetadata(MediaMetadataCompat metadata) {
        if (metadata == null) {
            return;
        }
        lastMetadata = metadata;
        String title = metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE);
        binding.title.setText(title);
        String artUrl = metadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI);
        // The same default image serves as placeholder while loading and on load failure.
        Picasso.get().load(artUrl).transform(new CropSquareTransformation()).error(R.drawable.image_default_1_1).placeholder(R.drawable.image_default_1_1).into(binding.thumb);

        long duration = metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION);
        // The progress maximum comes from the duration value, narrowed to int.
        binding.progress.setMax((int) duration);

        // Same integer-ID rule as in saveHistory; a non-numeric ID throws here.
        mediaId = Integer.parseInt(metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID));
        genre = metadata.getString(MediaMetadataCompat.METADATA_KEY_GENRE);
    }

    /**
     * Runs on the handler's thread about once a second while playing. It may save history, then
     * samples the estimated position and shows it as elapsed seconds; for example, 75000 ms shows
     * 01:15.
     */
    protected void updateProgress() {
        saveHistory(false);
        currentPosition = getCurrentPosition();
        binding.time.setText(DateUtils.formatElapsedTime(currentPosition / 1000));
        binding.progress.setProgress(currentPosition / 1000);
    }

    private void playMedia() {
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(getActivity());
        if (mediaController != null) {
            mediaController.getTransportControls().play();
        }
    }

    private void pauseMedia() {
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(getActivity());
        if (mediaController != null) {
            mediaController.getTransportControls().pause();
        }
    }

    /**
     * Narrowing cast; positions up to Integer.MAX_VALUE milliseconds, about 24 days, stay intact.
     */
    protected int getCurrentPosition() {
        return (int) getCurrentPositionLong();
    }

    /**
     * Returns 0 when there is no state; otherwise returns the reported position, extrapolated only
     * while playing.
     */
    protected long getCurrentPositionLong() {
        if (lastPlaybackState == null) {
            return 0L;
        }
        long currentPosition = lastPlaybackState.getPosition();
        if (lastPlaybackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
            // While playing, estimate the position as the last reported position plus
            // (time elapsed since that report * playback speed).
            long timeDelta = SystemClock.elapsedRealtime() -
                    lastPlaybackState.getLastPositionUpdateTime();
            // Example: a reported 30000 ms, a last update 2000 ms ago and speed 1.0 give 32000;
            // speed 1.5 gives 33000. The float product is truncated back to long.
            currentPosition += timeDelta * lastPlaybackState.getPlaybackSpeed();
        }
        return currentPosition;
    }

    /**
     * Any earlier schedule is cancelled first, so only one periodic task runs. The executor thread
     * only posts to mHandler, keeping view work off it.
     */
    protected void scheduleUpdate() {
        if (mScheduleFuture != null) {
            mScheduleFuture.cancel(false);
        }
        if (!mExecutorService.isShutdown()) {
            mScheduleFuture = mExecutorService.scheduleAtFixedRate(() -> mHandler.post(mUpdateProgressTask), PROGRESS_UPDATE_INITIAL_INTERVAL, PROGRESS_UPDATE_INTERNAL, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * cancel(false) lets a tick that is already running finish, and a task it has already posted
     * may still run once.
     */
    protected void stopUpdate() {
        if (mScheduleFuture != null) {
            mScheduleFuture.cancel(false);
        }
        // Adds the position sampled by the last tick; currentPosition is not reset here.
        playDuration += currentPosition;
        Log.e("playDuration: ", "" + playDuration);
    }
}
