/*
 * Exercises the app's DAOs against the one database that DbHelper holds: read articles, cached
 * banners and index data, download records and genre order. It also covers old article and book
 * downloads, and the two paths that move old downloads into audio_download. setUp empties every
 * table the checks touch. The checks run in order inside one test, so later steps rely on what
 * earlier steps left, such as the batch item and the already moved ids.
 */
package com.prinonix.kungfufinance.database;

import com.prinonix.kungfufinance.bean.AudioDownload;
import com.prinonix.kungfufinance.bean.Banner;
import com.prinonix.kungfufinance.bean.BatchDownloadItem;
import com.prinonix.kungfufinance.bean.DownloadAudio;
import com.prinonix.kungfufinance.bean.GenreType;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.Util;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The DAOs keep one database handle for the life of the process, so all their checks run in one
 * test against the same database.
 */
@RunWith(RobolectricTestRunner.class)
public class DaoTest {

    @Before
    public void setUp() {
        // The application context is set before any table is opened.
        Util.getInstance().setContext(RuntimeEnvironment.getApplication());
        // The database outlives a test in this process: start from empty tables.
        for (String table : new String[]{"TABLE_READ_ARTICLE", "TABLE_BANNER", "TABLE_INDEX", "TABLE_DOWNLOAD_AUDIO",
                "table_book", "audio_download", "audio_order"}) {
            // Deleting with a null where clause removes all rows while the table itself stays.
            DbHelper.getInstance().getWritableDatabase().delete(table, null, null);
        }
    }

    @Test
    public void daosStoreUpdateAndReadBackRows() throws Exception {
        // read articles: stored once, however often they are marked
        assertFalse(ArticleDAO.isExist(11));
        // Marking the same id twice must still leave one row.
        ArticleDAO.insertReadArticle(11);
        ArticleDAO.insertReadArticle(11);
        assertTrue(ArticleDAO.isExist(11));
        assertEquals(1, count("TABLE_READ_ARTICLE"));

        // banners
        List<Banner> banners = JsonUtil.fromJson(new JSONArray(
                "[{\"url\":\"http://127.0.0.1/b.png\",\"click\":\"kungfu://article/1\",\"start_time\":100,\"end_time\":200}]"),
                Banner.class);
        CacheDAO.insertAllBanner(banners);
        // Only one banner was stored, so index 0 is that banner; its click link and end time of
        // 200 come back as parsed.
        Banner banner = CacheDAO.getBanners().get(0);
        assertEquals("kungfu://article/1", banner.getClick());
        assertEquals(200, banner.getEndTime());
        CacheDAO.deleteBanners();
        assertTrue(CacheDAO.getBanners().isEmpty());

        // index cache
        CacheDAO.updateIndex("{\"need_login\":true}");
        assertTrue(CacheDAO.getIndexData().getJSONObject("INDEX_JSON").getBoolean("need_login"));

        // downloads: inserted, then updated in place by audio id
        DownloadAudio audio = new DownloadAudio.Builder().setId(5).setTitle("第五讲").setUrl("http://127.0.0.1/5.mp3")
                .setSize(2048).setGenreType(GenreType.BOOK.getType()).setGenreId(9).build();
        // Stored first with its default state, which does not count as downloaded.
        DownloadAudioDAO.INSTANCE.updateOrInsert(audio);
        assertFalse(DownloadAudioDAO.INSTANCE.isAudioDownload(5));
        audio.setDownloadState(1);
        // Same id with state 1: the existing row is updated rather than a second row added, and it
        // now counts as downloaded.
        DownloadAudioDAO.INSTANCE.updateOrInsert(audio);
        assertEquals(1, count("audio_download"));
        assertTrue(DownloadAudioDAO.INSTANCE.isAudioDownload(5));
        // Looked up by genre type and genre id, then by download state 1.
        assertEquals("第五讲", DownloadAudioDAO.INSTANCE.getDownloadAudios(GenreType.BOOK.getType(), 9).get(0).getTitle());
        assertEquals(1, DownloadAudioDAO.INSTANCE.getDownloadAudios(1).size());
        DownloadAudioDAO.INSTANCE.deleteAudioDownloads(Collections.singletonList(audio));
        assertTrue(DownloadAudioDAO.INSTANCE.getAllDownloadAudio().isEmpty());

        // genre order: updated in place
        DownloadAudioDAO.INSTANCE.updateGenreOrder(2, 9, 3);
        DownloadAudioDAO.INSTANCE.updateGenreOrder(2, 9, 4);
        assertEquals(4, DownloadAudioDAO.INSTANCE.findGenreOrder(2, 9));
        assertEquals(1, count("audio_order"));

        // old-style article downloads
        AudioDownload old = new AudioDownload(21, "旧文章", "作者", "http://127.0.0.1/21.mp3", 1024, 60);
        AudioDownloadDAO.insert(old);
        // Inserted but not yet done, so it is not counted as downloaded until the update below
        // sets the done state.
        assertFalse(AudioDownloadDAO.isArticleAudioDownload(21));
        old.setDownloadState(AudioDownload.DOWNLOAD_STATE_DONE);
        AudioDownloadDAO.update(old);
        assertTrue(AudioDownloadDAO.isArticleAudioDownload(21));
        assertEquals("旧文章", AudioDownloadDAO.getDownloadAudios(1).get(0).getArticleTitle());

        // migration 6 -> 7 moves old article and finished book downloads into audio_download
        BatchDownloadItem item = new BatchDownloadItem();
        item.setId(31);
        item.setTitle("第三十一讲");
        item.setDownloadState(1);
        BookDAO.update(item);
        // Article 21 and book item 31 move across and both old tables end empty. Neither had a
        // genre, so both land under UNKNOWN with genre id 0, which makes 2.
        DownloadAudioDAO.INSTANCE.migrateDatabase6To7();
        assertEquals(0, count("TABLE_DOWNLOAD_AUDIO"));
        assertEquals(0, count("table_book"));
        assertTrue(DownloadAudioDAO.INSTANCE.isAudioDownload(21));
        assertTrue(DownloadAudioDAO.INSTANCE.isAudioDownload(31));
        assertEquals(2, DownloadAudioDAO.INSTANCE.getDownloadAudios(GenreType.UNKNOWN.getType(), 0).size());

        // an old article download that was not finished moves over as still to be downloaded
        AudioDownload unfinished = new AudioDownload(22, "未下完", "作者", "http://127.0.0.1/22.mp3", 1024, 60);
        AudioDownloadDAO.insert(unfinished);
        unfinished.setDownloadState(AudioDownload.DOWNLOAD_STATE_PAUSE);
        AudioDownloadDAO.update(unfinished);
        // Run a second time with only article 22 in the old table; a paused record arrives with
        // state 0.
        DownloadAudioDAO.INSTANCE.migrateDatabase6To7();
        assertEquals(0, count("TABLE_DOWNLOAD_AUDIO"));
        assertFalse(DownloadAudioDAO.INSTANCE.isAudioDownload(22));
        // State 1 still holds the two records moved by the first run, 21 and 31.
        assertEquals(2, DownloadAudioDAO.INSTANCE.getDownloadAudios(1).size());
        List<DownloadAudio> notDownloaded = DownloadAudioDAO.INSTANCE.getDownloadAudios(0);
        assertEquals(1, notDownloaded.size());
        assertEquals(22, notDownloaded.get(0).getId());
        assertEquals(0, notDownloaded.get(0).getDownloadState());

        // the old conversion stores the old article and finished book downloads before clearing their tables
        AudioDownload kept = new AudioDownload(23, "旧下载", "作者", "http://127.0.0.1/23.mp3", 1024, 60);
        AudioDownloadDAO.insert(kept);
        kept.setDownloadState(AudioDownload.DOWNLOAD_STATE_DONE);
        AudioDownloadDAO.update(kept);
        // Reuses the earlier batch item under a new id, so it keeps state 1.
        item.setId(32);
        BookDAO.update(item);
        // versionCompat empties both old tables as the migration does, and moves 23 and 32 across.
        AudioDownloadDAO.INSTANCE.versionCompat();
        assertEquals(0, count("TABLE_DOWNLOAD_AUDIO"));
        assertEquals(0, count("table_book"));
        assertTrue(DownloadAudioDAO.INSTANCE.isAudioDownload(23));
        assertTrue(DownloadAudioDAO.INSTANCE.isAudioDownload(32));
    }

    private static int count(String table) {
        // Table names here are fixed strings from this test. count(*) yields one row, reached with
        // moveToFirst, and try-with-resources closes the cursor.
        try (android.database.Cursor cursor = DbHelper.getInstance().getReadableDatabase()
                .rawQuery("select count(*) from " + table, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
