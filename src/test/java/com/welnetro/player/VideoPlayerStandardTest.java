/*
 * Robolectric tests drive VideoPlayerStandard through a recording engine that setMediaPlayer hands
 * it, clicking its start button and calling the engine-side callbacks onPrepared and
 * onAutoCompletion by hand. One test follows play, pause and end of playback. The other gives the
 * player rank data and checks that a start click stops before the engine prepares and shows a
 * dialog instead. Each test sets Util's context first and releases all videos afterwards.
 */
package com.welnetro.player;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.ContextThemeWrapper;
import android.view.Surface;

import com.welnetro.core.utils.Util;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerStandardTest {

    /**
     * A media engine that records what it is asked and reports back only when the test says so.
     */
    static class RecordingPlayer extends IMediaPlayer {
        /**
         * Holds whatever currentDataSource was when prepare ran; it stays null if prepare is never
         * reached, which the rank test relies on.
         */
        Object prepared;
        boolean playing;

        @Override public void setSurface(Surface surface) { }
        @Override public void prepare() { prepared = currentDataSource; }
        @Override public void start() { playing = true; }
        @Override public void pause() { playing = false; }
        /**
         * Fixed answers, so the test can compare getCurrentPositionWhenPlaying with exactly 1000.
         */
        @Override public long getCurrentPosition() { return 1000; }
        @Override public long getDuration() { return 5000; }
        @Override public void setVolume(float leftVolume, float rightVolume) { }
        @Override public boolean isPlaying() { return playing; }
        @Override public void seekTo(long time) { }
        @Override public void release() { playing = false; }
        @Override public void setCircle(boolean circle) { }
    }

    @Before
    public void setUp() {
        // The application hands its context to Util when it starts; the player's toasts use it.
        Util.getInstance().setContext(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // setMediaPlayer is a static setter, so players from one test are released here before the
        // next test installs its own engine.
        VideoPlayer.releaseAllVideos();
    }

    @Test
    public void playsThroughTheEngineAndReportsTheEnd() {
        RecordingPlayer engine = new RecordingPlayer();
        VideoPlayerStandard.setMediaPlayer(engine);
        VideoPlayerStandard player = new VideoPlayerStandard(RuntimeEnvironment.getApplication());
        boolean[] ended = {false};
        player.setPlayBackListener(() -> ended[0] = true);
        player.setAllowNetwork(true);
        player.setUp("http://127.0.0.1:1/v.mp4", VideoPlayer.SCREEN_WINDOW_NORMAL);

        // The first click only hands the URL to the engine's prepare; nothing plays until the test
        // calls onPrepared, which stands for the engine reporting back.
        player.startButton.performClick();
        assertEquals("http://127.0.0.1:1/v.mp4", engine.prepared);
        player.onPrepared();
        assertTrue(player.isPlaying());
        assertEquals(1000, player.getCurrentPositionWhenPlaying());

        // A second click on a playing video pauses it, which the engine records by setting playing
        // to false.
        player.startButton.performClick();
        assertFalse(engine.playing);

        // Completion is reported the same way an engine would, and it is what fires the listener
        // set above.
        player.onAutoCompletion();
        assertTrue(ended[0]);
    }

    @Test
    public void aVideoAboveTheUsersRankDoesNotStart() {
        RecordingPlayer engine = new RecordingPlayer();
        VideoPlayerStandard.setMediaPlayer(engine);
        VideoPlayerStandard player = new VideoPlayerStandard(RuntimeEnvironment.getApplication());
        player.setAllowNetwork(true);
        player.setData(true, 3, 1, "12");
        // The offer is an AppCompat AlertDialog, so the player gets a context wrapped in an
        // AppCompat theme rather than the bare application.
        player.setContext(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat_Light));
        player.setUp("http://127.0.0.1:1/v.mp4", VideoPlayer.SCREEN_WINDOW_NORMAL);

        player.startButton.performClick();
        // A null here shows the engine's prepare was never called, so the rank check ran before
        // playback.
        assertEquals(null, engine.prepared);
        // It offers the goods that raise the rank.
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("去兑换", offer.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }
}
