package app.lens2;

import android.net.Uri;
import androidx.test.core.app.ApplicationProvider;
import com.belrorix.camerakit.internal.r4_2;
import io.grpc.okhttp.OkHttpChannelBuilder;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import lensserver.LensServer;
import org.robolectric.shadows.ShadowAudioRecord;

/**
 * What several tests hand the tree's code: bytes as a BufferedInput, a lens core, the lens service stand-in's trust,
 * a microphone, schedulers, a public lens's message, the first list a lens query gives, and the session's channel
 * to the lens service stand-in.
 */
final class TestInputs {

    private TestInputs() {
    }

    /** The bytes behind a DataSource that gives at most {@code chunk} bytes a read. */
    static BufferedInput input(byte[] bytes, int chunk) {
        DataSource source = new DataSource() {
            int read;

            @Override public long open2(DataSpec dataSpec) { return bytes.length; }
            @Override public void close() { }
            @Override public void addTransferListener(Tag listener) { }
            @Override public Uri getUri() { return null; }
            @Override public Map<String, List<String>> getResponseHeaders() { return Collections.emptyMap(); }

            @Override
            public int read(byte[] buffer, int offset, int length) {
                if (read == bytes.length) {
                    return -1;
                }
                int count = Math.min(length, Math.min(chunk, bytes.length - read));
                System.arraycopy(bytes, read, buffer, offset, count);
                read += count;
                return count;
            }
        };
        return new BufferedInput(source, 0, bytes.length);
    }

    /** A lens core as the SDK makes one, its components from factories, on the lenses pool of pools. */
    static LensCore lensCore(Map<Class<?>, ExtensionCallback<Object, Object>> factories, LazyFeatureHolder pools) {
        return new LensCore(new ComponentFactoryRegistry(factories), unit -> 0L, error -> { },
                pools.subscribeFeature(ConfigAttributedFeature.INSTANCE, "lenses"), true, update -> { });
    }

    /** Trusts the lens service stand-in's certificate (src/main/resources/lensserver/server.p12). */
    static SSLSocketFactory trustingLensServer() throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = TestInputs.class.getClassLoader().getResourceAsStream("lensserver/server.p12")) {
            store.load(in, "lensserver".toCharArray());
        }
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(store);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, trust.getTrustManagers(), null);
        return context.getSocketFactory();
    }

    /** A microphone for Robolectric's AudioRecord: three reads of up to 100 bytes (each read's number), then none. */
    static ShadowAudioRecord.AudioRecordSource microphone() {
        return new ShadowAudioRecord.AudioRecordSource() {
            int reads;

            @Override
            public int readInByteArray(byte[] audioData, int offset, int size, boolean blocking) {
                if (++reads > 3) {
                    return 0;
                }
                int count = Math.min(size, 100);
                for (int i = 0; i < count; i++) {
                    audioData[offset + i] = (byte) reads;
                }
                return count;
            }
        };
    }

    /** Schedulers that run every kind of work on one new background thread. */
    static SchedulerProvider2 oneThreadSchedulers() {
        Scheduler background = new NewThreadScheduler(NewThreadScheduler.DEFAULT_THREAD_FACTORY);
        return new SchedulerProvider2(null) {
            @Override public Scheduler getMainScheduler() { return background; }
            @Override public Scheduler getCameraScheduler() { return background; }
            @Override public Scheduler getAudioScheduler() { return background; }
            @Override public Scheduler getBackgroundScheduler() { return background; }
            @Override public Scheduler getLensesScheduler() { return background; }
        };
    }

    /** A lens message: 1 id, 5 is_public true. */
    static byte[] publicLens(String id) {
        byte[] idBytes = id.getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[idBytes.length + 4];
        out[0] = 0x0a;
        out[1] = (byte) idBytes.length;
        System.arraycopy(idBytes, 0, out, 2, idBytes.length);
        out[idBytes.length + 2] = 0x28;
        out[idBytes.length + 3] = 1;
        return out;
    }

    /** A lens message: 1 id, 2 content (1 lns_url), 5 is_public true. */
    static byte[] contentLens(String id, String url) {
        byte[] idBytes = id.getBytes(StandardCharsets.UTF_8);
        byte[] urlBytes = url.getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[idBytes.length + urlBytes.length + 8];
        int at = 0;
        out[at++] = 0x0a;
        out[at++] = (byte) idBytes.length;
        System.arraycopy(idBytes, 0, out, at, idBytes.length);
        at += idBytes.length;
        out[at++] = 0x12;
        out[at++] = (byte) (urlBytes.length + 2);
        out[at++] = 0x0a;
        out[at++] = (byte) urlBytes.length;
        System.arraycopy(urlBytes, 0, out, at, urlBytes.length);
        at += urlBytes.length;
        out[at++] = 0x28;
        out[at] = 1;
        return out;
    }

    /** The first list a lens query gives. */
    @SuppressWarnings("unchecked")
    static List<Lens2> firstList(Flowable<List<Lens2>> lenses) throws InterruptedException {
        LinkedBlockingQueue<Object> signals = new LinkedBlockingQueue<>();
        lenses.subscribe(new Subscriber2<List<Lens2>>() {
            @Override public void onSubscribe(Cancelable2 s) { s.request(1); }
            @Override public void onNext3(List<Lens2> list) { signals.add(list); }
            @Override public void onError(Throwable t) { signals.add(t); }
            @Override public void onComplete() { }
        });
        Object first = signals.poll(30, TimeUnit.SECONDS);
        if (!(first instanceof List)) {
            throw new AssertionError(String.valueOf(first));
        }
        return (List<Lens2>) first;
    }

    /** A session of app "app" with token "token", whose gateway is the stand-in's. */
    static SessionContext lensSession(LensServer server) {
        ApplicationInfo2 app = new ApplicationInfo2("app", "token", "pkg", "1", 1L, false, server.gateway(), null, null, null, null, false);
        return new SessionContext(new LibraryInfo("1", 1L, 1L), app, "model", "15", "1", 35);
    }

    /** The channel that RemoteChannels builds to the stand-in, trusting its certificate; copy() shuts it. */
    static CopyableState lensChannel(LensServer server, SessionContext session) throws Exception {
        return RemoteChannels.buildChannel(OkHttpChannelBuilder.forTarget(server.gateway()).sslSocketFactory(trustingLensServer()), session);
    }

    /** The session's RPC channel over that channel, as r4_2 makes it. */
    static RpcChannel sessionChannel(CopyableState channel, SessionContext session) {
        return r4_2.h(ApplicationProvider.getApplicationContext(), () -> "device", null, channel, session, r4_2.a(),
                error -> { }, new CompositeDisposable(), null, null, null, null, null);
    }
}
