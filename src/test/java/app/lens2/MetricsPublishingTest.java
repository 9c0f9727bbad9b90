/*
 * Runs the metric publishers against a LensServer started inside each test, over a gRPC channel
 * from RemoteChannels. It then reads the requests the server received and decodes them with the
 * small protobuf readers fields and varint. The first test calls the publish functions directly on
 * a stub whose interceptors add a bearer header and log each call's own metrics. The second goes
 * through GrpcMetricPublisher and checks that a failed upload hands the metrics back. The
 * remaining tests cover equality and hashing of value classes with null fields, and the file lock
 * that guards the on-disk event queue.
 */
package app.lens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;
import com.belrorix.camerakit.internal.FileObjectQueue;
import com.belrorix.camerakit.internal.r4_2;
import com.belrorix.camerakit.internal.y7_2;
import io.grpc.CallOptions;
import io.grpc.MethodDescriptor;
import io.grpc.okhttp.OkHttpChannelBuilder;
import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;
import lensserver.LensServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 22: operational metrics, the SDK's own call metrics among them, and business events published
 * by the gRPC metric publishers to the lens service stand-in, where they read back as sent.
 */
@RunWith(RobolectricTestRunner.class)
public class MetricsPublishingTest {
    @Test
    public void callMetricsReachTheLensService() throws Exception {
        // try-with-resources stops the server when the test ends. The "token" passed here is the
        // same string the bearer header below sends.
        try (LensServer server = LensServer.start("token")) {
            ApplicationInfo2 app = new ApplicationInfo2("app", "token", "pkg", "1", 1L, false, server.gateway(), null, null, null, null, false);
            CopyableState channel = RemoteChannels.buildChannel(
                    OkHttpChannelBuilder.forTarget(server.gateway()).sslSocketFactory(TestInputs.trustingLensServer()),
                    new SessionContext(new LibraryInfo("1", 1L, 1L), app, "model", "15", "1", 35));
            try {
                List<OperationalMetric> callMetrics = new ArrayList<>();
                // Both clock arguments of the logging interceptor read System.nanoTime, converted
                // to whatever unit the caller asks for.
                DurationConverter clock = unit -> unit.convert(System.nanoTime(), TimeUnit.NANOSECONDS);
                // authorized wraps the logging channel, so each call gets the header and its call
                // metrics are appended to callMetrics.
                MetricsStub stub = new MetricsStub(authorized(new InterceptedChannel(channel,
                        new CallLoggingInterceptor(clock, clock, callMetrics::add))), CallOptions.DEFAULT);
                DurationConverter wallClock = unit -> unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);

                CounterMetric applied = new CounterMetric("lens.apply", 1_700_000_000_123L, 3L);
                applied.putTag("lens", "a");
                // An empty batch returns an empty list, and it sends no request, as the count of
                // two requests below shows.
                assertEquals(Collections.emptyList(), MetricEventPublisher.INSTANCE.invoke(Collections.emptyList(), stub, wallClock));
                // An empty result means no metric came back as failed.
                assertEquals(Collections.emptyList(), MetricEventPublisher.INSTANCE.invoke(Collections.singletonList(applied), stub, wallClock));
                // The first publish was itself counted and timed; those metrics go out next.
                List<OperationalMetric> firstCall = new ArrayList<>(callMetrics);
                MetricEventPublisher.INSTANCE.invoke(firstCall, stub, wallClock);

                List<MetricsMessage> received = server.operationalMetrics();
                // Three publishes give two requests: the applied counter, then the four call
                // metrics of the call that sent it.
                assertEquals(2, received.size());
                List<byte[]> sent = events(received.get(0));
                // The counter parses back equal to what was sent, tag included, and it is the only
                // event in its request.
                assertEquals(applied, OperationalMetricSerializer.INSTANCE.parse(sent.get(0)));
                assertEquals(1, sent.size());
                // Call metric names carry more dot segments than a parse keeps: read them off the wire.
                List<String> names = new ArrayList<>();
                for (byte[] event : events(received.get(1))) {
                    names.add(MetricEvent.parseFrom(event).getName());
                }
                // The two request metrics end with the status OK as a last segment; the two
                // message metrics carry no status.
                String call = "unary.com_belrorix_camerakit_v3_Metrics.SetOperationalMetrics";
                assertEquals(Arrays.asList("grpc.message.count." + call, "grpc.message.size." + call,
                        "grpc.request.count." + call + ".OK", "grpc.request.latency." + call + ".OK"), names);

                // Business events go out as one batch wrapped in an Any.
                LongSupplierBase at = new LongSupplierBase() {
                    @Override
                    public long getTimestamp() {
                        return 1L;
                    }
                };
                MetricsBatchFunction.INSTANCE.invoke(Collections.singletonList(new EventWrapper(at, ServerEvent.getDefaultInstance())), stub, wallClock);
                assertEquals(1, server.businessEvents().size());
                // An Any stores its type URL as text, so the batch message's name can be found in
                // the raw request bytes.
                assertTrue(new String(server.businessEvents().get(0).toByteArray(), "UTF-8").contains(".ServerEventBatch"));
            } finally {
                // Called in finally so it runs even when an assertion fails; the server closes
                // separately with the try block.
                channel.copy();
            }
        }
    }

    @Test
    public void publisherSendsOnTheSessionChannelAndHandsBackWhatFails() throws Exception {
        try (LensServer server = LensServer.start("token")) {
            ApplicationInfo2 app = new ApplicationInfo2("app", "token", "pkg", "1", 1L, false, server.gateway(), null, null, null, null, false);
            SessionContext session = new SessionContext(new LibraryInfo("1", 1L, 1L), app, "model", "15", "1", 35);
            CopyableState channel = RemoteChannels.buildChannel(
                    OkHttpChannelBuilder.forTarget(server.gateway()).sslSocketFactory(TestInputs.trustingLensServer()), session);
            try {
                SchedulerProvider2 schedulers = TestInputs.oneThreadSchedulers();
                RpcChannel sessionChannel = r4_2.h(ApplicationProvider.getApplicationContext(), () -> "device", null, channel, session, r4_2.a(),
                        error -> { }, new CompositeDisposable(), null, null, null, null, null);
                CounterMetric applied = new CounterMetric("lens.apply", 1_700_000_000_123L, 3L);
                List<CounterMetric> metrics = Collections.singletonList(applied);

                // The publisher gets its channel only through this supplier.
                ValueSupplier4<RpcChannel> channels = () -> sessionChannel;
                GrpcMetricPublisher<CounterMetric> publisher = new GrpcMetricPublisher<>(MetricEventPublisher.INSTANCE, channels, schedulers, null, null, 0x18);
                // transform emits the metrics that failed to upload. An empty list means the
                // counter reached the server, which the next line confirms.
                assertEquals(Collections.emptyList(), first(publisher.transform(metrics)));
                assertEquals(applied, OperationalMetricSerializer.INSTANCE.parse(events(server.operationalMetrics().get(0)).get(0)));
                // With no channel the upload fails: the metrics come back, to be sent with the next flush.
                ValueSupplier4<RpcChannel> none = () -> {
                    throw new IllegalStateException("no channel");
                };
                // The failed upload hands back the very same list instance, and the server still
                // holds only the earlier request.
                assertSame(metrics, first(new GrpcMetricPublisher<>(MetricEventPublisher.INSTANCE, none, schedulers, null, null, 0x18).transform(metrics)));
                assertEquals(1, server.operationalMetrics().size());
            } finally {
                channel.copy();
            }
        }
    }

    /**
     * Subscribes and blocks until the first item arrives, which is how these tests wait for an
     * asynchronous transform to finish.
     */
    private static Object first(Observable<?> source) {
        BlockingObserver<Object> observer = new BlockingObserver<>();
        ((Observable<Object>) source).subscribe(observer);
        return observer.blockingGet();
    }

    /** The encoded MetricEvents of a received request. */
    private static List<byte[]> events(MetricsMessage message) {
        List<byte[]> events = new ArrayList<>();
        // Reads two levels of field 1: first the request's batches, then each batch's events.
        for (byte[] batch : fields(message.toByteArray())) {
            events.addAll(fields(batch));
        }
        return events;
    }

    /** The length-delimited values of field 1 in an encoded message. */
    private static List<byte[]> fields(byte[] bytes) {
        List<byte[]> values = new ArrayList<>();
        // at is a one-element array so that varint can advance the shared read position.
        int[] at = {0};
        while (at[0] < bytes.length) {
            int tag = varint(bytes, at);
            int length = varint(bytes, at);
            // 0x0a is field 1 with wire type 2. Every field is read as tag, then length, then
            // body, so the input must contain only length-delimited fields.
            if (tag == 0x0a) {
                values.add(Arrays.copyOfRange(bytes, at[0], at[0] + length));
            }
            // The body is skipped for other tags as well, so entries of other fields are passed
            // over rather than parsed.
            at[0] += length;
        }
        return values;
    }

    /**
     * Reads a base-128 varint starting at at[0] and advances at[0] past it. It takes seven bits
     * per byte, lowest group first, and stops at the first byte whose top bit is clear, which is a
     * non-negative Java byte. For example, bytes 0x96 0x01 give 0x16 | 1 << 7 = 150.
     */
    private static int varint(byte[] bytes, int[] at) {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = bytes[at[0]++];
            value |= (b & 0x7f) << shift;
            if (b >= 0) {
                return value;
            }
        }
    }

    /** The bearer token that the session's header interceptor sends. */
    private static RpcChannel authorized(RpcChannel channel) {
        // The header goes into the outgoing metadata before start is delegated, because a gRPC
        // call sends its headers when it starts.
        return new InterceptedChannel(channel, new ChannelInterceptor() {
            @Override
            public <ReqT, RespT> ServiceConfigUtil newCall(MethodDescriptor<ReqT, RespT> method, CallOptions options, RpcChannel next) {
                return new AbstractCall<ReqT, RespT>(next.newCall(method, options)) {
                    @Override
                    public void start(ClientCallListener listener, Metadata headers) {
                        headers.put(RemoteChannels.authHeaderKey, "Bearer token");
                        super.start(listener, headers);
                    }
                };
            }
        });
    }

    @Test
    public void appliedLensTimingsWithoutFrameStatisticsGoIntoASetOnce() {
        // Two instances built from equal values, including the null frame statistics, must be
        // equal and hash alike, so the set keeps only one.
        AppliedLensTimings timings = new AppliedLensTimings(new LensId("a"), 10L, 20L, 0L, null, 0.0);
        AppliedLensTimings same = new AppliedLensTimings(new LensId("a"), 10L, 20L, 0L, null, 0.0);
        assertEquals(1, new HashSet<>(Arrays.asList(timings, same)).size());
    }

    /** The events queue's lease locks the queue's lock file and hands out the queue kept on disk. */
    @Test
    public void queueLeaseLocksItsFileAndHandsOutTheQueue() throws Exception {
        File queueFile = File.createTempFile("events", "-queue.bin");
        try (RandomAccessFile header = new RandomAccessFile(queueFile, "rw")) {
            header.setLength(4096L);
            header.writeInt(0x80000001);
            header.writeLong(4096L);
        }
        FileObjectQueue<Object> queue = new FileObjectQueue<>(new y7_2(queueFile, new RandomAccessFile(queueFile, "rw"), true, false), null);
        // The lock file sits beside the queue file with .lock appended. The factory ignores its
        // converter and returns the queue built above, so the lease can be checked by identity.
        FileLockedQueue<Object> leaser = new FileLockedQueue<>("events", new File(queueFile.getPath() + ".lock"), converter -> queue);
        CloseableResource<Object> lease = leaser.acquireLock(NetworkFeature.INSTANCE.newTagged("remove"));
        assertSame(queue, lease.first);
        lease.close();
    }

    @Test
    public void contentKeysWithoutASourceNameGoIntoASetOnce() {
        assertEquals(1, new HashSet<>(Arrays.asList(new ContentKey(new LensId("a"), null), new ContentKey(new LensId("a"), null))).size());
    }

    @Test
    public void successesWithoutAUriGoIntoASetOnce() {
        Lens2 lens = new Lens2(new LensId("a"), null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                null, null, null, 0, null, null, null, null, null, false, false, null);
        assertEquals(1, new HashSet<>(Arrays.asList(new LensSuccess(lens, null), new LensSuccess(lens, null))).size());
    }

    @Test
    public void assetReportsWithoutALensIdGoIntoASetOnce() {
        LensId asset = new LensId("a");
        // The two ProcessedLens are equal to each other, and so are the two AssetLoadFailed, but
        // neither kind equals the other, so four objects make two set entries.
        assertEquals(2, new HashSet<>(Arrays.asList(new ProcessedLens(asset, null), new ProcessedLens(asset, null),
                new AssetLoadFailed(asset, null), new AssetLoadFailed(asset, null))).size());
    }

    @Test
    public void assetDescriptorsWithoutASourceAvatarOrUriGoIntoASetOnce() {
        LensId asset = new LensId("a");
        LensId lens = new LensId("b");
        assertEquals(1, new HashSet<>(Arrays.asList(new RemoteAssetDescriptor(null, asset, null, lens, null),
                new RemoteAssetDescriptor(null, asset, null, lens, null))).size());
    }

    @Test
    public void metadataEntryKeepsItsKey() {
        assertEquals("en", new MetadataEntry("en", null, 0, false, 0).key);
    }
}
