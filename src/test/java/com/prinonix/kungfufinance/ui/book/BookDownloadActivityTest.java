/*
 * Opens a book's batch download screen straight from its intent, with no server, and checks the
 * vertical order of its parts. The book is parsed from JSON with JsonUtil and wrapped in a
 * BatchDownload for BookDownloadActivity.newIntent. Once the chapter and the selected count "已选0个"
 * are on screen, the test expects the tool bar above the chapter and the count below both.
 */
package com.prinonix.kungfufinance.ui.book;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.BatchDownload;
import com.prinonix.kungfufinance.bean.Book;
import com.prinonix.kungfufinance.ui.ContentScreens;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.house.HouseIndexTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A book's batch download, opened as the book's 批量下载 opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class BookDownloadActivityTest {

    @Test
    public void theBarStandsAboveTheChaptersAndTheCountBelowThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // One bought chapter with an audio address and size, so the list holds one row and nothing
        // is selected yet.
        Book book = JsonUtil.fromJson(new JSONObject("{\"id\":5,\"name\":\"小狗钱钱\",\"type\":0,\"subed\":true,"
                + "\"items\":[{\"id\":51,\"title\":\"第一章\",\"audio\":\"http://127.0.0.1:1/51.mp3\",\"audio_size\":13}]}"), Book.class);
        BookDownloadActivity activity = Robolectric.buildActivity(BookDownloadActivity.class,
                BookDownloadActivity.newIntent(app, new BatchDownload(book))).setup().get();
        // Positions are read only after layout has placed both views inside the window.
        ContentScreens.await(() -> ContentScreens.onScreen(activity, "第一章") && ContentScreens.onScreen(activity, "已选0个"));

        View bar = activity.findViewById(R.id.tool_bar);
        TextView chapter = ContentScreens.find(activity.getWindow().getDecorView(), "第一章");
        TextView count = ContentScreens.find(activity.getWindow().getDecorView(), "已选0个");
        assertTrue(HouseIndexTest.below(bar, chapter));
        assertTrue(HouseIndexTest.below(bar, count) && HouseIndexTest.below(chapter, count));
    }
}
