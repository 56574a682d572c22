package com.welnetro.pay;

import android.os.Looper;

import com.welnetro.core.settings.SettingsManager;
import com.welnetro.core.utils.Util;
import com.welnetro.server.StandInServer;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's server, answered on 127.0.0.1 by the server stand-in. One serves the whole test run
 * (UrlFactory keeps the first server address it reads), each test installing its own answers;
 * it stops when the test JVM ends.
 */
public final class LoopbackServer {
    /** One request as the server received it: path and form/query fields. */
    public static final class Request {
        public final String path;
        public final Map<String, String> params;

        Request(String path, Map<String, String> params) {
            this.path = path;
            this.params = params;
        }
    }

    private static StandInServer server;
    private static volatile Function<Request, String> answers = r -> null;
    private static final List<Request> requests = Collections.synchronizedList(new ArrayList<>());

    private LoopbackServer() {
    }

    /**
     * Starts the server stand-in on first use, installs the answers (a JSON body per request,
     * stored in its data folder as the request comes; null answers HTTP 500) and points the app's
     * server-address setting at it.
     */
    public static synchronized void start(Function<Request, String> handler) throws IOException {
        if (server == null) {
            server = new StandInServer(Files.createTempDirectory("answers").toFile(), 0);
            server.setListener(in -> {
                Map<String, String> params = new HashMap<>();
                parse(in.query, params);
                parse(new String(in.body, StandardCharsets.UTF_8), params);
                Request request = new Request(in.path, params);
                requests.add(request);
                String body = answers.apply(request);
                try {
                    StandInServer.store(in.file, (body == null ? "HTTP 500\n" : body).getBytes(StandardCharsets.UTF_8));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            });
        }
        answers = handler;
        requests.clear();
        Util.getInstance().setContext(RuntimeEnvironment.getApplication());
        SettingsManager.setServerUrl(baseUrl());
        SettingsManager.setWealthServerUrl(baseUrl());
    }

    public static String baseUrl() {
        return server.url();
    }

    /** The requests received so far for a path such as "/pay/weixin/check". */
    public static List<Request> requests(String path) {
        List<Request> result = new ArrayList<>();
        synchronized (requests) {
            for (Request request : requests) {
                if (request.path.equals(path)) {
                    result.add(request);
                }
            }
        }
        return result;
    }

    /**
     * Runs the main looper until the condition holds (answers arrive on OkHttp's threads and are
     * handed to the main thread); gives up after twenty seconds.
     */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    private static void parse(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                try {
                    into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (IllegalArgumentException | UnsupportedEncodingException notAForm) {
                    // a multipart body (an uploaded file) is no form: its fields are not read
                }
            }
        }
    }
}
