package com.velrodor.common;

import com.welnetro.server.StandInServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The server stand-in for the advisor, PDF, upgrade and ad screens, with a data folder of the test's answers. The first
 * server takes a free port; later ones bind the same port, because the advisor host is read once
 * into UPH5Address (a static final) from UPSecretConfig.ADVISOR_SET_HOST.
 */
public final class LoopbackServer implements AutoCloseable {
    private static int sPort;

    private final StandInServer mServer;
    public final List<String> requests = new CopyOnWriteArrayList<>();

    public LoopbackServer() throws IOException {
        mServer = new StandInServer(Files.createTempDirectory("answers").toFile(), sPort);
        sPort = mServer.port();
        mServer.setListener(request -> requests.add(request.query == null ? request.path : request.path + "?" + request.query));
        // the code's own setting for the advisor hosts
        UPSecretConfig.ADVISOR_SET_HOST = base();
        UPSecretConfig.ADVISOR_API_SET_HOST = base();
    }

    public String base() {
        return "http://127.0.0.1:" + sPort;
    }

    public LoopbackServer answer(String path, String body) {
        return answer(path, body.getBytes(StandardCharsets.UTF_8));
    }

    public LoopbackServer answer(String path, byte[] body) {
        try {
            StandInServer.store(mServer.file(path), body);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    @Override
    public void close() {
        mServer.close();
    }
}
