// Stands in for the app's server (its API, the market SDK's TAF servants and its quote server), which can't be had.
package com.welnetro.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.velrodor.sdk.market.internal.utils.UPMarketPacketUtil;
import com.velrodor.taf.util.IOUtil;
import com.velrodor.taf.wup.BasePacket;
import com.velrodor.taf.wup.UniPacketAndroid;
import com.velrodor.taf.wup.jce.JceOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Answers on 127.0.0.1 from a data folder, one answer a file:
 * <ul>
 * <li>HTTP: a request for {@code /api/home} reads {@code <folder>/api/home.json} (a path whose last part has a dot,
 * such as {@code /a.png}, reads that name as it is); a file that starts with a line {@code HTTP 500} answers that
 * status with the rest; {@code <folder>/api/home?type=2.json} answers the requests whose query holds {@code type=2}.
 * An API path the folder doesn't hold answers the app's error form (status 404 in the body), a
 * file's path (such as {@code /a.png}) HTTP 404.</li>
 * <li>TAF (a WUP packet posted to {@code /}): {@code <folder>/taf/<servant>/<function>.jce} holds the answer struct's
 * {@link com.velrodor.taf.wup.jce.JceStruct#toByteArray()}; it is sent as "rsp" (and "stRsp") with return code 0.
 * A function the folder doesn't hold answers the return code {@link #TAF_NO_FUNCTION}.</li>
 * <li>Quote socket: {@code <folder>/quote/<function>.jce} likewise, sent at tag 2 after return code 0; a function the
 * folder doesn't hold gets no answer (an unreadable one would drop the SDK's connection).</li>
 * </ul>
 */
public final class StandInServer implements Closeable {

    /** The TAF return code for a function the server doesn't have. */
    public static final int TAF_NO_FUNCTION = -3;
    private static final byte[] NOT_FOUND = "{\"status\":404,\"error\":\"没有这个接口\"}".getBytes(StandardCharsets.UTF_8);
    private static final byte STRUCT_BEGIN = 10;
    private static final byte STRUCT_END = 11;

    /** One request as it came in, and the file that answers it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String query;
        public final byte[] body;
        /** Set for a TAF request. */
        public final UniPacketAndroid taf;
        /** Set for a quote request. */
        public final BasePacket quote;
        public final File file;

        Request(String method, String path, String query, byte[] body, UniPacketAndroid taf, BasePacket quote, File file) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.taf = taf;
            this.quote = quote;
            this.file = file;
        }
    }

    private final File folder;
    private final HttpServer http;
    private final ServerSocket quotes;
    private final List<Socket> connections = new CopyOnWriteArrayList<>();
    private volatile Consumer<Request> listener = r -> { };

    /** Starts on the given HTTP port (0: any free one); the quote socket takes a free port. */
    public StandInServer(File folder, int port) throws IOException {
        this.folder = folder;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::answerHttp);
        http.start();
        quotes = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            while (!quotes.isClosed()) {
                try {
                    Socket socket = quotes.accept();
                    connections.add(socket);
                    new Thread(() -> answerQuotes(socket)).start();
                } catch (IOException closed) {
                    return;
                }
            }
        });
        accept.setDaemon(true);
        accept.start();
    }

    /** Told of each request before it is answered. */
    public void setListener(Consumer<Request> listener) {
        this.listener = listener;
    }

    public File folder() {
        return folder;
    }

    /** The base of the app's server address, ending in "/". */
    public String url() {
        return "http://" + tafAddress() + "/";
    }

    /** The HTTP port (TAF requests come there too). */
    public int port() {
        return http.getAddress().getPort();
    }

    /** host:port, as the TAF address list holds it. */
    public String tafAddress() {
        return "127.0.0.1:" + port();
    }

    /** host:port of the quote socket. */
    public String quoteAddress() {
        return "127.0.0.1:" + quotes.getLocalPort();
    }

    /** The file that answers an HTTP path. */
    public File file(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        return new File(folder, name.contains(".") ? path : path + ".json");
    }

    /** The file that answers an HTTP path and query: "<path>?<name>=<value>.json" for a parameter of the query where the folder holds one. */
    public File file(String path, String query) {
        File file = file(path);
        for (String parameter : query != null && file.getName().endsWith(".json") ? query.split("&") : new String[0]) {
            File chosen = new File(file.getParentFile(), file.getName().replaceFirst("\\.json$", "?" + parameter + ".json"));
            if (chosen.isFile()) {
                return chosen;
            }
        }
        return file;
    }

    public File tafFile(String servant, String function) {
        return new File(folder, "taf/" + servant + "/" + function + ".jce");
    }

    public File quoteFile(String function) {
        return new File(folder, "quote/" + function + ".jce");
    }

    /** Writes one answer into the folder. */
    public static void store(File file, byte[] answer) throws IOException {
        Files.createDirectories(file.getParentFile().toPath());
        Files.write(file.toPath(), answer);
    }

    @Override
    public void close() {
        http.stop(0);
        try {
            quotes.close();
            for (Socket socket : connections) {
                socket.close();
            }
        } catch (IOException ignored) {
        }
    }

    /** Hands the request to the listener and reads its answer, or null. */
    private synchronized byte[] read(Request request) throws IOException {
        listener.accept(request);
        return request.file.isFile() ? Files.readAllBytes(request.file.toPath()) : null;
    }

    private void answerHttp(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = IOUtil.toBytes(exchange.getRequestBody(), 1 << 24);
        int code = 200;
        byte[] reply;
        String type = "application/octet-stream";
        if ("/".equals(path) && "POST".equals(exchange.getRequestMethod())) {
            UniPacketAndroid packet = UniPacketAndroid.parse(body);
            Request request = new Request("POST", path, null, body, packet, null,
                    tafFile(packet.getServantName(), packet.getFuncName()));
            reply = tafReply(packet, read(request));
        } else {
            Request request = new Request(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(), body,
                    null, null, file(path, exchange.getRequestURI().getRawQuery()));
            reply = read(request);
            if (reply == null && !request.file.getName().endsWith(".json")) {
                code = 404;
                reply = new byte[0];
            } else if (reply == null) {
                reply = NOT_FOUND;
            } else if (startsWith(reply, "HTTP ")) {
                int end = indexOf(reply, '\n');
                code = Integer.parseInt(new String(reply, 5, end - 5, StandardCharsets.US_ASCII).trim());
                reply = Arrays.copyOfRange(reply, end + 1, reply.length);
            }
            String name = request.file.getName();
            type = name.endsWith(".json") ? "application/json; charset=utf-8" : URLConnection.guessContentTypeFromName(name);
        }
        exchange.getResponseHeaders().add("Content-Type", type != null ? type : "application/octet-stream");
        exchange.sendResponseHeaders(code, reply.length == 0 ? -1 : reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    /** The WUP answer: the struct under "rsp" and "stRsp" and return code 0 under "", or the no-function code. */
    private static byte[] tafReply(UniPacketAndroid request, byte[] struct) {
        BasePacket packet = new BasePacket();
        packet.iVersion = 2;
        packet.iRequestId = request.getRequestId();
        packet.sServantName = request.getServantName();
        packet.sFuncName = request.getFuncName();
        if (struct == null) {
            packet.iRet = TAF_NO_FUNCTION;
        } else {
            JceOutputStream os = new JceOutputStream();
            os.write(0, 0);
            HashMap<String, byte[]> data = new HashMap<>();
            data.put("", os.toByteArray());
            data.put("rsp", frame(0, struct));
            data.put("stRsp", frame(0, struct));
            os = new JceOutputStream();
            os.write(data, 0);
            packet.sBuffer = os.toByteArray();
        }
        return packetBytes(packet);
    }

    private void answerQuotes(Socket socket) {
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            while (true) {
                int length = in.readInt();
                byte[] frame = new byte[length];
                ByteBuffer.wrap(frame).putInt(length);
                in.readFully(frame, 4, length - 4);
                BasePacket req = UPMarketPacketUtil.decode(frame);
                byte[] struct = read(new Request(null, null, null, frame, null, req, quoteFile(req.sFuncName)));
                if (struct == null) {
                    continue;
                }
                BasePacket packet = new BasePacket();
                packet.iVersion = 1;
                packet.iRequestId = req.iRequestId;
                packet.sServantName = req.sServantName;
                packet.sFuncName = req.sFuncName;
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                JceOutputStream ret = new JceOutputStream();
                ret.write(0, 0);
                body.write(ret.toByteArray());
                body.write(frame(2, struct));
                packet.sBuffer = body.toByteArray();
                out.write(packetBytes(packet));
                out.flush();
            }
        } catch (IOException closed) {
            // the app closed the connection, or the server stopped
        }
    }

    /** A struct's fields as written at a tag (below 15). */
    private static byte[] frame(int tag, byte[] fields) {
        byte[] framed = new byte[fields.length + 2];
        framed[0] = (byte) (tag << 4 | STRUCT_BEGIN);
        System.arraycopy(fields, 0, framed, 1, fields.length);
        framed[framed.length - 1] = STRUCT_END;
        return framed;
    }

    /** A packet with its 4-byte length in front, as both the TAF runtime and the quote socket read it. */
    private static byte[] packetBytes(BasePacket packet) {
        JceOutputStream os = new JceOutputStream();
        packet.writeTo(os);
        byte[] data = os.toByteArray();
        return ByteBuffer.allocate(data.length + 4).putInt(data.length + 4).put(data).array();
    }

    private static boolean startsWith(byte[] bytes, String prefix) {
        return bytes.length >= prefix.length()
                && new String(bytes, 0, prefix.length(), StandardCharsets.US_ASCII).equals(prefix);
    }

    private static int indexOf(byte[] bytes, char c) {
        for (int i = 0; i < bytes.length; i++) {
            if (bytes[i] == c) {
                return i;
            }
        }
        return bytes.length;
    }

    /** Runs on a data folder: {@code StandInServer <folder> [port]}; prints its addresses. */
    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("server " + server.url() + " taf " + server.tafAddress() + " quote " + server.quoteAddress());
    }
}
