package com.welnetro;

import android.os.Looper;

import com.welnetro.server.StandInServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * The server stand-in on 127.0.0.1 (any free port) with a data folder of the test's answers; it
 * remembers the last request it got.
 */
public class LoopbackServer implements AutoCloseable {

    private final StandInServer server;
    public volatile String lastMethod;
    public volatile String lastQuery;
    public volatile String lastBody;
    /** The answers by path; a path answers the requests under it too, as a server's context does. */
    private final java.util.Map<String, byte[]> answers = new java.util.concurrent.ConcurrentHashMap<>();

    public LoopbackServer() throws IOException {
        this(0);
    }

    /**
     * On a given port, for code that keeps the server address it was first given.
     */
    public LoopbackServer(int port) throws IOException {
        server = new StandInServer(Files.createTempDirectory("answers").toFile(), port);
        server.setListener(request -> {
            lastMethod = request.method;
            lastQuery = request.query;
            lastBody = new String(request.body, StandardCharsets.UTF_8);
            String context = null;
            for (String path : answers.keySet()) {
                if (request.path.startsWith(path + "/") && (context == null || path.length() > context.length())) {
                    context = path;
                }
            }
            try {
                if (context != null && !server.file(request.path).exists()) {
                    StandInServer.store(server.file(request.path), answers.get(context));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    public LoopbackServer answer(String path, int code, String json) {
        try {
            byte[] answer = ((code == 200 ? "" : "HTTP " + code + "\n") + json).getBytes(StandardCharsets.UTF_8);
            answers.put(path, answer);
            StandInServer.store(server.file(path), answer);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public String url(String path) {
        return server.url() + path.substring(1);
    }

    /**
     * Runs the main looper until the condition holds, for at most 20 seconds.
     */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Override
    public void close() {
        server.close();
    }
}
