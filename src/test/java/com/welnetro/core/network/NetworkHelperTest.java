/*
 * Checks the GET and POST calls of NetworkHelper against a local LoopbackServer that answers four
 * paths with fixed HTTP codes and JSON bodies. Each call hands its result to one of two listeners,
 * which store it in atomic references that the test polls with LoopbackServer.await. The server
 * records the last method, query and body, so tests can assert on what was sent. A new server is
 * built before each test and closed after it, and Util gets the application context first.
 */
package com.welnetro.core.network;

import com.welnetro.LoopbackServer;
import com.welnetro.core.api.CoreApi;
import com.welnetro.core.settings.SettingsManager;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.Util;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NetworkHelperTest {

    private LoopbackServer server;
    /**
     * Filled by the success listener; stays null when a request fails, which the failure tests
     * assert.
     */
    private final AtomicReference<ResponseData> response = new AtomicReference<>();
    private final AtomicReference<Error> error = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        Util.getInstance().setContext(RuntimeEnvironment.getApplication());
        server = new LoopbackServer()
                .answer("/ok", 200, "{\"status\":0,\"name\":\"功夫\"}")
                .answer("/refused", 200, "{\"status\":5,\"error\":\"余额不足\"}")
                .answer("/broken", 500, "{}")
                .answer("/api/users/my_info", 200, "{\"status\":0,\"user\":{\"id\":7,\"name\":\"小明\"}}");
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void getSendsParamsAndHandsTheReplyToTheListener() throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("id", "3");
        NetworkHelper.get(server.url("/ok"), params, response::set, error::set);
        // Waiting for either listener means a failed request also ends the wait, and the
        // assertions below then report it.
        LoopbackServer.await(() -> response.get() != null || error.get() != null);

        assertEquals("GET", server.lastMethod);
        // The single parameter arrives as the query string id=3, not in a body.
        assertEquals("id=3", server.lastQuery);
        assertEquals("功夫", response.get().getResponse().optString("name"));
        assertNull(error.get());
    }

    @Test
    public void postSendsAForm() throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("content", "hello");
        NetworkHelper.post(server.url("/ok"), params, response::set, error::set);
        LoopbackServer.await(() -> response.get() != null || error.get() != null);

        assertEquals("POST", server.lastMethod);
        // For POST the same kind of map is sent form-encoded in the body.
        assertEquals("content=hello", server.lastBody);
        // ResponseData keeps the URL the request went to.
        assertEquals(server.url("/ok"), response.get().getUrl());
    }

    @Test
    public void aNonZeroStatusGoesToTheFailureListenerWithTheServersMessage() throws Exception {
        // /refused answers HTTP 200 with status 5, so a non-zero status in the JSON, not the HTTP
        // code, sends the reply to the failure listener. The error then carries the body's error
        // text as its message and the status as its error code.
        NetworkHelper.get(server.url("/refused"), new HashMap<>(), response::set, error::set);
        LoopbackServer.await(() -> error.get() != null);

        assertEquals("余额不足", error.get().getMessage());
        assertEquals(5, error.get().getErrorCode());
        assertNull(response.get());
    }

    @Test
    public void anHttpErrorOrNoServerFails() throws Exception {
        NetworkHelper.get(server.url("/broken"), new HashMap<>(), response::set, error::set);
        LoopbackServer.await(() -> error.get() != null);
        // An HTTP 500 yields this fixed message rather than anything taken from the body.
        assertEquals("请求失败，请稍后重试", error.get().getMessage());

        // Cleared so the wait below sees only the second request's failure; closing the server
        // leaves its url with nothing listening.
        error.set(null);
        server.close();
        NetworkHelper.get(server.url("/ok"), new HashMap<>(), response::set, error::set);
        LoopbackServer.await(() -> error.get() != null);
        // With no server listening, the error code is 1000.
        assertEquals(1000, error.get().getErrorCode());
        assertNull(response.get());
    }

    @Test
    public void requestsGoToTheServerAddressSetting() throws Exception {
        // Pointing the server setting at the loopback root makes CoreApi.getUrl prefix relative
        // paths with it, as the next line shows for api/x.
        SettingsManager.setServerUrl(server.url("/"));
        assertEquals(server.url("/api/x"), CoreApi.getUrl("api/x"));

        // updateUserInfo requests /api/users/my_info, and the user object in that reply is then
        // readable through UserInfo.
        CoreApi.updateUserInfo(response::set, error::set);
        LoopbackServer.await(() -> response.get() != null || error.get() != null);

        assertTrue(response.get() != null);
        assertEquals("小明", UserInfo.getInstance().getUser().getName());
    }
}
