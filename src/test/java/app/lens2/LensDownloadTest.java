package app.lens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import app.holder.DispatchHolder;
import com.belrorix.camerakit.internal.r4_2;
import io.grpc.okhttp.OkHttpChannelBuilder;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import lensserver.LensServer;
import okhttp3.OkHttpClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 16, the lens loader's download: a lens of a group that the lens service's stand-in holds is
 * listed by the repository, and the lens downloader's download (DispatchHolder kind 18) fetches its
 * content over HTTP from the lens's address, unzips it into the lens's folder of the cache
 * (LensFileResolver) and gives a LensSuccess with that folder's file uri; content the service
 * doesn't hold gives a LensFailed and nothing in the lens's folder.
 */
@RunWith(RobolectricTestRunner.class)
public class LensDownloadTest {
    @Test
    public void downloadsAndCachesALensContent() throws Exception {
        try (LensServer server = LensServer.start("token")) {
            server.putFile("lens-a.zip", zip("lens.json", "{\"lens\":\"a\"}"));
            server.putLens("group-1", "lens-a", lens("lens-a", server.downloadUrl("lens-a.zip")));
            server.putLens("group-1", "lens-b", lens("lens-b", server.downloadUrl("missing.zip")));
            ApplicationInfo2 app = new ApplicationInfo2("app", "token", "pkg", "1", 1L, false, server.gateway(), null, null, null, null, false);
            SessionContext session = new SessionContext(new LibraryInfo("1", 1L, 1L), app, "model", "15", "1", 35);
            CopyableState channel = RemoteChannels.buildChannel(
                    OkHttpChannelBuilder.forTarget(server.gateway()).sslSocketFactory(TestInputs.trustingLensServer()), session);
            try {
                Context context = ApplicationProvider.getApplicationContext();
                RpcChannel sessionChannel = r4_2.h(context, () -> "device", null, channel, session, r4_2.a(),
                        error -> { }, new CompositeDisposable(), null, null, null, null, null);
                GrpcLensRepository repository = new GrpcLensRepository("group-1", sessionChannel, TestInputs.oneThreadSchedulers(),
                        (TransformerFactory) PassThroughFactory.INSTANCE, unit -> unit.convert(System.nanoTime(), TimeUnit.NANOSECONDS), 10L, TimeUnit.SECONDS);
                List<Lens2> lenses = first(repository.query(AllCriteria.INSTANCE));
                assertEquals(2, lenses.size());

                // The cache folder as LensComponent3 names it: the app's cache dir, child "lens".
                File cacheDir = new File(context.getCacheDir(), "lens");
                LensFileResolver resolver = new LensFileResolver(() -> cacheDir);
                RemoteServiceFactory service = new RemoteServiceFactory(new OkHttpClient());

                Lens2 lensA = lenses.get(0);
                File folder = resolver.resolveCacheFile(lensA);
                Object outcome = download(service, resolver, lensA);
                assertTrue(String.valueOf(outcome), outcome instanceof LensSuccess);
                assertEquals(lensA, ((LensSuccess) outcome).lens);
                assertEquals("file://" + folder.getPath(), ((LensSuccess) outcome).uri.uri);
                assertEquals(cacheDir, folder.getParentFile());
                assertEquals("{\"lens\":\"a\"}", new String(Files.readAllBytes(new File(folder, "lens.json").toPath()), StandardCharsets.UTF_8));

                Lens2 lensB = lenses.get(1);
                Object failed = download(service, resolver, lensB);
                assertTrue(String.valueOf(failed), failed instanceof LensFailed);
                assertEquals(lensB, ((LensFailed) failed).lens);
                // An error answer is no exception: the lens's folder, made before the call, stays and is empty.
                assertEquals(0, resolver.resolveCacheFile(lensB).list().length);
            } finally {
                channel.copy();
            }
        }
    }

    /** The downloader's outcome for a lens, its content address read from the lens's uri. */
    private static Object download(RemoteServiceFactory service, LensFileResolver resolver, Lens2 lens) throws InterruptedException {
        DispatchHolder download = new DispatchHolder(service, new Placeholder8() { }, resolver, lens,
                new DownloadUri(((Labeled2) lens.uri).getLabel()));
        LinkedBlockingQueue<Object> signals = new LinkedBlockingQueue<>();
        new ObservableSourceWrapper<Object>((Source) download).subscribe(new LensObserver2<Object>() {
            @Override public void onSubscribe(Disposable d) { }
            @Override public void onNext(Object value) { signals.add(value); }
            @Override public void onError(Throwable t) { signals.add(t); }
            @Override public void onComplete() { }
        });
        return signals.poll(30, TimeUnit.SECONDS);
    }

    /** The first list a query gives. */
    private static List<Lens2> first(Flowable<List<Lens2>> lenses) throws InterruptedException {
        LinkedBlockingQueue<Object> signals = new LinkedBlockingQueue<>();
        lenses.subscribe(new Subscriber2<List<Lens2>>() {
            @Override public void onSubscribe(Cancelable2 s) { s.request(1); }
            @Override public void onNext3(List<Lens2> list) { signals.add(list); }
            @Override public void onError(Throwable t) { signals.add(t); }
            @Override public void onComplete() { }
        });
        Object first = signals.poll(30, TimeUnit.SECONDS);
        assertTrue(String.valueOf(first), first instanceof List);
        return (List<Lens2>) first;
    }

    /** A zip holding one file. */
    private static byte[] zip(String name, String content) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry(name));
            zip.write(content.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    /** A lens message: 1 id, 2 content (its 1 lns_url), 5 is_public true. */
    private static byte[] lens(String id, String lnsUrl) {
        byte[] idBytes = id.getBytes(StandardCharsets.UTF_8);
        byte[] url = lnsUrl.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x0a);
        out.write(idBytes.length);
        out.write(idBytes, 0, idBytes.length);
        out.write(0x12);
        out.write(url.length + 2);
        out.write(0x0a);
        out.write(url.length);
        out.write(url, 0, url.length);
        out.write(0x28);
        out.write(1);
        return out.toByteArray();
    }
}
