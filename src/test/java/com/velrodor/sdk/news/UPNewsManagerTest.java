/*
 * Tests UPNewsManager.getNewsList against a TafTestServer registered as news_broker. Its
 * getNewsList handler records the ids in the request and answers with two fixed items. mRspRet
 * sets the reply's ret field, so one test can make the server refuse. Another test registers a
 * handler that returns an item of newsType 10 with no media data. request sends the call with ids
 * n1 and n2, then polls the main looper for up to 15 s for the callback.
 */
package com.velrodor.sdk.news;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.velrodor.sdk.TafTestServer;
import com.velrodor.sdk.news.callback.UPNewsListCallback;
import com.velrodor.sdk.news.entity.UPNewsListData;
import com.velrodor.taf.protocol.News.NewsBaseInfo;
import com.velrodor.taf.protocol.News.NewsListInfo;
import com.velrodor.taf.protocol.News.NewsListReq;
import com.velrodor.taf.protocol.News.NewsListRsp;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** News lists from a loopback news server (the "news_broker" servant). */
@RunWith(RobolectricTestRunner.class)
public class UPNewsManagerTest {
    private TafTestServer mServer;
    /**
     * The handler writes these fields on the server's thread while the test reads them on its own,
     * so they are volatile.
     */
    private volatile String[] mSeenIds;
    /**
     * It stays 0 unless a test sets it; serverRefusalIsAnError sets it to 5.
     */
    private volatile int mRspRet;
    private Application mApp;

    @Before
    public void setUp() throws Exception {
        mApp = RuntimeEnvironment.getApplication();
        mServer = new TafTestServer(mApp, "news_broker");
        mServer.on("getNewsList", request -> {
            NewsListReq req = request.get("req", new NewsListReq());
            // Keeps the ids the client actually sent, so the test can check they were passed
            // through unchanged.
            mSeenIds = req.baseInfo.vNewsList;
            NewsListRsp rsp = new NewsListRsp();
            rsp.ret = mRspRet;
            rsp.vList = new NewsListInfo[]{item("n1", "央行降准0.5个百分点"), item("n2", "沪指收涨1.2%")};
            return rsp;
        });
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void newsListArrivesParsed() throws Exception {
        UPNewsListData data = request();
        assertEquals(0, data.getErrorCode());
        assertArrayEquals(new String[]{"n1", "n2"}, mSeenIds);
        assertEquals(2, data.getNewsList().size());
        assertEquals("n1", data.getNewsList().get(0).newsId);
        assertEquals("沪指收涨1.2%", data.getNewsList().get(1).title);
    }

    @Test
    public void serverRefusalIsAnError() throws Exception {
        mRspRet = 5;
        UPNewsListData data = request();
        // A non-zero ret of 5 is expected to reach the callback as error -20000.
        assertEquals(-20000, data.getErrorCode());
    }

    @Test
    public void mediaItemWithoutMediaInfoStillParses() throws Exception {
        // The test relies on this registration taking over from the one made in setUp, since it
        // expects n3 in the reply.
        mServer.on("getNewsList", request -> {
            NewsListInfo media = item("n3", "直播回放");
            // Type 10 with no media fields set; the item must still parse as the second entry.
            media.baseInfo.newsType = 10;
            NewsListRsp rsp = new NewsListRsp();
            rsp.vList = new NewsListInfo[]{item("n1", "央行降准0.5个百分点"), media};
            return rsp;
        });
        UPNewsListData data = request();
        assertEquals(0, data.getErrorCode());
        assertEquals(2, data.getNewsList().size());
        assertEquals("n3", data.getNewsList().get(1).newsId);
    }

    private UPNewsListData request() throws InterruptedException {
        final AtomicReference<UPNewsListData> result = new AtomicReference<>();
        // The ids n1 and n2 passed here are the ones the handler records in mSeenIds.
        UPNewsManager.getNewsList(mApp, "uid-1", 20, new String[]{"n1", "n2"}, "", new UPNewsListCallback() {
            @Override
            public void onGetNewsListResponse(UPNewsListData data) {
                result.set(data);
            }
        });
        long deadline = System.currentTimeMillis() + 15000;
        while (result.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(result.get());
        return result.get();
    }

    /**
     * Every other field is filled with an empty value, so only the id and title differ between
     * items.
     */
    private static NewsListInfo item(String id, String title) {
        NewsListInfo info = new NewsListInfo();
        info.baseInfo = new NewsBaseInfo();
        info.baseInfo.newsId = id;
        info.baseInfo.title = title;
        info.baseInfo.source = "新闻源";
        info.baseInfo.summary = "";
        info.baseInfo.toUrl = "";
        info.baseInfo.imageUrl = new String[0];
        return info;
    }
}
