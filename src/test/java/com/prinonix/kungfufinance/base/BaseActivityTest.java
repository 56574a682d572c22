/*
 * Sends two coded requests from a bare BaseActivity subclass to a local HTTP server. A status 0
 * answer should return through onDataResponse with its code and data, and a status 2 answer
 * through onRequestError with the request code and the server's error text. The server address is
 * set in SettingsManager before UrlFactory is asked for a URL. The test moves the server when
 * UrlFactory already holds another address.
 */
package com.prinonix.kungfufinance.base;

import com.prinonix.kungfufinance.bean.Update;
import com.prinonix.kungfufinance.network.ApiError;
import com.prinonix.kungfufinance.network.ApiResponse;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.prinonix.kungfufinance.util.JsonParser;
import com.welnetro.LoopbackServer;
import com.welnetro.core.settings.SettingsManager;
import com.welnetro.core.utils.Util;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * Records the last answer of each kind after calling super, so BaseActivity's own handling
     * still runs and the test can read what arrived.
     */
    public static class Screen extends BaseActivity {
        ApiResponse response;
        ApiError error;

        @Override
        public void onDataResponse(ApiResponse response) {
            super.onDataResponse(response);
            this.response = response;
        }

        @Override
        public void onRequestError(ApiError error) {
            super.onRequestError(error);
            this.error = error;
        }
    }

    private LoopbackServer server;

    @After
    public void tearDown() {
        // Closes whichever server the test ended with, including one reopened below on another
        // port.
        server.close();
    }

    @Test
    public void requestsByCodeComeBackToTheScreen() throws Exception {
        Util.getInstance().setContext(RuntimeEnvironment.getApplication());
        server = new LoopbackServer()
                .answer("/api/home", 200, "{\"status\":0,\"update\":{\"version\":3,\"info\":\"修复问题\",\"url\":\"http://127.0.0.1/app.apk\"}}")
                .answer("/api/users/my_info", 200, "{\"status\":2,\"error\":\"请先登录\"}");
        SettingsManager.setServerUrl(server.url("/"));
        // UrlFactory joins the server address to its paths once, on first use in this process.
        String home = UrlFactory.getInstance().getUrl(UrlFactory.CODE_HOME);
        if (!home.equals(server.url("/api/home"))) {
            server.close();
            server = new LoopbackServer(Integer.parseInt(home.replaceAll(".*:(\\d+)/.*", "$1")))
                    .answer("/api/home", 200, "{\"status\":0,\"update\":{\"version\":3,\"info\":\"修复问题\",\"url\":\"http://127.0.0.1/app.apk\"}}")
                    .answer("/api/users/my_info", 200, "{\"status\":2,\"error\":\"请先登录\"}");
        }
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();

        screen.showProgressDialog(UrlFactory.CODE_HOME);
        screen.sendRequest(UrlFactory.CODE_HOME, new HashMap<>());
        // Waits for either callback, so that an error fails the assertion below instead of leaving
        // the wait unmet.
        LoopbackServer.await(() -> screen.response != null || screen.error != null);
        assertNull(screen.error);
        assertEquals(UrlFactory.CODE_HOME, screen.response.getCode());
        // The update object sits under the update key of the answer's data and is parsed into an
        // Update bean.
        Update update = JsonParser.parse(screen.response.getData().optJSONObject("update"), Update.class);
        assertEquals(3, update.getVersion());
        assertEquals("修复问题", update.getInfo());

        // Cleared so the assertNull below shows that the status 2 answer did not also come back as
        // a response.
        screen.response = null;
        screen.sendRequest(UrlFactory.CODE_MY_INFO, new HashMap<>());
        LoopbackServer.await(() -> screen.error != null);
        assertEquals(UrlFactory.CODE_MY_INFO, screen.error.getRequestCode());
        assertEquals("请先登录", screen.error.getMessage());
        assertNull(screen.response);
    }
}
