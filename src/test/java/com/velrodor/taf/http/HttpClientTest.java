/*
 * Runs HttpClient and UPHttpUtil against a JDK HttpServer on a free loopback port. The root
 * context echoes method, request URI, Content-Type header and body as one line, so each test reads
 * back exactly what was sent; "/fail" answers 500 with no body. Tests cover path and query
 * encoding, form and multipart bodies, routing through a proxy, and how a server error and a
 * refused connection reach the callback.
 */
package com.velrodor.taf.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.velrodor.base.utils.UPHttpUtil;
import com.velrodor.taf.util.IOUtil;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The plain HTTP calls the ad, advisor and user services make, against a loopback server. */
@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {

    private HttpServer mServer;
    private String mBase;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port; mBase is built from the bound one.
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/", exchange -> {
            byte[] body = IOUtil.toBytes(exchange.getRequestBody(), 1 << 20);
            // A request with no Content-Type header prints "null" here, as the GET check expects.
            String reply = exchange.getRequestMethod() + " " + exchange.getRequestURI()
                    + " " + exchange.getRequestHeaders().getFirst("Content-Type") + " " + new String(body, "UTF-8");
            byte[] bytes = reply.getBytes("UTF-8");
            exchange.getResponseHeaders().add("Content-Type", "text/plain; charset=UTF-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(bytes);
            }
        });
        // HttpServer picks the longest matching context, so "/fail" wins over "/"; length -1 sends
        // no body.
        mServer.createContext("/fail", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        mServer.start();
        mBase = "http://127.0.0.1:" + mServer.getAddress().getPort();
    }

    @After
    public void tearDown() {
        mServer.stop(0);
    }

    @Test
    public void getSendsPathAndQueryAndPostSendsFormBody() {
        HttpRequest get = HttpRequest.get(mBase + "/echo");
        get.addPath("user 1");
        // The space in the path segment becomes %20 and the query value is percent-encoded as
        // UTF-8 bytes.
        get.addQueryParameter("name", "张三");
        HttpResponse response = HttpClient.defaultHttpClient().sendRequest(get);
        assertTrue(response.isSuccessful());
        assertEquals(200, response.code);
        assertEquals("GET /echo/user%201?name=%E5%BC%A0%E4%B8%89 null ", response.string());

        HttpRequestFormBody body = new HttpRequestFormBody();
        // Form encoding turns the space into "+" and "&" into %26.
        body.add("userName", "a b").add("src", "x&y");
        String reply = HttpClient.defaultHttpClient().sendRequest(HttpRequest.post(mBase + "/echo", body)).string();
        assertEquals("POST /echo application/x-www-form-urlencoded; charset=UTF-8 userName=a+b&src=x%26y", reply);
    }

    /** The market SDK posts its TAF packets to an address with no path; through a proxy they reach the root. */
    @Test
    public void anAddressWithNoPathIsPostedToTheRootThroughAProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        // These JVM proxy properties send the request to the local server, whose echo then shows
        // the absolute URI with a "/" path added.
        System.setProperty("http.proxyPort", String.valueOf(mServer.getAddress().getPort()));
        try {
            String reply = HttpClient.defaultHttpClient().sendRequest(HttpRequest.post("http://market-api.example", null)).string();
            assertTrue(reply, reply.startsWith("POST http://market-api.example/ "));
        } finally {
            // Cleared in finally so later tests connect directly.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }

    @Test
    public void multipartBodyCarriesEachField() {
        HttpRequestMultipartBody body = new HttpRequestMultipartBody();
        body.add("param", "p1").add("sign", "s2");
        String reply = HttpClient.defaultHttpClient().sendRequest(HttpRequest.post(mBase + "/echo", body)).string();
        // The boundary value isn't checked, only the header prefix.
        assertTrue(reply, reply.startsWith("POST /echo multipart/form-data; boundary="));
        // Each part's headers end in a blank line, followed by the value and CRLF.
        assertTrue(reply.contains("name=\"param\"\r\n\r\np1\r\n"));
        assertTrue(reply.contains("name=\"sign\"\r\n\r\ns2\r\n"));
    }

    @Test
    public void failuresReachTheCallbackAsUnsuccessfulResponses() throws Exception {
        // Two slots, one per request; poll returns null after 10 s, which fails the test at the
        // next dereference.
        final BlockingQueue<HttpResponse> responses = new ArrayBlockingQueue<>(2);
        UPHttpUtil.Callback callback = responses::add;
        UPHttpUtil.send(HttpRequest.get(mBase + "/fail"), callback);
        HttpResponse serverError = responses.poll(10, TimeUnit.SECONDS);
        assertFalse(serverError.isSuccessful());
        assertEquals(500, serverError.code);
        assertNotNull(serverError.error());

        int port = mServer.getAddress().getPort();
        // Stopping the server makes the same port refuse; with no HTTP answer the code is -1.
        mServer.stop(0);
        UPHttpUtil.send(HttpRequest.get("http://127.0.0.1:" + port + "/echo"), callback);
        HttpResponse refused = responses.poll(10, TimeUnit.SECONDS);
        assertFalse(refused.isSuccessful());
        assertEquals(-1, refused.code);
        assertNotNull(refused.error());
    }
}
