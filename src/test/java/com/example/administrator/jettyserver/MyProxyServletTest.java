/*
 * Checks that MyProxyServlet, given a GET for a loopback server's URL, copies the server's answer
 * into the response. Once that server answers 500 for the same path, it answers with status 200
 * and the body and headers of the earlier answer. Request and response are java.lang.reflect.Proxy
 * objects whose handlers answer a few methods by name: get(target) builds the request, and Answer
 * records the response's addHeader calls, setStatus value and written bytes for the assertions.
 */
package com.example.administrator.jettyserver;

import com.welnetro.LoopbackServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import static org.junit.Assert.assertEquals;

/**
 * The proxy passes a GET on to the server and keeps its answer; when the server fails, it answers
 * from what it kept, headers included.
 */
@RunWith(RobolectricTestRunner.class)
public class MyProxyServletTest {

    /** The headers a response got, as "name: value", and its body. */
    private static class Answer {
        final List<String> headers = new ArrayList<>();
        final ByteArrayOutputStream body = new ByteArrayOutputStream();
        /**
         * Starts at 200, so the status assertion also holds when the servlet never calls
         * setStatus.
         */
        int status = HttpServletResponse.SC_OK;

        HttpServletResponse response() {
            ServletOutputStream out = new ServletOutputStream() {
                @Override
                public boolean isReady() {
                    // Always ready, so writes are never put off to a write listener, which is
                    // ignored here.
                    return true;
                }

                @Override
                public void setWriteListener(WriteListener writeListener) {
                }

                @Override
                public void write(int b) {
                    // OutputStream's array writes fall through to this method byte by byte, so the
                    // body collects every write.
                    body.write(b);
                }
            };
            // Every HttpServletResponse call is routed by its method name through the switch
            // below.
            return (HttpServletResponse) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[]{HttpServletResponse.class}, (proxy, method, args) -> {
                        switch (method.getName()) {
                            case "addHeader":
                                // Only addHeader is recorded; setHeader falls to the default
                                // branch and leaves nothing in headers.
                                headers.add(args[0] + ": " + args[1]);
                                return null;
                            case "getOutputStream":
                                return out;
                            case "setStatus":
                                status = (int) args[0];
                                return null;
                            case "isCommitted":
                                return false;
                            // Null for every other method; a proxy handler returning null where
                            // the return type is primitive makes that call throw
                            // NullPointerException.
                            default:
                                return null;
                        }
                    });
        }

        /**
         * Concatenates, with no separator, the values of every recorded header whose name matches
         * case-insensitively. For example, "Content-Type: application/json; charset=utf-8" with
         * name "Content-Type" drops 12 + 2 characters and gives "application/json; charset=utf-8".
         * No match gives an empty string.
         */
        String header(String name) {
            StringBuilder values = new StringBuilder();
            for (String header : headers) {
                if (header.toLowerCase().startsWith(name.toLowerCase() + ": ")) {
                    values.append(header.substring(name.length() + 2));
                }
            }
            return values.toString();
        }
    }

    /**
     * A GET for target: the request URL is MyProxyServlet.PROXY_BEFORE followed by target, the URI
     * is /CORS/ followed by target, and there are no headers; methods not named here return null.
     */
    private static HttpServletRequest get(String target) {
        return (HttpServletRequest) Proxy.newProxyInstance(MyProxyServletTest.class.getClassLoader(),
                new Class<?>[]{HttpServletRequest.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getMethod":
                            return "GET";
                        case "getServerName":
                            return "localhost";
                        case "getServerPort":
                            return 8080;
                        case "getRequestURL":
                            return new StringBuffer(MyProxyServlet.PROXY_BEFORE + target);
                        case "getRequestURI":
                            return "/CORS/" + target;
                        case "getHeaderNames":
                            return Collections.emptyEnumeration();
                        default:
                            return null;
                    }
                });
    }

    @Test
    public void anAnswerServedFromTheCacheKeepsAHeaderValueWithASemicolon() throws Exception {
        try (LoopbackServer server = new LoopbackServer()) {
            server.answer("/api/home", 200, "{\"status\":0}");
            MyProxyServlet proxy = new MyProxyServlet(RuntimeEnvironment.getApplication());

            Answer live = new Answer();
            proxy.doGet(get(server.url("/api/home")), live.response());
            assertEquals("application/json; charset=utf-8", live.header("Content-Type"));

            // The server now fails: the proxy answers with what it kept.
            server.answer("/api/home", 500, "{\"status\":500}");
            Answer cached = new Answer();
            // Same request again, while the server now answers 500 with a different body.
            proxy.doGet(get(server.url("/api/home")), cached.response());
            assertEquals(HttpServletResponse.SC_OK, cached.status);
            assertEquals("{\"status\":0}", cached.body.toString("UTF-8"));
            assertEquals("application/json; charset=utf-8", cached.header("Content-Type"));
            // The cached answer makes as many addHeader calls as the live one did.
            assertEquals(live.headers.size(), cached.headers.size());
        }
    }
}
