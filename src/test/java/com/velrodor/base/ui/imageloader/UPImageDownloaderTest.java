/*
 * Serves a fixed byte array from a LoopbackServer and calls UPImageDownloader.load on it. The
 * returned OkHttp Response must succeed, have the image/png content type, and carry exactly those
 * bytes.
 */
package com.velrodor.base.ui.imageloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velrodor.common.LoopbackServer;

import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The downloader that hands an image's bytes, fetched over plain HTTP, to the image loader. */
@RunWith(RobolectricTestRunner.class)
public class UPImageDownloaderTest {

    /**
     * The body must match this array byte for byte; nothing else depends on its contents.
     */
    private static final byte[] IMAGE = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 0, 0, 0, 13};

    @Test
    public void anImageLoadGivesTheServersBytes() throws Exception {
        try (LoopbackServer server = new LoopbackServer().answer("/avatar.png", IMAGE)) {
            Request request = new Request.Builder().url(server.base() + "/avatar.png").build();

            // load is used synchronously: the response is read straight after the call, with no
            // waiting.
            Response response = new UPImageDownloader(RuntimeEnvironment.getApplication()).load(request);

            assertTrue(response.isSuccessful());
            assertEquals("image/png", response.body().contentType().toString());
            assertArrayEquals(IMAGE, response.body().bytes());
        }
    }
}
