package com.velrodor.common;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

/**
 * Answers the servers of the advisor, PDF, upgrade and ad screens on 127.0.0.1 with fixed bodies per path. The first
 * server takes a free port; later ones bind the same port, because the advisor host is read once
 * into UPH5Address (a static final) from UPSecretConfig.ADVISOR_SET_HOST.
 */
public final class LoopbackServer implements AutoCloseable {
    private static int sPort;

    private final HttpServer mServer;
    private final Map<String, byte[]> mBodies = new ConcurrentHashMap<>();
    public final List<String> requests = new CopyOnWriteArrayList<>();

    public LoopbackServer() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", sPort), 0);
        sPort = mServer.getAddress().getPort();
        mServer.setExecutor(Executors.newFixedThreadPool(2));
        mServer.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(exchange.getRequestURI().toString());
            byte[] body = mBodies.get(path);
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        mServer.start();
        // the code's own setting for the advisor hosts
        UPSecretConfig.ADVISOR_SET_HOST = base();
        UPSecretConfig.ADVISOR_API_SET_HOST = base();
    }

    public String base() {
        return "http://127.0.0.1:" + sPort;
    }

    public LoopbackServer answer(String path, String body) {
        mBodies.put(path, body.getBytes(StandardCharsets.UTF_8));
        return this;
    }

    public LoopbackServer answer(String path, byte[] body) {
        mBodies.put(path, body);
        return this;
    }

    @Override
    public void close() {
        mServer.stop(0);
        ((java.util.concurrent.ExecutorService) mServer.getExecutor()).shutdownNow();
    }
}
