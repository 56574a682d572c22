/*
 * Drives the music service as the screens do and checks queue navigation, resuming from history,
 * speed, seek, pause, playing a downloaded file and a load that fails. setUp gives MusicProvider
 * three 300-second tracks under one genre, creates the service, records each published state
 * through a controller, and takes the session's callback by reflection. The tests call that
 * callback in place of transport controls. They then poll with LoopbackServer.await until the
 * state and the media player's data source match.
 */
package com.prinonix.kungfufinance.audio;

import android.app.Application;
import android.media.MediaPlayer;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.prinonix.kungfufinance.audio.db.AudioDatabase;
import com.prinonix.kungfufinance.audio.model.AudioPlay;
import com.prinonix.kungfufinance.audio.model.History;
import com.prinonix.kungfufinance.audio.model.MusicProvider;
import com.prinonix.kungfufinance.bean.DownloadAudio;
import com.prinonix.kungfufinance.cache.CacheManager;
import com.prinonix.kungfufinance.database.DownloadAudioDAO;
import com.welnetro.LoopbackServer;
import com.welnetro.core.utils.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The player service as the screens drive it: a queue handed to MusicProvider, then the session's
 * transport controls. Robolectric's media controller doesn't carry transport controls to a session,
 * so they go to the session's callback as the controller would hand them on; the state comes back
 * through the controller, the source through the media player's shadow.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicServiceTest {
    /**
     * Each play request passes this genre under EXTRA_MEDIA_PLAY_GENRE with the media id.
     */
    private static final String GENRE = "日报";

    private MediaControllerCompat controller;
    private MusicService service;
    /**
     * The session's own callback; the tests call it directly.
     */
    private MediaSession.Callback transport;
    /**
     * The state as the session last published it (the controller's own getter moves a playing
     * position on by the clock and caps it at the metadata's duration).
     */
    private volatile PlaybackStateCompat state;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Util.getInstance().setContext(app);
        List<AudioPlay> plays = new ArrayList<>();
        // Ids 1 to 3 become the media ids "1" to "3". Each URL gets 300,000 ms of media info,
        // matching the length of 300 set on its play.
        for (int id = 1; id <= 3; id++) {
            String url = "http://127.0.0.1/audio/" + id + ".mp3";
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(300_000, 0));
            plays.add(new AudioPlay.Builder().setId(id).setTitle("第" + id + "期").setAudio(url).setLength(300).setGenre(GENRE).build());
        }
        MusicProvider.getInstance().addMusic(GENRE, plays);
        // Only created, so the queue must already be in MusicProvider.
        service = Robolectric.buildService(MusicService.class).create().get();
        controller = new MediaControllerCompat(app, service.getSessionToken());
        controller.registerCallback(new MediaControllerCompat.Callback() {
            @Override
            public void onPlaybackStateChanged(PlaybackStateCompat newState) {
                state = newState;
            }
        });
        // Same reflection path as in the mini bar test: compat session, framework session,
        // handler, wrapped callback.
        MediaSession session = (MediaSession) ((MediaSessionCompat) field(service, MusicService.class, "session")).getMediaSession();
        Object handler = field(session, MediaSession.class, "mCallback");
        transport = (MediaSession.Callback) field(handler, handler.getClass(), "mCallback");
    }

    private static Object field(Object owner, Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * Null until the service has made a player.
     */
    private DataSource source() throws Exception {
        MediaPlayer player = (MediaPlayer) field(service, MusicService.class, "player");
        return player == null ? null : shadowOf(player).getDataSource();
    }

    private static Bundle extras() {
        Bundle extras = new Bundle();
        extras.putString(MusicService.EXTRA_MEDIA_PLAY_GENRE, GENRE);
        return extras;
    }

    /**
     * Returns only once the track plays, so the steps after it can read state without a null
     * check.
     */
    private void play(String mediaId) throws Exception {
        transport.onPlayFromMediaId(mediaId, extras());
        LoopbackServer.await(() -> playing(mediaId));
    }

    private boolean playing(String mediaId) throws Exception {
        return state != null && state.getState() == PlaybackStateCompat.STATE_PLAYING
                && (DataSource.toDataSource("http://127.0.0.1/audio/" + mediaId + ".mp3").equals(source())
                || DataSource.toDataSource(new File(CacheManager.getDownloadFilePath("http://127.0.0.1/audio/" + mediaId + ".mp3")).getAbsolutePath()).equals(source()));
    }

    @Test
    public void nextAndPreviousStayWithinTheQueue() throws Exception {
        play("1");
        // Skipping back from the first track keeps it playing, and the state then offers no
        // skip-to-previous action.
        transport.onSkipToPrevious();
        LoopbackServer.await(() -> playing("1") && (state.getActions() & PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS) == 0);

        transport.onSkipToNext();
        LoopbackServer.await(() -> playing("2"));
        transport.onSkipToNext();
        // Track 3 is the last, so the state offers no skip-to-next action, and the next skip stays
        // on 3.
        LoopbackServer.await(() -> playing("3") && (state.getActions() & PlaybackStateCompat.ACTION_SKIP_TO_NEXT) == 0);

        transport.onSkipToNext();
        LoopbackServer.await(() -> playing("3"));
        transport.onSkipToPrevious();
        LoopbackServer.await(() -> playing("2"));
    }

    @Test
    public void anAudioResumesWhereItsHistoryStopped() throws Exception {
        // History(2, 42) for track 2: the test expects a position of at least 42,000 ms and a
        // duration extra equal to the 300,000 ms of media info.
        AudioDatabase.getInstance(RuntimeEnvironment.getApplication()).historyDao().save(new History(2, 42));
        play("2");
        assertTrue(state.getPosition() >= 42_000);
        assertEquals(300_000, state.getExtras().getLong(MusicService.PLAYBACK_STATE_DURATION));

        // Track 1 has no saved history, so it must start under 1,000 ms; the callback is called
        // directly so the wait can add the position check.
        transport.onPlayFromMediaId("1", extras());
        LoopbackServer.await(() -> playing("1") && state.getPosition() < 1_000);
    }

    @Test
    public void speedSeekAndPauseReachTheState() throws Exception {
        play("1");
        Bundle speed = new Bundle();
        speed.putFloat(MusicService.CUSTOM_ACTION_SET_SPEED_KEY, 1.5f);
        transport.onCustomAction(MusicService.CUSTOM_ACTION_SET_SPEED, speed);
        // 1.5 is exact in float, so == is enough here.
        LoopbackServer.await(() -> state.getPlaybackSpeed() == 1.5f);

        // The seek is in milliseconds: 120,000 is two minutes into the 300,000 ms track.
        transport.onSeekTo(120_000);
        LoopbackServer.await(() -> state.getPosition() >= 120_000);
        transport.onPause();
        LoopbackServer.await(() -> state.getState() == PlaybackStateCompat.STATE_PAUSED);
    }

    @Test
    public void aDownloadedAudioPlaysFromItsFile() throws Exception {
        String url = "http://127.0.0.1/audio/3.mp3";
        // A 16-byte file is written at the path that CacheManager gives for the URL.
        File file = new File(CacheManager.getDownloadFilePath(url));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[16]);
        }
        // The URL itself fails to load, so playback can succeed only from the file, which has
        // 300,000 ms of media info.
        ShadowMediaPlayer.addException(DataSource.toDataSource(url), new java.io.IOException("no network"));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(300_000, 0));
        DownloadAudio download = new DownloadAudio.Builder().setId(3).setUrl(url).setTitle("第3期").build();
        download.setDownloadState(1);
        // The record for id 3 and this URL is saved with download state 1.
        DownloadAudioDAO.INSTANCE.updateOrInsert(download);

        play("3");
        // play() accepts either source, so this assertion is what pins playback to the file.
        assertEquals(DataSource.toDataSource(file.getAbsolutePath()), source());
    }

    @Test
    public void anAudioThatCannotBeLoadedEndsInError() throws Exception {
        // Loading track 2 throws, so the state must reach STATE_ERROR; play() is not used because
        // it waits for STATE_PLAYING.
        ShadowMediaPlayer.addException(DataSource.toDataSource("http://127.0.0.1/audio/2.mp3"), new java.io.IOException("no network"));
        transport.onPlayFromMediaId("2", extras());
        LoopbackServer.await(() -> state != null
                && state.getState() == PlaybackStateCompat.STATE_ERROR);
    }
}
