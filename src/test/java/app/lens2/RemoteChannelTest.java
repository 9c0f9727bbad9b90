/*
 * Checks the lens-service channel that RemoteChannels.buildChannel makes over OkHttp against a
 * local LensServer started with the API token "token". Three tests share one setup: start the
 * server in try-with-resources, register lens "a" under group "g", build the channel with the
 * socket factory from TestInputs, then make blocking unary calls. The cache tests wrap the channel
 * from r4_2.h, run each call on a single-thread executor with a 20-second limit, and inspect the
 * answer files on disk. Each test calls channel.copy() in a finally block inside the server's try,
 * so it runs before the server closes, even when an assertion throws. The last test compares
 * channel trace events by their channel reference.
 */
package app.lens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.test.core.app.ApplicationProvider;
import com.belrorix.camerakit.internal.NetworkType;
import com.belrorix.camerakit.internal.LogSeverity;
import com.belrorix.camerakit.internal.r4_2;
import io.grpc.CallOptions;
import io.grpc.InternalWithLogId;
import io.grpc.MethodDescriptor;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.okhttp.OkHttpChannelBuilder;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import lensserver.LensServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The SDK's channel, built from the manifest meta-data, to the lens service stand-in: a group answered, a wrong token refused. */
@RunWith(RobolectricTestRunner.class)
public class RemoteChannelTest {
    /**
     * The gateway is written into Robolectric's package info and then read back through the
     * ordinary PackageManager API, so the channel's target comes from the same meta-data key the
     * SDK reads.
     */
    @Test
    public void groupIsAnsweredAndWrongTokenIsRefused() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        try (LensServer server = LensServer.start("token")) {
            server.putLens("g", "a", new byte[] {0x0a, 1, 'a'});
            // The manifest's gateway, moved to the stand-in's free port.
            Bundle meta = Shadows.shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).applicationInfo.metaData;
            meta.putString("com.belrorix.camerakit.remote.service.gateway", server.gateway());
            // Re-reading with GET_META_DATA shows the edit made through the shadow's mutable
            // package info is visible to a normal getApplicationInfo call.
            meta = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // The token passed here must equal the one the server was started with; only the call
            // made by getGroup decides which token goes out.
            ApplicationInfo2 app = new ApplicationInfo2(meta.getString("com.belrorix.camerakit.app.id"), "token", context.getPackageName(), "1", 1L, false,
                    meta.getString("com.belrorix.camerakit.remote.service.gateway"), null, null, null, null, false);
            CopyableState channel = RemoteChannels.buildChannel(
                    OkHttpChannelBuilder.forTarget(app.remoteServiceGateway).sslSocketFactory(TestInputs.trustingLensServer()),
                    new SessionContext(new LibraryInfo("1", 1L, 1L), app, "model", "15", "1", 35));
            try {
                // With the matching token, group "g" answers with one lens whose id is "a".
                assertEquals("a", getGroup(channel, "token").getLensesList().get(0).getId());
                try {
                    getGroup(channel, "wrong");
                    // Reached only if the wrong-token call returns normally; the catch below
                    // expects the UNAUTHENTICATED status.
                    fail();
                } catch (StatusRuntimeException e) {
                    assertEquals(Status.Code.UNAUTHENTICATED, e.getStatus().getCode());
                }
            } finally {
                channel.copy();
            }
        }
    }

    /**
     * The session's channel (r4_2.h) with its answer cache: an answer kept on disk past its expiry is
     * dropped while the network is reachable, and the service answers the call instead.
     */
    @Test
    public void expiredCachedAnswerIsDroppedAndTheServiceAnswers() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        try (LensServer server = LensServer.start("token")) {
            server.putLens("g", "a", new byte[] {0x0a, 1, 'a'});
            ApplicationInfo2 app = new ApplicationInfo2("app", "token", "pkg", "1", 1L, false, server.gateway(), null, null, null, null, false);
            SessionContext session = new SessionContext(new LibraryInfo("1", 1L, 1L), app, "model", "15", "1", 35);
            CopyableState channel = RemoteChannels.buildChannel(
                    OkHttpChannelBuilder.forTarget(server.gateway()).sslSocketFactory(TestInputs.trustingLensServer()), session);
            // Each blocking call runs on this thread and is awaited with get(20, SECONDS), so a
            // call that never completes fails the test with a TimeoutException instead of blocking
            // it.
            ExecutorService io = Executors.newSingleThreadExecutor();
            try {
                RpcChannel sessionChannel = r4_2.h(context, () -> "device", () -> NetworkType.WIFI, channel, session, r4_2.a(),
                        error -> { }, new CompositeDisposable(), null, null, null, null, null);
                LensGroupMessage request = LensGroupMessage.getDefaultInstance().getParserForType().parseFrom(new byte[] {0x0a, 1, 'a', 0x12, 1, 'g'});
                Metadata headers = new Metadata();
                // The language header must be in these headers and in the key-header set below,
                // because cacheKey folds both into the file name; otherwise the name would not
                // match the one the session channel computes, and the deletion check could not
                // pass.
                headers.put(RemoteChannels.languageHeaderKey, r4_2.a());
                // This interceptor is built only to compute the cache key; every argument apart
                // from the key-header set is null, zero or empty.
                CachingInterceptor keys = new CachingInterceptor(null, null, 0L, TimeUnit.SECONDS, Collections.emptySet(), Collections.emptySet(), null,
                        Collections.singleton(RemoteChannels.languageHeaderKey), null, null);
                File expired = new File(new File(context.getCacheDir(), "RemoteServices"),
                        CachingInterceptor.cacheKey(keys, ServiceConfigUtil.getGroupLensMethod(), request, headers));
                expired.getParentFile().mkdirs();
                // The file sits at the exact path of a cached answer. The service's answer has id
                // "a", so that id proves the service answered and not this file.
                Files.write(expired.toPath(), new byte[] {0x0a, 3, 0x0a, 1, 'x'});
                // Backdating the file by 60 000 ms puts it past its expiry when the call is made.
                expired.setLastModified(System.currentTimeMillis() - 60_000L);

                LensMessage3 answer = io.submit(() -> RpcCalls.blockingUnaryCall(sessionChannel, ServiceConfigUtil.getGroupLensMethod(),
                        CallOptions.DEFAULT, request)).get(20, TimeUnit.SECONDS);
                assertEquals("a", answer.getLens().getId());
                // The expired file is deleted, not just skipped.
                assertFalse(expired.exists());
                // GetGroup goes to the service before the cache: its failure, with nothing cached, reaches the caller.
                IdMessage missing = IdMessage.getDefaultInstance().getParserForType().parseFrom(new byte[] {0x0a, 1, 'm'});
                try {
                    // Only group "g" was registered, so the service answers NOT_FOUND. No cached
                    // answer exists for this request, so the error reaches the caller.
                    io.submit(() -> RpcCalls.blockingUnaryCall(sessionChannel, ServiceConfigUtil.getGroupMethod(), CallOptions.DEFAULT, missing)).get(20, TimeUnit.SECONDS);
                    fail();
                } catch (ExecutionException e) {
                    // The executor wraps the call's StatusRuntimeException in an
                    // ExecutionException; any other cause ends in a ClassCastException here.
                    assertEquals(Status.Code.NOT_FOUND, ((StatusRuntimeException) e.getCause()).getStatus().getCode());
                }
            } finally {
                // shutdown() accepts no new tasks but does not wait; the submitted calls have
                // already been awaited above.
                io.shutdown();
                channel.copy();
            }
        }
    }

    /** An answer with a time to live is kept on disk, and the next call is answered from there with the service gone. */
    @Test
    public void answerIsCachedAndTheNextCallReadsIt() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Answers are written to this folder, which the interceptor receives through its folder
        // supplier.
        File dir = new File(context.getCacheDir(), "Kept");
        ExecutorService io = Executors.newSingleThreadExecutor();
        try (LensServer server = LensServer.start("token")) {
            server.putLens("g", "a", new byte[] {0x0a, 1, 'a'});
            ApplicationInfo2 app = new ApplicationInfo2("app", "token", "pkg", "1", 1L, false, server.gateway(), null, null, null, null, false);
            SessionContext session = new SessionContext(new LibraryInfo("1", 1L, 1L), app, "model", "15", "1", 35);
            CopyableState channel = RemoteChannels.buildChannel(
                    OkHttpChannelBuilder.forTarget(server.gateway()).sslSocketFactory(TestInputs.trustingLensServer()), session);
            try {
                // The caching interceptor wraps the session channel. It gets two clock functions
                // (one always 0, one the wall clock converted to the requested unit), a 60-second
                // span, an empty key-header set, Wi-Fi as the network type, and the "Kept" folder.
                RpcChannel cached = new InterceptedChannel(r4_2.h(context, () -> "device", null, channel, session, r4_2.a(), error -> { },
                        new CompositeDisposable(), null, null, null, null, null), new CachingInterceptor(unit -> 0L, unit -> unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS),
                        60L, TimeUnit.SECONDS, Collections.emptySet(), Collections.emptySet(), null, Collections.emptySet(), () -> NetworkType.WIFI, () -> dir));
                LensGroupMessage request = LensGroupMessage.getDefaultInstance().getParserForType().parseFrom(new byte[] {0x0a, 1, 'a', 0x12, 1, 'g'});
                // Both runs reuse this Callable, so the method, request and (empty) headers match
                // and the second call looks up the same cache key.
                Callable<LensMessage3> call = () -> RpcCalls.blockingUnaryCall(cached, ServiceConfigUtil.getGroupLensMethod(), CallOptions.DEFAULT, request);
                assertEquals("a", io.submit(call).get(20, TimeUnit.SECONDS).getLens().getId());
                // Exactly one file proves the first answer was written; dir.list() returns null if
                // the folder was never created.
                assertEquals(1, dir.list().length);
                server.close();
                // The server is closed at this point, so this answer can only come from the file
                // written by the first call.
                assertEquals("a", io.submit(call).get(20, TimeUnit.SECONDS).getLens().getId());
            } finally {
                io.shutdown();
                channel.copy();
            }
        }
    }

    /** GetGroup "g" as a blocking call, with the bearer token that the SDK's header interceptor sends. */
    private static LensGroup getGroup(RpcChannel channel, String token) throws Exception {
        // Each call through this wrapper gets an authorization header before it starts.
        RpcChannel authorized = new InterceptedChannel(channel, new ChannelInterceptor() {
            @Override
            public <ReqT, RespT> ServiceConfigUtil newCall(MethodDescriptor<ReqT, RespT> method, CallOptions options, RpcChannel next) {
                return new AbstractCall<ReqT, RespT>(next.newCall(method, options)) {
                    @Override
                    public void start(ClientCallListener listener, Metadata headers) {
                        // The header must be put before super.start, because start sends the
                        // metadata it receives.
                        headers.put(RemoteChannels.authHeaderKey, "Bearer " + token);
                        super.start(listener, headers);
                    }
                };
            }
        });
        return RpcCalls.blockingUnaryCall(authorized, ServiceConfigUtil.getGroupMethod(), CallOptions.DEFAULT,
                IdMessage.getDefaultInstance().getParserForType().parseFrom(new byte[] {0x0a, 1, 'g'}));
    }

    /**
     * Two events with equal description, severity and time but different channel references must
     * not be equal.
     */
    @Test
    public void traceEventsOfDifferentChannelsDiffer() {
        // InternalWithLogId has one abstract method, so a lambda returning null is enough to give
        // a non-null channel reference.
        InternalWithLogId channel = () -> null;
        assertNotEquals(new ChannelTraceEvent("created", LogSeverity.CT_INFO, 1L, channel, null),
                new ChannelTraceEvent("created", LogSeverity.CT_INFO, 1L, null, null));
    }
}
