/*
 * Runs the app's audio playback as a media browser service. A MediaSessionCompat receives
 * transport controls through SessionCallback and drives one MediaPlayer at a time, which
 * playCurrent creates anew for each audio. The queue is the list MusicProvider keeps for a genre,
 * and queueIndex points into it; starting an item takes its start from the saved listening
 * history, and the prepared listener seeks there before playing. Every change goes out through
 * setState, which publishes state, position, speed, allowed actions and duration, while
 * MediaHelper holds the position kept across stop and play.
 */
package com.prinonix.kungfufinance.audio;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaBrowserServiceCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import com.prinonix.kungfufinance.audio.db.AudioDatabase;
import com.prinonix.kungfufinance.audio.model.History;
import com.prinonix.kungfufinance.audio.model.MusicProvider;
import com.prinonix.kungfufinance.audio.utils.MediaHelper;
import com.prinonix.kungfufinance.cache.CacheManager;
import com.prinonix.kungfufinance.database.DownloadAudioDAO;
import com.welnetro.core.utils.LogHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's audio player. AudioBaseActivity connects to it through a MediaBrowserCompat; the
 * screens hand their queues to MusicProvider under a genre and start an audio with
 * playFromMediaId (genre in EXTRA_MEDIA_PLAY_GENRE). It plays the queue through the platform's
 * MediaPlayer: play, pause, stop, seek, previous/next within the queue and the speed custom
 * action. A downloaded audio plays from its file. The state carries the audio's duration in ms
 * under PLAYBACK_STATE_DURATION; the metadata is the queue item's.
 */
public class MusicService extends MediaBrowserServiceCompat {
    private static final String TAG = LogHelper.makeLogTag(MusicService.class);

    public static final String EXTRA_MEDIA_PLAY_GENRE = "EXTRA_MEDIA_PLAY_GENRE";
    public static final String CUSTOM_ACTION_SET_SPEED = "custom action set speed";
    public static final String CUSTOM_ACTION_SET_SPEED_KEY = "custom action set speed key";
    public static final String PLAYBACK_STATE_DURATION = "PLAYBACK_STATE_DURATION";
    /**
     * The single browse root; children are looked up by genre, so clients pass a genre as
     * parentId.
     */
    private static final String ROOT_ID = "__ROOT__";

    private MediaSessionCompat session;
    /**
     * Null whenever no audio is loaded; each audio gets a new player, and releasePlayer drops the
     * old one.
     */
    private MediaPlayer player;
    /**
     * True only from the prepared callback until the next release; before that the player is not
     * asked for its position or duration.
     */
    private boolean prepared;
    /**
     * Where the audio starts once prepared (ms).
     */
    private long startPosition;
    /**
     * Kept across audios, applied at each start on API 23 and up, and reported as the rate only
     * while playing.
     */
    private float speed = 1.0f;
    private int state = PlaybackStateCompat.STATE_NONE;

    private String genre;
    private List<MediaMetadataCompat> queue = new ArrayList<>();
    /**
     * -1 until an audio is chosen; current returns null for any index outside the queue.
     */
    private int queueIndex = -1;

    @Override
    public void onCreate() {
        super.onCreate();
        // Both flags let media buttons and transport controls reach SessionCallback, and the token
        // is set so browsers can connect to the session.
        session = new MediaSessionCompat(this, TAG);
        session.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
        session.setCallback(new SessionCallback());
        setSessionToken(session.getSessionToken());
        session.setActive(true);
    }

    @Override
    public void onDestroy() {
        // The player is released before the session, so none of its listeners publishes state to a
        // released session.
        releasePlayer();
        session.setActive(false);
        session.release();
        super.onDestroy();
    }

    @Nullable
    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, @Nullable Bundle rootHints) {
        return new BrowserRoot(ROOT_ID, null);
    }

    /**
     * A genre's children are the queue that the screens handed to MusicProvider under it.
     */
    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        // A genre MusicProvider does not know gives an empty result, not an error.
        List<MediaBrowserCompat.MediaItem> items = new ArrayList<>();
        List<MediaMetadataCompat> list = MusicProvider.getInstance().getMusicsByGenre(parentId);
        if (list != null) {
            for (MediaMetadataCompat metadata : list) {
                items.add(new MediaBrowserCompat.MediaItem(metadata.getDescription(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));
            }
        }
        result.sendResult(items);
    }

    private MediaMetadataCompat current() {
        return queueIndex >= 0 && queueIndex < queue.size() ? queue.get(queueIndex) : null;
    }

    private int currentId() {
        MediaMetadataCompat metadata = current();
        // Media ids are decimal int text, as MediaMetadataFactory writes them; -1 means nothing is
        // current.
        return metadata == null ? -1 : Integer.parseInt(metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID));
    }

    /**
     * Where this audio stopped last time (ms), from the saved history, else 0.
     */
    private long savedPosition(int mediaId) {
        // History positions are seconds, so 90 becomes 90000 ms; the first entry with the id wins.
        List<History> histories = AudioDatabase.getInstance(this).historyDao().find();
        if (histories != null) {
            for (History history : histories) {
                if (history.getId() == mediaId) {
                    return history.getPosition() * 1000L;
                }
            }
        }
        return 0;
    }

    /**
     * A downloaded audio plays from its file, any other from its address.
     */
    private String source(MediaMetadataCompat metadata) {
        String url = metadata.getString(MediaMetadataFactory.KEY_SOURCE);
        if (DownloadAudioDAO.INSTANCE.isAudioDownload(currentId())) {
            File file = new File(CacheManager.getDownloadFilePath(url));
            if (file.exists()) {
                return file.getAbsolutePath();
            }
        }
        return url;
    }

    private void playCurrent(long position) {
        MediaMetadataCompat metadata = current();
        if (metadata == null) {
            return;
        }
        releasePlayer();
        session.setMetadata(metadata);
        // Kept in the field, not the parameter, so a seek that arrives while buffering replaces
        // where the prepared audio starts.
        startPosition = position;
        player = new MediaPlayer();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).setUsage(AudioAttributes.USAGE_MEDIA).build());
        }
        player.setOnPreparedListener(mp -> {
            prepared = true;
            // A start at zero, or at or past the end, plays from the beginning: a saved 90000 ms
            // in a 60000 ms audio starts at 0.
            long from = startPosition > 0 && startPosition < mp.getDuration() ? startPosition : 0;
            if (from > 0) {
                mp.seekTo((int) from);
            }
            start(from);
        });
        player.setOnCompletionListener(mp -> onCompletion());
        // Returning true tells MediaPlayer the error is handled, so the completion listener does
        // not also run.
        player.setOnErrorListener((mp, what, extra) -> {
            LogHelper.e(TAG, "media player error ", what, " ", extra);
            releasePlayer();
            setState(PlaybackStateCompat.STATE_ERROR, 0);
            return true;
        });
        try {
            player.setDataSource(source(metadata));
            setState(PlaybackStateCompat.STATE_BUFFERING, position);
            player.prepareAsync();
        } catch (Exception e) {
            LogHelper.e(TAG, e, "cannot play ", metadata.getString(MediaMetadataFactory.KEY_SOURCE));
            releasePlayer();
            setState(PlaybackStateCompat.STATE_ERROR, 0);
        }
    }

    /**
     * position: where playback goes on from (a seek may not have landed yet).
     */
    private void start(long position) {
        // Below API 23 the speed is not applied and playback runs at normal rate, though the state
        // still reports the speed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
        player.start();
        setState(PlaybackStateCompat.STATE_PLAYING, position);
    }

    /**
     * The next audio of the queue follows; after the last one playback stops at its start.
     */
    private void onCompletion() {
        // At the end of an audio the next one starts at its beginning, not from its saved history.
        if (queueIndex + 1 < queue.size()) {
            queueIndex++;
            playCurrent(0);
        } else {
            releasePlayer();
            // Resetting the kept position makes a later play after the queue has ended begin at 0.
            MediaHelper.setCurrentPosition(0);
            setState(PlaybackStateCompat.STATE_STOPPED, 0);
        }
    }

    private long position() {
        // Before prepare, the position reported is where the audio is set to start.
        return player != null && prepared ? player.getCurrentPosition() : startPosition;
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
    }

    private void setState(int newState, long position) {
        state = newState;
        Bundle extras = new Bundle();
        // A prepared player gives ms directly; otherwise the item's duration in seconds is scaled,
        // so 300 becomes 300000, and no item gives 0.
        extras.putLong(PLAYBACK_STATE_DURATION, player != null && prepared ? player.getDuration()
                : current() == null ? 0 : current().getLong(MediaMetadataCompat.METADATA_KEY_DURATION) * 1000);
        long actions = PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_PLAY
                | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_STOP | PlaybackStateCompat.ACTION_SEEK_TO
                | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID;
        // Skip actions follow the index: at index 0 of 3 only next is offered, and at index 2 only
        // previous.
        if (queueIndex > 0) actions |= PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS;
        if (queueIndex + 1 < queue.size()) actions |= PlaybackStateCompat.ACTION_SKIP_TO_NEXT;
        // Rate 0 outside playing tells controllers the position is not moving; the realtime stamp
        // lets them extrapolate while playing.
        session.setPlaybackState(new PlaybackStateCompat.Builder()
                .setActions(actions)
                .setState(newState, position, newState == PlaybackStateCompat.STATE_PLAYING ? speed : 0, SystemClock.elapsedRealtime())
                .setExtras(extras)
                .build());
    }

    private final class SessionCallback extends MediaSessionCompat.Callback {
        /**
         * Plays the audio from the genre's queue (EXTRA_MEDIA_PLAY_GENRE), from where its history
         * says listening stopped.
         */
        @Override
        public void onPlayFromMediaId(String mediaId, Bundle extras) {
            // No extras keeps the current genre. Genre, queue and index change only once the id is
            // found, so an unknown genre or id leaves playback as it is.
            String newGenre = extras == null ? genre : extras.getString(EXTRA_MEDIA_PLAY_GENRE);
            List<MediaMetadataCompat> list = MusicProvider.getInstance().getMusicsByGenre(newGenre);
            if (list == null) {
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                if (TextUtils.equals(mediaId, list.get(i).getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID))) {
                    genre = newGenre;
                    queue = list;
                    queueIndex = i;
                    // An id that never played starts at 0.
                    playCurrent(savedPosition(Integer.parseInt(mediaId)));
                    return;
                }
            }
        }

        @Override
        public void onPlay() {
            // A prepared player resumes where it is, and a released one is rebuilt from the kept
            // position, so play after stop goes on from there; a player still buffering is left
            // alone.
            if (player != null && prepared) {
                start(player.getCurrentPosition());
            } else if (player == null && current() != null) {
                playCurrent(MediaHelper.getCurrentPosition());
            }
        }

        @Override
        public void onPause() {
            // Pausing a player that is buffering or already paused does nothing and publishes no
            // state.
            if (player != null && prepared && player.isPlaying()) {
                player.pause();
                setState(PlaybackStateCompat.STATE_PAUSED, player.getCurrentPosition());
            }
        }

        @Override
        public void onStop() {
            // The position is saved before release because position() needs the player; a later
            // play rebuilds from it.
            MediaHelper.setCurrentPosition(position());
            releasePlayer();
            setState(PlaybackStateCompat.STATE_STOPPED, MediaHelper.getCurrentPosition());
        }

        @Override
        public void onSeekTo(long pos) {
            // A seek before prepare only moves startPosition, which the prepared callback applies.
            if (player != null && prepared) {
                player.seekTo((int) pos);
                setState(state, pos);
            } else {
                startPosition = pos;
            }
        }

        /**
         * At the last audio there is no next one: playback goes on as it is.
         */
        @Override
        public void onSkipToNext() {
            if (queueIndex + 1 < queue.size()) {
                queueIndex++;
                playCurrent(0);
            }
        }

        /**
         * At the first audio, previous plays it again from its start.
         */
        @Override
        public void onSkipToPrevious() {
            if (queueIndex > 0) {
                queueIndex--;
            }
            playCurrent(0);
        }

        @Override
        public void onCustomAction(String action, Bundle extras) {
            if (CUSTOM_ACTION_SET_SPEED.equals(action) && extras != null) {
                speed = extras.getFloat(CUSTOM_ACTION_SET_SPEED_KEY, 1.0f);
                // While playing, start runs again to apply and publish the new speed; otherwise
                // the state is republished and the speed takes effect at the next start.
                if (player != null && prepared && player.isPlaying()) {
                    start(player.getCurrentPosition());
                } else {
                    setState(state, position());
                }
            }
        }
    }
}
