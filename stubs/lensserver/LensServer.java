package lensserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.TlsServerCredentials;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import javax.net.ssl.KeyManagerFactory;

import app.lens2.ConfigResponse;
import app.lens2.EventBatchRequest;
import app.lens2.GeneratedMessageLite;
import app.lens2.MarkerMetadataResponse;
import app.lens2.MetricsMessage;

/**
 * A stand-in for the camera SDK's lens service. Over gRPC with TLS (the SDK's channel always
 * negotiates TLS; the certificate, lensserver/server.p12 on the class path, names 127.0.0.1 and
 * localhost) it answers the methods that the SDK names:
 * com.belrorix.camerakit.v3.Lenses GetGroup and GetGroupLens from the lens groups it holds,
 * com.belrorix.camerakit.v3.Metrics SetOperationalMetrics and SetBusinessEvents, which it keeps,
 * snapchat.cdp.cof.CircumstancesService targetingQuery from the config it holds and
 * snapchat.lenses.LocationMarkerMetadataProvider LocationMarkerMetadata from the markers it holds.
 * Config, markers and what it keeps are the SDK's own message classes; lenses are held encoded, and
 * groups and their answers are put together in the protobuf wire format. A call without the API token it
 * accepts ("authorization: Bearer TOKEN") is refused as UNAUTHENTICATED. Lens files are served over
 * HTTP at GET /lenses/NAME. Both listen on 127.0.0.1; the SDK reaches the gRPC side through the
 * manifest meta-data com.belrorix.camerakit.remote.service.gateway, which is to name gateway().
 */
public final class LensServer implements Closeable {
    private static final Metadata.Key<String> AUTHORIZATION =
            Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER);

    private static final MethodDescriptor.Marshaller<byte[]> BYTES = new MethodDescriptor.Marshaller<byte[]>() {
        @Override
        public InputStream stream(byte[] value) {
            return new ByteArrayInputStream(value);
        }

        @Override
        public byte[] parse(InputStream stream) {
            try {
                return stream.readAllBytes();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    };

    private final String apiToken;
    private final Map<String, Map<String, byte[]>> groups = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final List<MetricsMessage> operationalMetrics = Collections.synchronizedList(new ArrayList<>());
    private final List<EventBatchRequest> businessEvents = Collections.synchronizedList(new ArrayList<>());
    private volatile ConfigResponse config = ConfigResponse.getDefaultInstance();
    private volatile MarkerMetadataResponse locationMarkers = MarkerMetadataResponse.getDefaultInstance();
    private Server grpc;
    private HttpServer http;

    private LensServer(String apiToken) {
        this.apiToken = apiToken;
    }

    /** Starts the server on free ports of 127.0.0.1, accepting calls that carry apiToken. */
    public static LensServer start(String apiToken) throws IOException {
        return start(apiToken, 0);
    }

    /**
     * Starts the gRPC side on grpcPort of 127.0.0.1 (0: a free one; the manifest's gateway names
     * 127.0.0.1:50051) and the downloads on a free port.
     */
    public static LensServer start(String apiToken, int grpcPort) throws IOException {
        LensServer server = new LensServer(apiToken);
        ServerServiceDefinition lenses = ServerServiceDefinition.builder("com.belrorix.camerakit.v3.Lenses")
                .addMethod(unary("com.belrorix.camerakit.v3.Lenses/GetGroup"), handler(server::group))
                .addMethod(unary("com.belrorix.camerakit.v3.Lenses/GetGroupLens"), handler(server::groupLens))
                .build();
        ServerServiceDefinition metrics = ServerServiceDefinition.builder("com.belrorix.camerakit.v3.Metrics")
                .addMethod(unary("com.belrorix.camerakit.v3.Metrics/SetOperationalMetrics"),
                        handler(request -> keep(server.operationalMetrics, parse(MetricsMessage.getDefaultInstance(), request))))
                .addMethod(unary("com.belrorix.camerakit.v3.Metrics/SetBusinessEvents"),
                        handler(request -> keep(server.businessEvents, parse(EventBatchRequest.getDefaultInstance(), request))))
                .build();
        ServerServiceDefinition cof = ServerServiceDefinition.builder("snapchat.cdp.cof.CircumstancesService")
                .addMethod(unary("snapchat.cdp.cof.CircumstancesService/targetingQuery"), handler(request -> server.config.toByteArray()))
                .build();
        ServerServiceDefinition markers = ServerServiceDefinition.builder("snapchat.lenses.LocationMarkerMetadataProvider")
                .addMethod(unary("snapchat.lenses.LocationMarkerMetadataProvider/LocationMarkerMetadata"),
                        handler(request -> server.locationMarkers.toByteArray()))
                .build();
        ServerInterceptor auth = server::authorize;
        InetAddress loopback = InetAddress.getLoopbackAddress();
        server.grpc = NettyServerBuilder.forAddress(new InetSocketAddress(loopback, grpcPort), credentials())
                .addService(ServerInterceptors.intercept(lenses, auth))
                .addService(ServerInterceptors.intercept(metrics, auth))
                .addService(ServerInterceptors.intercept(cof, auth))
                .addService(ServerInterceptors.intercept(markers, auth))
                .build()
                .start();
        server.http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        server.http.createContext("/", server::download);
        server.http.start();
        return server;
    }

    /** The value of the meta-data com.belrorix.camerakit.remote.service.gateway: host and port. */
    public String gateway() {
        return "127.0.0.1:" + grpc.getPort();
    }

    /** The HTTP address at which the lens file held under name is downloaded. */
    public String downloadUrl(String name) {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/lenses/" + name;
    }

    /** Holds a lens (the encoded lens message) in a group under its id; groups keep their order. */
    public void putLens(String groupId, String lensId, byte[] lens) {
        groups.computeIfAbsent(groupId, id -> Collections.synchronizedMap(new LinkedHashMap<>())).put(lensId, lens);
    }

    /** Holds a lens file for download. */
    public void putFile(String name, byte[] content) {
        files.put(name, content);
    }

    /** Holds the answer to the COF targeting query. */
    public void setConfig(ConfigResponse config) {
        this.config = config;
    }

    /** Holds the answer to the location marker query. */
    public void setLocationMarkers(MarkerMetadataResponse locationMarkers) {
        this.locationMarkers = locationMarkers;
    }

    /** The operational metrics requests received so far. */
    public List<MetricsMessage> operationalMetrics() {
        return new ArrayList<>(operationalMetrics);
    }

    /** The business event batches received so far. */
    public List<EventBatchRequest> businessEvents() {
        return new ArrayList<>(businessEvents);
    }

    @Override
    public void close() {
        grpc.shutdownNow();
        http.stop(0);
    }

    /** GetGroup: IdMessage (1: id) answered with LensGroup (1: id, 2: lenses). */
    private byte[] group(byte[] request) {
        String groupId = stringField(request, 1);
        Map<String, byte[]> lenses = groups.get(groupId);
        if (lenses == null) {
            throw Status.NOT_FOUND.withDescription("No lens group " + groupId).asRuntimeException();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeField(out, 1, groupId.getBytes(StandardCharsets.UTF_8));
        synchronized (lenses) {
            for (byte[] lens : lenses.values()) {
                writeField(out, 2, lens);
            }
        }
        return out.toByteArray();
    }

    /** GetGroupLens: LensGroupMessage (1: lens id, 2: group id) answered with LensMessage3 (1: lens). */
    private byte[] groupLens(byte[] request) {
        String lensId = stringField(request, 1);
        String groupId = stringField(request, 2);
        Map<String, byte[]> lenses = groups.get(groupId);
        byte[] lens = lenses == null ? null : lenses.get(lensId);
        if (lens == null) {
            throw Status.NOT_FOUND.withDescription("No lens " + lensId + " in group " + groupId).asRuntimeException();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeField(out, 1, lens);
        return out.toByteArray();
    }

    private static <T> byte[] keep(List<T> received, T request) {
        received.add(request);
        return new byte[0];
    }

    /** A request read as the SDK's message class; one it can't read is an invalid argument. */
    private static <T extends GeneratedMessageLite<T, ?>> T parse(T type, byte[] request) {
        try {
            return GeneratedMessageLite.parseFrom(type, request);
        } catch (Exception e) {
            throw Status.INVALID_ARGUMENT.withDescription(e.getMessage()).asRuntimeException();
        }
    }

    private <ReqT, RespT> ServerCall.Listener<ReqT> authorize(ServerCall<ReqT, RespT> call, Metadata headers,
                                                             ServerCallHandler<ReqT, RespT> next) {
        if (!("Bearer " + apiToken).equals(headers.get(AUTHORIZATION))) {
            call.close(Status.UNAUTHENTICATED.withDescription("Unknown API token"), new Metadata());
            return new ServerCall.Listener<ReqT>() {};
        }
        return next.startCall(call, headers);
    }

    private void download(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] content = path.startsWith("/lenses/") ? files.get(path.substring("/lenses/".length())) : null;
            if (!"GET".equals(exchange.getRequestMethod()) || content == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
            exchange.sendResponseHeaders(200, content.length == 0 ? -1 : content.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(content);
            }
        } finally {
            exchange.close();
        }
    }

    private static MethodDescriptor<byte[], byte[]> unary(String fullMethodName) {
        return MethodDescriptor.<byte[], byte[]>newBuilder()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(fullMethodName)
                .setRequestMarshaller(BYTES)
                .setResponseMarshaller(BYTES)
                .build();
    }

    /** A unary call: the one request in, its answer out, or the status that answer throws. */
    private static ServerCallHandler<byte[], byte[]> handler(Function<byte[], byte[]> answer) {
        return (call, headers) -> {
            call.request(1);
            return new ServerCall.Listener<byte[]>() {
                private byte[] request;

                @Override
                public void onMessage(byte[] message) {
                    request = message;
                }

                @Override
                public void onHalfClose() {
                    if (request == null) {
                        call.close(Status.INTERNAL.withDescription("No request"), new Metadata());
                        return;
                    }
                    try {
                        byte[] response = answer.apply(request);
                        call.sendHeaders(new Metadata());
                        call.sendMessage(response);
                        call.close(Status.OK, new Metadata());
                    } catch (StatusRuntimeException e) {
                        call.close(e.getStatus(), new Metadata());
                    }
                }
            };
        };
    }

    private static io.grpc.ServerCredentials credentials() throws IOException {
        try (InputStream in = LensServer.class.getClassLoader().getResourceAsStream("lensserver/server.p12")) {
            char[] password = "lensserver".toCharArray();
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(in, password);
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(store, password);
            return TlsServerCredentials.newBuilder().keyManager(keys.getKeyManagers()).build();
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException("Server key", e);
        }
    }

    /** The first length-delimited field number of a message, as UTF-8 text ("" when absent). */
    private static String stringField(byte[] message, int number) {
        int i = 0;
        while (i < message.length) {
            long[] tag = varint(message, i);
            i = (int) tag[1];
            int wireType = (int) (tag[0] & 7);
            if (wireType == 0) {
                i = (int) varint(message, i)[1];
            } else if (wireType == 1) {
                i += 8;
            } else if (wireType == 5) {
                i += 4;
            } else if (wireType == 2) {
                long[] length = varint(message, i);
                int start = (int) length[1];
                if ((tag[0] >>> 3) == number) {
                    return new String(message, start, (int) length[0], StandardCharsets.UTF_8);
                }
                i = start + (int) length[0];
            } else {
                throw Status.INVALID_ARGUMENT.withDescription("Bad wire type " + wireType).asRuntimeException();
            }
        }
        return "";
    }

    /** A varint at offset: its value and the offset after it. */
    private static long[] varint(byte[] data, int offset) {
        long value = 0;
        for (int shift = 0; offset < data.length; shift += 7) {
            byte b = data[offset++];
            value |= (long) (b & 0x7f) << shift;
            if (b >= 0) {
                return new long[]{value, offset};
            }
        }
        throw Status.INVALID_ARGUMENT.withDescription("Truncated message").asRuntimeException();
    }

    private static void writeField(ByteArrayOutputStream out, int number, byte[] value) {
        writeVarint(out, (number << 3) | 2);
        writeVarint(out, value.length);
        out.write(value, 0, value.length);
    }

    private static void writeVarint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7fL) != 0) {
            out.write((int) ((value & 0x7f) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }
}
