/*
 * Runs a download end to end against a loopback server that answers the book request with two
 * chapters whose audio URLs point back at itself, refusing the first with 500 and serving the
 * second's body. The test opens the book through the router, taps 全部下载, and waits for a toast and
 * for the 已下载 mark on the second chapter's row. It then reads the cached file, checks that chapter
 * 51 is not marked downloaded, and opens the downloads screen to find the book listed with one
 * download still running.
 */
package com.prinonix.kungfufinance.ui.download;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.liulishuo.filedownloader.services.FileDownloadService;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.database.DownloadAudioDAO;
import com.prinonix.kungfufinance.ui.ContentScreens;
import com.prinonix.kungfufinance.ui.book.BookActivity;
import com.welnetro.LoopbackServer;
import com.prinonix.kungfufinance.cache.CacheManager;
import com.welnetro.router.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static com.prinonix.kungfufinance.ui.ContentScreens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * A voice book's audios downloaded through the app's downloader from a loopback server: the one
 * served is kept for listening offline and listed on the downloads screen; the one the server
 * refuses is reported and left to the network.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineAudioTest {

    @Test
    public void downloadingABooksAudiosKeepsTheServedOneAndReportsTheRefusedOne() throws Exception {
        // try-with-resources closes the server even when an assertion or wait fails.
        try (LoopbackServer server = new LoopbackServer()) {
            String refused = server.url("/audio/51.mp3");
            String served = server.url("/audio/52.mp3");
            // The served body is 13 bytes in UTF-8 (4 for "ID3 " and 3 for each of the three
            // characters), which matches the audio_size both items declare.
            server.answer("/audio/51.mp3", 500, "").answer("/audio/52.mp3", 200, "ID3 第二章")
                    .answer("/api/books", 200, "{\"status\":0,\"id\":5,\"name\":\"小狗钱钱\",\"type\":0,"
                            + "\"price\":\"9.90\",\"channel_price\":\"-1\",\"subed\":true,\"items\":["
                            + "{\"id\":51,\"title\":\"第一章\",\"audio\":\"" + refused + "\",\"audio_size\":13},"
                            + "{\"id\":52,\"title\":\"第二章\",\"audio\":\"" + served + "\",\"audio_size\":13}]}");
            // The application handed back is the one the rest of the test uses, prepared against
            // this server.
            Application app = ContentScreens.ready(server);
            // A device starts the downloader's service from the manifest when the app binds it.
            Intent service = new Intent(app, FileDownloadService.SeparateProcessService.class);
            // Registers the service's binder for its component, so a bind from the app's
            // downloader receives it.
            shadowOf(app).setComponentNameAndServiceForBindService(service.getComponent(),
                    Robolectric.buildService(FileDownloadService.SeparateProcessService.class, service).create().get().onBind(service));

            // Opens book 5, the id the /api/books answer carries.
            Router.book(5);
            BookActivity book = ContentScreens.started(BookActivity.class);
            ContentScreens.await(() -> shows(book, "第一章"));
            ContentScreens.tap(book, "全部下载");
            // The second chapter's own row (the first is the book's head) shows it downloaded.
            RecyclerView list = book.findViewById(R.id.list);
            // Scrolls so that position 2, the second chapter, gets a bound view holder; an
            // off-screen position can give a null holder.
            list.scrollToPosition(2);
            // The wait needs a toast to have been shown and the second chapter's bound row to
            // carry the 已下载 text.
            ContentScreens.await(() -> ShadowToast.getLatestToast() != null && list.findViewHolderForAdapterPosition(2) != null
                    && ContentScreens.find(list.findViewHolderForAdapterPosition(2).itemView, "已下载") != null);

            // getDownloadFilePath maps the served URL to the file the download wrote; decoded as
            // UTF-8, it must equal the served body exactly.
            assertEquals("ID3 第二章", new String(Files.readAllBytes(new File(CacheManager.getDownloadFilePath(served)).toPath()), "UTF-8"));
            // The refused chapter is not marked downloaded.
            assertFalse(DownloadAudioDAO.INSTANCE.isAudioDownload(51));
            AudioDownloadActivity downloads = Robolectric.buildActivity(AudioDownloadActivity.class,
                    new Intent(app, AudioDownloadActivity.class)).setup().get();
            // The refused chapter still counts as running, so the book appears with 下载中(1).
            ContentScreens.await(() -> shows(downloads, "小狗钱钱") && shows(downloads, "下载中(1)"));
        }
    }
}
