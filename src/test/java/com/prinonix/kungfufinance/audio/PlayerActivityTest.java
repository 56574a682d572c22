/*
 * Drives PlayerActivity under Robolectric with three audio items registered in MusicProvider as
 * one genre's queue. It checks three things: the position label and the speed list, the toolbar's
 * placement above the title, and that taps made before the media session connects leave the screen
 * open. setUp refills the plays list for each test, and each test that needs a queue registers it
 * under the same genre string the items carry.
 */
package com.prinonix.kungfufinance.audio;

import android.app.Application;
import android.content.ComponentName;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.audio.model.AudioPlay;
import com.prinonix.kungfufinance.audio.model.MusicProvider;
import com.prinonix.kungfufinance.audio.player.PlayerActivity;
import com.prinonix.kungfufinance.ui.ContentScreens;
import com.welnetro.house.HouseIndexTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The full player over the queue a screen handed to the player.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    /**
     * Rebuilt by setUp before each test with the items of ids 1 to 3, so index 1 is the second of
     * three.
     */
    private final List<AudioPlay> plays = new ArrayList<>();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ContentScreens.playerReady(app);
        for (int id = 1; id <= 3; id++) {
            // Each item carries the genre string that the tests pass to addMusic, with length 300
            // and an audio address on the loopback host.
            plays.add(new AudioPlay.Builder().setId(id).setTitle("第" + id + "期").setAudio("http://127.0.0.1/audio/" + id + ".mp3")
                    .setLength(300).setGenre("日报").build());
        }
    }

    @Test
    public void theFullPlayerShowsTheAudiosPlaceInItsQueueAndOffersSpeeds() throws Exception {
        MusicProvider.getInstance().addMusic("日报", plays);
        // Metadata for the middle item: index 1 of three items, which the check below expects to
        // be shown as 2/3.
        MediaMetadataCompat metadata = MediaMetadataFactory.build(plays.get(1));
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, PlayerActivity.newIntent(app, metadata)).setup().get();
        // Checked through await rather than right after setup, since the label may be filled in
        // only after the queue is loaded.
        ContentScreens.await(() -> ContentScreens.shows(player, "2/3"));

        ContentScreens.touch(player, "倍速");
        // The speed choices appear as the latest AlertDialog, and its list is read only once that
        // dialog exists.
        ContentScreens.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView speeds = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Five choices, with 1.5x at index 3, the fourth entry.
        assertEquals(5, speeds.getAdapter().getCount());
        assertEquals("1.5x", speeds.getAdapter().getItem(3));
    }

    @Test
    public void theBarStandsAboveTheCoverAndItsTitle() throws Exception {
        MusicProvider.getInstance().addMusic("日报", plays);
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, PlayerActivity.newIntent(app, MediaMetadataFactory.build(plays.get(0))))
                .setup().get();
        View bar = player.findViewById(R.id.tool_bar);
        View title = ContentScreens.find(player.getWindow().getDecorView(), "第1期");
        // The title's height is awaited so the positions compared below come from a finished
        // layout and not from an unmeasured view.
        ContentScreens.await(() -> title.getHeight() > 0);
        assertTrue(HouseIndexTest.below(bar, title));
    }

    @Test
    public void aPlayerOpenedWithoutItsAudioTakesTapsBeforeItsSessionConnects() throws Exception {
        // The music service is not up yet: the player's session stays unconnected.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, MusicService.class));
        // Built from the intent that carries no metadata, so no item is selected either.
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, PlayerActivity.newIntent(app)).setup().get();

        // Each control is used while unconnected; the test passes if none of them throws and the
        // activity does not finish.
        player.findViewById(R.id.previous).performClick();
        player.findViewById(R.id.play).performClick();
        SeekBar seekBar = player.findViewById(R.id.seek_bar);
        player.onStartTrackingTouch(seekBar);
        player.onStopTrackingTouch(seekBar);

        assertFalse(player.isFinishing());
    }
}
