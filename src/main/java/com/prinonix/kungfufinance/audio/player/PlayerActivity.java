/*
 * Runs the full-screen audio player, driven by the MediaControllerCompat that AudioBaseActivity
 * connects. Metadata from the launching intent or the controller flows through updateMetadata,
 * which picks a PlayerHandler by the "__TYPE__" value and fills in the playlist counter, download
 * state, detail text and image size. Playback-state updates drive the play button, scheduled
 * progress ticks and history saving. Transport buttons and the seek bar send commands back through
 * the controller's transport controls. lastMetadata, lastPlaybackState and realLength are shared
 * between these paths, so a click handler only acts once lastMetadata has been set.
 */
package com.prinonix.kungfufinance.audio.player;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.audio.db.AudioDatabase;
import com.prinonix.kungfufinance.audio.model.History;
import com.prinonix.kungfufinance.audio.model.MusicProvider;
import com.prinonix.kungfufinance.audio.ui.AudioBaseActivity;
import com.prinonix.kungfufinance.databinding.PlayerActivityBinding;
import com.welnetro.core.utils.LogHelper;

import java.util.List;

public class PlayerActivity extends AudioBaseActivity implements SeekBar.OnSeekBarChangeListener {

    private static final String TAG = LogHelper.makeLogTag(PlayerActivity.class);

    /**
     * Jump used by the replay and forward buttons, in milliseconds (15 000).
     */
    private static final long SEEK_TIME = 15 * 1000;

    private static final String ARG_MEDIA_METADATA = "media metadata";

    /**
     * A non-forced history save happens only when the current whole second is a non-zero multiple
     * of this value.
     */
    private static final int HISTORY_SAVE_SECONDS = 5;

    private PlayerActivityBinding binding;

    private PlayerHandler playerHandler;

    /**
     * Last metadata that carried a non-empty media id; used by every click handler and by download
     * progress matching.
     */
    private MediaMetadataCompat lastMetadata;

    /**
     * Extra holds the metadata shown before the media session connects; onMediaSessionConnected
     * reuses it when the session has no state.
     */
    public static Intent newIntent(Context context, MediaMetadataCompat metadataCompat) {
        Intent intent = new Intent(context, PlayerActivity.class);
        intent.putExtra(ARG_MEDIA_METADATA, metadataCompat);
        return intent;
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, PlayerActivity.class);
    }

    /**
     * Upper bound applied to seek-bar positions in onProgressChanged and onStopTrackingTouch; set
     * in initFromParams and overwritten from the playback-state extras in updateDuration.
     */
    private int realLength;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view must be bound before initView and initFromParams, because both write to the
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.player_activity);
        initView();
        // Shows the intent's metadata right away, before the session connects and sends its own
        // state.
        initFromParams();

    }

    private void initView() {
        setSupportActionBar(binding.toolBar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_expand_more_black_24dp);
        setUpEnabled();
        binding.play.setOnClickListener(v -> onPlayClick());
        binding.previous.setOnClickListener(v -> skipPrevious());
        // Next, replay and forward each re-fetch the controller on click and do nothing if it or
        // its transport controls are null.
        binding.next.setOnClickListener((v) -> {
            MediaControllerCompat controller = MediaControllerCompat.getMediaController(this);
            if (controller != null && controller.getTransportControls() != null) {
                controller.getTransportControls().skipToNext();
            }
        });
        binding.replay.setOnClickListener(v -> {
            MediaControllerCompat controller = MediaControllerCompat.getMediaController(this);
            if (controller != null && controller.getTransportControls() != null) {
                controller.getTransportControls().seekTo(getReplayPosition());
            }
        });
        binding.forward.setOnClickListener(v -> {
            MediaControllerCompat controller = MediaControllerCompat.getMediaController(this);
            if (controller != null && controller.getTransportControls() != null) {
                controller.getTransportControls().seekTo(getForwardPosition());
            }
        });
        binding.seekBar.setOnSeekBarChangeListener(this);
        binding.layoutPlayList.setOnClickListener(v -> toPlayList());
        binding.layoutDetail.setOnClickListener(v -> detail());
        binding.layoutDownload.setOnClickListener(v -> download());
        binding.layoutShare.setOnClickListener(v -> share());
        binding.layoutVelocity.setOnClickListener(v -> changeVelocity());
    }

    private void detail() {
        if (playerHandler != null && lastMetadata != null) {
            // MediaMetadataCompat.getLong returns 0 when "__DETAIL_ID__" is absent, so a missing
            // key passes 0 to the handler.
            long detailId = lastMetadata.getLong("__DETAIL_ID__");
            playerHandler.toDetail(this, detailId);
        }
    }

    private void download() {
        if (playerHandler != null && lastMetadata != null) {
            // Disabled at once so it can't be pressed again while the handler works;
            // updateMetadata re-enables it only when the handler reports the item as not
            // downloaded.
            binding.layoutDownload.setEnabled(false);
            playerHandler.download(lastMetadata);
        }
    }

    private void share() {
        if (lastMetadata != null && playerHandler != null) {
            playerHandler.share(this, lastMetadata);
        }
    }

    private void changeVelocity() {
        // Passes the current speed so the dialog can highlight the matching row; with no stored
        // playback state it starts from 1.0.
        SpeedDialogFragment speedDialogFragment = SpeedDialogFragment
                .newInstance(lastPlaybackState != null && lastPlaybackState.getPlaybackState() != null ? lastPlaybackState.getPlaybackSpeed() : 1.f);
        speedDialogFragment.setCallback((speed) -> {
            // Sends the chosen speed as a custom action to the media session, under the "custom
            // action set speed key" bundle key.
            Bundle bundle = new Bundle(1);
            bundle.putFloat("custom action set speed key", speed);
            MediaControllerCompat.getMediaController(this).getTransportControls().sendCustomAction("custom action set speed", bundle);
        });
        speedDialogFragment.show(getSupportFragmentManager(), "playback speed");
    }

    private void initFromParams() {
        MediaMetadataCompat metadataCompat = getIntent().getParcelableExtra(ARG_MEDIA_METADATA);
        if (metadataCompat != null) {
            // The metadata duration is read as seconds here and scaled by 1000, so realLength
            // holds milliseconds until updateDuration replaces it.
            realLength = Long.valueOf(metadataCompat.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)).intValue() * 1000;
            updateMetadata(metadataCompat);
            updateDuration();
        }
    }

    private void skipPrevious() {
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(this);
        if (controller != null && controller.getTransportControls() != null) {
            controller.getTransportControls().skipToPrevious();
        }
    }

    private void onDownloadProgress(String url, int progress) {
        // Progress for other URLs is ignored; only the item on screen updates the download label.
        if (TextUtils.equals(url, lastMetadata.getString("__SOURCE__"))) {
            // 0 shows waiting, 1–99 shows a percentage and 100 or more shows downloaded; negative
            // values leave the label unchanged.
            if (progress == 0) {
                binding.download.setText(R.string.download_waiting);
            } else if (progress > 0 && progress < 100) {
                binding.download.setText(getString(R.string.download_audio_progress, progress));
            } else if (progress >= 100) {
                binding.download.setText(R.string.downloaded);
            }
        }
    }

    private void onPlayClick() {
        if (lastMetadata == null) return;
        // Integer.parseInt throws NumberFormatException if the media id is not numeric.
        int id = Integer.parseInt(lastMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID));
        handleAudioPlayPause(lastMetadata.getString(MediaMetadataCompat.METADATA_KEY_GENRE), id);
    }

    /**
     * Clamped at the start, e.g. 10 000 ms - 15 000 ms gives -5 000, which returns 0.
     */
    private long getReplayPosition() {
        long replayPosition = getCurrentPosition() - SEEK_TIME;
        return replayPosition <= 0 ? 0 : replayPosition;
    }

    /**
     * Clamped to the duration in the state extras when present, e.g. 50 000 + 15 000 = 65 000
     * against 60 000 returns 60 000; with no extras the sum is returned unclamped.
     */
    private long getForwardPosition() {
        long forwardPosition = getCurrentPosition() + SEEK_TIME;
        if (lastPlaybackState != null && lastPlaybackState.getExtras() != null) {
            long duration = lastPlaybackState.getExtras().getLong("PLAYBACK_STATE_DURATION");
            return forwardPosition >= duration ? duration : forwardPosition;
        }
        return forwardPosition;
    }

    private void toPlayList() {
        startActivity(PlayListActivity.newIntent(this, lastMetadata.getString(MediaMetadataCompat.METADATA_KEY_GENRE)));
    }

    @Override
    protected void onMediaSessionConnected() {
        // Called when the session connects: it syncs the UI with the current state and starts
        // ticking if playback is already running or buffering.
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(this);
        PlaybackStateCompat state = mediaController.getPlaybackState();
        updatePlaybackState(state);
        updateDuration();
        updateProgress();

        if (state != null && (state.getState() == PlaybackStateCompat.STATE_PLAYING
                || state.getState() == PlaybackStateCompat.STATE_BUFFERING)) {
            scheduleUpdate();
        }
        // With no active playback it restores the last saved history position, which saveHistory
        // stores in seconds, and falls back to the intent's metadata.
        if (state == null || state.getState() == PlaybackStateCompat.STATE_NONE) {
            List<History> histories = AudioDatabase.getInstance(this).historyDao().find();
            // Only the first row is read; saveHistory clears the table before each insert, so it
            // keeps at most one entry.
            int position = histories != null && !histories.isEmpty() ? histories.get(0).getPosition() : 0;
            updateMetadata(getIntent().getParcelableExtra(ARG_MEDIA_METADATA));
            updateDuration(position);
        }
    }

    @Override
    protected void updateDuration() {
        updateDuration(0);
    }


    /**
     * When position is non-zero, the seek bar is set to that position in seconds times 1000, which
     * restores a saved history point.
     */
    protected void updateDuration(int position) {
        super.updateDuration();
        if (lastPlaybackState != null && lastPlaybackState.getExtras() != null) {
            // The duration extra, when present, replaces realLength and takes priority over the
            // value from initFromParams.
            realLength = Long.valueOf(lastPlaybackState.getExtras().getLong("PLAYBACK_STATE_DURATION")).intValue();
        }
        if (lastMetadata == null) return;
        long duration = lastMetadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION);
        // The metadata duration is treated as seconds: formatElapsedTime takes seconds, and the
        // seek-bar maximum is that value times 1000.
        if (duration > 0) {
            binding.seekBar.setMax((int) duration * 1000);
            binding.duration.setText(DateUtils.formatElapsedTime(duration));
            if (position != 0) binding.seekBar.setProgress(position * 1000);
        }
    }

    @Override
    protected void updateMetadata(MediaMetadataCompat metadataCompat) {
        // A null argument changes nothing. Metadata with an empty media id does not replace
        // lastMetadata, but the UI is still refreshed from the previous one.
        if (metadataCompat == null) return;
        if (!TextUtils.isEmpty(metadataCompat.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID))) {
            this.lastMetadata = metadataCompat;
        }
        if (lastMetadata == null) return;
        String playListId = lastMetadata.getString(MediaMetadataCompat.METADATA_KEY_GENRE);
        List<MediaMetadataCompat> list = MusicProvider.getInstance().getMusicsByGenre(playListId);
        if (list != null) {
            int index = 0;
            // index ends up as the 1-based position of the matching id, or stays 0 if nothing
            // matches; e.g. the third of five items shows "3/5".
            for (MediaMetadataCompat it : list) {
                if (it != null && TextUtils.equals(it.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID), metadataCompat.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID))) {
                    index = list.indexOf(it);
                    index++;
                }
            }
            String playList = index + "/" + list.size();
            binding.playList.setText(playList);
            binding.previous.setEnabled(index != 0);
            // Next is disabled only when the match is the last item in the list.
            binding.next.setEnabled(index != list.size());

            // A new handler is built on every metadata update, so download progress from the
            // earlier handler's listener is still filtered by URL in onDownloadProgress.
            playerHandler = PlayerHandlerFactory.get(lastMetadata.getLong("__TYPE__")
                    , (url, progress) -> onDownloadProgress(url, progress));
            boolean downloaded = playerHandler.isDownloaded(lastMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID));
            binding.layoutDownload.setEnabled(!downloaded);
            binding.download.setText(downloaded ? R.string.downloaded : R.string.download);
            binding.detail.setText(playerHandler.getDetailText());

            // Image size comes from the handler, so books and articles can use different artwork
            // dimensions.
            ViewGroup.LayoutParams imageParams = binding.image.getLayoutParams();
            imageParams.width = playerHandler.getImageWidth();
            imageParams.height = playerHandler.getImageHeight();
            binding.image.setLayoutParams(imageParams);

            binding.setMetadata(lastMetadata);
            // Forces the metadata binding to apply now rather than on the next frame.
            binding.executePendingBindings();
        }
    }

    @Override
    protected void updatePlaybackState(PlaybackStateCompat stateCompat) {
        super.updatePlaybackState(stateCompat);
        if (stateCompat == null) return;
        // Stored before the metadata and duration refresh below, because updateDuration reads
        // lastPlaybackState for the real length.
        lastPlaybackState = stateCompat;
        updateMetadata(MediaControllerCompat.getMediaController(this).getMetadata());
        updateDuration();
        // Playing starts the periodic progress updates; stopped, paused, none and buffering stop
        // them. Buffering leaves the play button as it was.
        switch (stateCompat.getState()) {
            case PlaybackStateCompat.STATE_PLAYING:
                binding.play.setVisibility(View.VISIBLE);
                binding.play.setImageResource(R.drawable.ic_pause_yellow_24dp);
                scheduleUpdate();
                break;
            case PlaybackStateCompat.STATE_STOPPED:
            case PlaybackStateCompat.STATE_PAUSED:
                binding.play.setVisibility(View.VISIBLE);
                binding.play.setImageResource(R.drawable.ic_play_arrow_yellow_24dp);
                stopUpdate();
                break;
            case PlaybackStateCompat.STATE_NONE:
                binding.play.setVisibility(View.VISIBLE);
                binding.play.setImageResource(R.drawable.ic_play_arrow_yellow_24dp);
                stopUpdate();
                break;
            case PlaybackStateCompat.STATE_BUFFERING:
                stopUpdate();
                break;
            default:
                LogHelper.d(TAG, "Unhandled state ", stateCompat.getState());
        }
        // Paused, playing, fast-forward and rewind states save history at once, whatever the
        // current second.
        if (stateCompat.getState() == PlaybackStateCompat.STATE_PAUSED
                || stateCompat.getState() == PlaybackStateCompat.STATE_FAST_FORWARDING
                || stateCompat.getState() == PlaybackStateCompat.STATE_PLAYING
                || stateCompat.getState() == PlaybackStateCompat.STATE_REWINDING) {
            saveHistory(true);
        }
    }

    private void saveHistory(boolean force) {
        // Runs on a new thread so the Room database is not touched on the main thread; one thread
        // is started per call, including every progress tick.
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(PlayerActivity.this);
                if (mediaController != null) {
                    MediaMetadataCompat mediaMetadata = mediaController.getMetadata();
                    if (mediaMetadata != null && lastPlaybackState != null) {
                        // Whole seconds; e.g. 10 s saves on a tick but 12 s and 0 s do not unless
                        // force is set.
                        int currentPosition = getCurrentPosition() / 1000;
                        if (force || (currentPosition != 0 && currentPosition % HISTORY_SAVE_SECONDS == 0)) {
                            int currentId = Integer.parseInt(mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID));
                            History history = new History(currentId, currentPosition);
                            // The class-level lock keeps each clear-then-save pair from
                            // interleaving with another save thread, so only one History row
                            // remains.
                            synchronized (PlayerActivity.class) {
                                AudioDatabase.getInstance(PlayerActivity.this).historyDao().clear();
                                AudioDatabase.getInstance(PlayerActivity.this).historyDao().save(history);
                            }
                        }
                    }
                }
            }
        };
        thread.start();
    }

    @Override
    protected void updateProgress() {
        int currentPosition = getCurrentPosition();
        saveHistory(false);
        // Only once after the activity starts or restarts, while playing, it sends pause and then
        // play through the controller. Flipping isFirst stops it from repeating on later ticks.
        if (isFirst && lastPlaybackState != null && lastPlaybackState.getState() == PlaybackStateCompat.STATE_PLAYING
                && MediaControllerCompat.getMediaController(this) != null) {
            MediaControllerCompat.getMediaController(this).getTransportControls().pause();
            MediaControllerCompat.getMediaController(this).getTransportControls().play();
            isFirst = !isFirst;
        }

        binding.seekBar.setProgress(currentPosition);
    }

    /**
     * Re-armed in onRestart so the one-time pause/play in updateProgress runs again after
     * returning to the activity.
     */
    private boolean isFirst = true;

    @Override
    protected void onRestart() {
        super.onRestart();
        isFirst = true;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Caps the shown time at realLength; e.g. progress 70 000 with realLength 60 000 shows
        // 1:00.
        progress = Math.min(progress, realLength);
        binding.time.setText(DateUtils.formatElapsedTime(progress / 1000));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeks to the released position, capped at realLength, then restarts the scheduled
        // updates that drive the bar.
        int progress = Math.min(seekBar.getProgress(), realLength);
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(this);
        if (controller != null && controller.getTransportControls() != null) {
            controller.getTransportControls().seekTo(progress);
        }
        scheduleUpdate();
    }
}
