package app.lens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import lensserver.LensServer;
import okhttp3.OkHttpClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 16, the lens loader's content (its download included): a lens of a group that the lens service's stand-in holds is
 * listed by the repository and its content asked for through LensActionFunction kind 0 with the lens
 * downloader (ComponentRegistry). With its cache folder empty, the lens comes first, then, once the
 * download (DispatchHolder kind 18, on the downloader's scheduler) has unzipped it into the folder,
 * the lens with the folder's file uri (ValueMapper2 kind 10). Two asks before the download ends share
 * one download, kept in the downloader's entries until it ends (DispatchTask3 kind 15); an ask once
 * the folder is filled downloads nothing. Content the service doesn't hold gives the lens alone.
 */
@RunWith(RobolectricTestRunner.class)
public class LensContentLoadTest {
    @Test
    public void loadsALensContentOnceIntoTheCache() throws Exception {
        try (LensServer server = LensServer.start("token")) {
            server.putFile("lens-a.zip", zip("lens.json", "{\"lens\":\"a\"}"));
            server.putLens("group-1", "lens-a", lens("lens-a", server.downloadUrl("lens-a.zip")));
            server.putLens("group-1", "lens-b", lens("lens-b", server.downloadUrl("missing.zip")));
            SessionContext session = TestInputs.lensSession(server);
            CopyableState channel = TestInputs.lensChannel(server, session);
            try {
                Context context = ApplicationProvider.getApplicationContext();
                RpcChannel sessionChannel = TestInputs.sessionChannel(channel, session);
                GrpcLensRepository repository = new GrpcLensRepository("group-1", sessionChannel, TestInputs.oneThreadSchedulers(),
                        (TransformerFactory) PassThroughFactory.INSTANCE, unit -> unit.convert(System.nanoTime(), TimeUnit.NANOSECONDS), 10L, TimeUnit.SECONDS);
                List<Lens2> lenses = TestInputs.firstList(repository.query(AllCriteria.INSTANCE));
                assertEquals(2, lenses.size());

                // The downloader as LensComponent3 makes it, over a client that counts its calls.
                File cacheDir = new File(context.getCacheDir(), "lens");
                LensFileResolver resolver = new LensFileResolver(() -> cacheDir);
                AtomicInteger calls = new AtomicInteger();
                OkHttpClient client = new OkHttpClient.Builder()
                        .addInterceptor(chain -> { calls.incrementAndGet(); return chain.proceed(chain.request()); }).build();
                ComponentRegistry downloader = new ComponentRegistry(resolver, new RemoteServiceFactory(client),
                        TestInputs.oneThreadSchedulers(), event -> { }, new Placeholder8() { });
                LensModelLoader loader = new LensModelLoader(downloader);

                Lens2 lensA = lenses.get(0);
                File folder = resolver.resolveCacheFile(lensA);
                Observable<Lens2> firstAsk = content(loader, lensA, folder);
                UriResultHolder pending = downloader.entries.get(lensA.id);
                assertNotNull(pending);
                Observable<Lens2> secondAsk = content(loader, lensA, folder);
                assertSame(pending, downloader.entries.get(lensA.id));

                List<Lens2> got = all(firstAsk);
                assertEquals(2, got.size());
                assertEquals(lensA, got.get(0));
                assertEquals("file://" + folder.getPath(), ((FileUri) got.get(1).uri).uri);
                assertEquals(lensA.id, got.get(1).id);
                assertEquals("{\"lens\":\"a\"}", new String(Files.readAllBytes(new File(folder, "lens.json").toPath()), StandardCharsets.UTF_8));
                assertEquals(got.get(1).uri, all(secondAsk).get(1).uri);
                assertEquals(1, calls.get());
                assertTrue(drained(downloader));

                List<Lens2> cached = all(content(loader, lensA, folder));
                assertEquals(1, cached.size());
                assertEquals("file://" + folder.getPath(), ((FileUri) cached.get(0).uri).uri);
                assertEquals(1, calls.get());

                Lens2 lensB = lenses.get(1);
                File folderB = resolver.resolveCacheFile(lensB);
                List<Lens2> failed = all(content(loader, lensB, folderB));
                assertEquals(1, failed.size());
                assertEquals(lensB, failed.get(0));
                assertEquals(0, folderB.list().length);
                assertTrue(drained(downloader));
            } finally {
                channel.copy();
            }
        }
    }

    /** Whether the downloader's entries empty within a while: an entry goes after its download has ended (doOnEach's after-terminate action). */
    private static boolean drained(ComponentRegistry downloader) throws InterruptedException {
        for (int i = 0; i < 100 && !downloader.entries.isEmpty(); i++) {
            Thread.sleep(20);
        }
        return downloader.entries.isEmpty();
    }

    /** A lens's content as LensActionFunction kind 0 gives it for the lens's cache folder. */
    private static Observable<Lens2> content(LensModelLoader loader, Lens2 lens, File folder) {
        return (Observable<Lens2>) new LensActionFunction(lens, loader).apply2(folder);
    }

    /** Everything a stream gives until it ends. */
    private static List<Lens2> all(Observable<Lens2> stream) throws InterruptedException {
        LinkedBlockingQueue<Object> signals = new LinkedBlockingQueue<>();
        stream.subscribe(new LensObserver2<Lens2>() {
            @Override public void onSubscribe(Disposable d) { }
            @Override public void onNext(Lens2 value) { signals.add(value); }
            @Override public void onError(Throwable t) { signals.add(t); }
            @Override public void onComplete() { signals.add("done"); }
        });
        List<Lens2> values = new ArrayList<>();
        while (true) {
            Object signal = signals.poll(30, TimeUnit.SECONDS);
            if ("done".equals(signal)) {
                return values;
            }
            assertTrue(String.valueOf(signal), signal instanceof Lens2);
            values.add((Lens2) signal);
        }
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
