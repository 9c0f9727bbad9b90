package dropserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * A stand-in for the drops API. It serves the drops it holds (dropserver/drops.json on the class
 * path) at GET /drops, and the images and videos they show at GET /images/NAME and /videos/NAME
 * (dropserver/images/NAME, dropserver/videos/NAME), on 127.0.0.1 and a free port. "{{base}}" in the
 * drops stands for the server's own address, so the image and video links lead back to it. The app
 * reaches it through its base URL setting (features.FeatureStore.BASE_URL set to baseUrl()).
 */
public final class DropServer implements Closeable {
    private static final String ROOT = "dropserver/";

    private final HttpServer server;

    private DropServer(HttpServer server) {
        this.server = server;
    }

    /** Starts the server on a free port of 127.0.0.1. */
    public static DropServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        DropServer dropServer = new DropServer(server);
        server.createContext("/", dropServer::handle);
        server.start();
        return dropServer;
    }

    /** The address the app's base URL setting takes, ending in a slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain", new byte[0]);
            } else if (path.equals("/drops")) {
                String drops = new String(read(ROOT + "drops.json"), StandardCharsets.UTF_8)
                        .replace("{{base}}", baseUrl());
                send(exchange, 200, "application/json", drops.getBytes(StandardCharsets.UTF_8));
            } else if ((path.startsWith("/images/") || path.startsWith("/videos/")) && !path.contains("..")) {
                byte[] file = read(ROOT + path.substring(1));
                if (file == null) {
                    send(exchange, 404, "text/plain", new byte[0]);
                } else {
                    send(exchange, 200, path.startsWith("/videos/") ? "video/mp4" : "image/png", file);
                }
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } finally {
            exchange.close();
        }
    }

    private static byte[] read(String resource) throws IOException {
        try (InputStream in = DropServer.class.getClassLoader().getResourceAsStream(resource)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
