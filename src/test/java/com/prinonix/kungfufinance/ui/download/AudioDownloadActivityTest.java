/*
 * Drives the downloads screen under Robolectric over rows written straight into the download DAO.
 * Each test readies the player, stores one or two audios built by download with a chosen state,
 * builds the screen from a plain intent, and then waits on, taps and finds views through the
 * shared ContentScreens helpers. The tests expect an audio stored with state 1 to be listed under
 * its genre name and one stored with state 0 to be counted on the 下载中 tab.
 */
package com.prinonix.kungfufinance.ui.download;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.prinonix.kungfufinance.R;

import com.prinonix.kungfufinance.bean.DownloadAudio;
import com.prinonix.kungfufinance.bean.GenreType;
import com.prinonix.kungfufinance.database.DownloadAudioDAO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.prinonix.kungfufinance.ui.ContentScreens.shows;
import static org.junit.Assert.assertTrue;

import com.prinonix.kungfufinance.ui.ContentScreens;

/**
 * The downloads screen as the home tab opens it, over the downloads the app has stored.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioDownloadActivityTest {

    /**
     * Fixes every field except id, title and state, so each download made here falls under the one
     * genre 宏观课 (channel type, genre id 3), which the tests tap by that name.
     */
    private static DownloadAudio download(int id, String title, int state) {
        DownloadAudio audio = new DownloadAudio.Builder().setId(id).setTitle(title).setAuthor("张老师")
                .setUrl("http://127.0.0.1/audio/" + id + ".mp3").setLength(300).setSize(4096)
                .setGenreType(GenreType.CHANNEL.getType()).setGenreId(3).setGenreName("宏观课").build();
        // The state goes on after building; the tests pass 1 for a finished download and 0 for one
        // still running.
        audio.setDownloadState(state);
        return audio;
    }

    @Test
    public void downloadedAndInProgressAudiosAreListedApart() throws Exception {
        // Each test readies the player on the test application before it stores rows or builds a
        // screen.
        ContentScreens.playerReady(RuntimeEnvironment.getApplication());
        DownloadAudioDAO.INSTANCE.updateOrInsert(download(1, "第一课", 1));
        DownloadAudioDAO.INSTANCE.updateOrInsert(download(2, "第二课", 0));

        AudioDownloadActivity activity = Robolectric.buildActivity(AudioDownloadActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AudioDownloadActivity.class)).setup().get();
        // Both rows must be on screen: the finished chapter by title, and the running one as a
        // count of one on its tab.
        ContentScreens.await(() -> shows(activity, "第一课") && shows(activity, "下载中(1)"));

        // The genre's batch delete names each chapter.
        ContentScreens.tap(activity, "宏观课");
        // started hands back the activity that the previous tap launched, here the genre screen
        // opened from 宏观课.
        ContentScreens.tap(ContentScreens.started(DownloadGenreActivity.class), "批量删除");
        BatchDeleteActivity delete = ContentScreens.started(BatchDeleteActivity.class);
        ContentScreens.await(() -> shows(delete, "第一课"));
    }

    @Test
    public void pickingEveryChapterChecksSelectAll() throws Exception {
        ContentScreens.playerReady(RuntimeEnvironment.getApplication());
        DownloadAudioDAO.INSTANCE.updateOrInsert(download(1, "第一课", 1));

        AudioDownloadActivity activity = Robolectric.buildActivity(AudioDownloadActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AudioDownloadActivity.class)).setup().get();
        ContentScreens.await(() -> shows(activity, "宏观课"));
        ContentScreens.tap(activity, "宏观课");
        ContentScreens.tap(ContentScreens.started(DownloadGenreActivity.class), "批量删除");
        BatchDeleteActivity delete = ContentScreens.started(BatchDeleteActivity.class);
        ContentScreens.await(() -> shows(delete, "第一课"));

        // The screen finds its 全选 box by id; a row's box of the same id must not stand in for it.
        ContentScreens.tap(delete, "第一课");
        // The cast holds only if the view carrying the 全选 text is the checkbox itself.
        CheckBox selectAll = (CheckBox) ContentScreens.find(delete.getWindow().getDecorView(), "全选");
        // With one chapter stored, tapping its row selects every chapter, so select-all has to end
        // up checked.
        assertTrue(selectAll.isChecked());
    }

    @Test
    public void aRowsDeleteIconTakesItOffTheInProgressList() throws Exception {
        ContentScreens.playerReady(RuntimeEnvironment.getApplication());
        DownloadAudioDAO.INSTANCE.updateOrInsert(download(2, "第二课", 0));

        AudioDownloadActivity activity = Robolectric.buildActivity(AudioDownloadActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AudioDownloadActivity.class)).setup().get();
        ContentScreens.await(() -> shows(activity, "下载中(1)") && shows(activity, "第二课"));
        ContentScreens.tap(activity, "下载中(1)");

        View row = ContentScreens.find(activity.getWindow().getDecorView(), "第二课");
        // Climbs from the title's text view through its parents to the first one that holds a
        // delete icon, taken as the row; the loop assumes such a parent exists.
        while (row.findViewById(R.id.delete) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.delete).performClick();
        // Waits until the title has left the screen after the icon's click.
        ContentScreens.await(() -> !shows(activity, "第二课"));
    }
}
