package com.velrodor.base.ui.imageloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;

import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The downloader that hands an image's bytes, fetched over plain HTTP, to the image loader. */
@RunWith(RobolectricTestRunner.class)
public class UPImageDownloaderTest {

    private static final byte[] IMAGE = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 0, 0, 0, 13};

    private HttpServer mServer;
    private String mBase;

    @Before
    public void setUp() throws Exception {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, IMAGE.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(IMAGE);
            }
        });
        mServer.start();
        mBase = "http://127.0.0.1:" + mServer.getAddress().getPort();
    }

    @After
    public void tearDown() {
        mServer.stop(0);
    }

    @Test
    public void anImageLoadGivesTheServersBytes() throws Exception {
        Request request = new Request.Builder().url(mBase + "/avatar.png").build();

        Response response = new UPImageDownloader(RuntimeEnvironment.getApplication()).load(request);

        assertTrue(response.isSuccessful());
        assertEquals("image/png", response.body().contentType().toString());
        assertArrayEquals(IMAGE, response.body().bytes());
    }
}
