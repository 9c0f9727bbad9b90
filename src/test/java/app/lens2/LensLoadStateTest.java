/*
 * Checks that DefaultLensPrefetcher reports a lens's load state from the status values the test
 * pushes into a ValueItem. Both loads of the lens see UNLOADED, then LOADING, then LOADED. The
 * test reads the lens from a group on an in-process LensServer and gives CachedLensStatus a
 * hand-built status source that records each payload it is asked about. It then checks that two
 * loads make one status query and one cache entry, and that the entry is gone after both loads
 * close and the 50 ms keep-alive passes. A final test checks that LoadingState3 keeps its message.
 */
package app.lens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belrorix.camerakit.internal.CameraKitUtils;
import com.belrorix.camerakit.lenses.LensesComponent;
import com.belrorix.camerakit.lenses.LensesComponent.LensLoader.LoadState;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import lensserver.LensServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 16, the lens loader's load states: DefaultLensPrefetcher.loadLens finds a lens of a group that
 * the lens service's stand-in holds, and reports its load state through LensTransformer kind 1 and
 * STATUS_MAPPER from its resolver, CachedLensStatus over ContentLensUriHelper, which asks the resource
 * status source about the lens's remote content (a FilterTransformer) and maps each status through
 * LensFilterOperator kind 15: not loaded is UNLOADED, loading LOADING, loaded LOADED. The status source
 * here stands in for RequestRouter (out): a relay seeded, as RequestRouter's is, with EmptyState2.
 * Two loads of one lens share one status entry; once both are closed, the entry goes after its
 * keep-alive (DispatchTask3 type 8, through doFinally).
 */
@RunWith(RobolectricTestRunner.class)
public class LensLoadStateTest {
    @Test
    public void reportsALensLoadStateFromItsContentStatuses() throws Exception {
        try (LensServer server = LensServer.start("token")) {
            // The lens content's URL comes from the server's download URL for the file.
            server.putLens("group-1", "lens-a", lens("lens-a", server.downloadUrl("lens-a.zip")));
            SessionContext session = TestInputs.lensSession(server);
            CopyableState channel = TestInputs.lensChannel(server, session);
            try {
                RpcChannel sessionChannel = TestInputs.sessionChannel(channel, session);
                SchedulerProvider2 schedulers = TestInputs.oneThreadSchedulers();
                DurationConverter clock = unit -> unit.convert(System.nanoTime(), TimeUnit.NANOSECONDS);
                GrpcLensRepository repository = new GrpcLensRepository("group-1", sessionChannel, schedulers,
                        (TransformerFactory) PassThroughFactory.INSTANCE, clock, 10L, TimeUnit.SECONDS);
                Lens2 lensA = TestInputs.firstList(repository.query(AllCriteria.INSTANCE)).get(0);

                // Records every payload the status source is asked about; the test expects exactly
                // one query for two loads.
                List<Transformer6> asked = new ArrayList<>();
                // Seeded with EmptyState2, so each new subscriber gets it at once, and each load's
                // first report is UNLOADED.
                ValueItem<Object> statuses = ValueItem.createDefault(EmptyState2.INSTANCE);
                LensRepository2 statusSource = new LensRepository2() {
                    @Override public Observable<DataState> observeUpdates(Transformer6 payload) {
                        asked.add(payload);
                        return (Observable) statuses;
                    }
                    @Override public AbstractConfig3 getConfig(Transformer6 payload) { return EmptyLensEvent.INSTANCE; }
                    // Loading content is never expected here, so any call fails with an exception.
                    @Override public Observable2<AbstractPlanBuilder> load(ResourceRequest2 request) { throw new UnsupportedOperationException(); }
                };
                // Entries are kept for 50 ms after their last load closes.
                CachedLensStatus resolver = new CachedLensStatus(statusSource, schedulers, 50L, TimeUnit.MILLISECONDS, ContentLensUriHelper.INSTANCE);
                // The group lookup returns the repository only for group-1 and null for any other
                // group.
                DefaultLensPrefetcher loader = new DefaultLensPrefetcher(null, resolver,
                        group -> "group-1".equals(group) ? repository : null, clock, clock, metric -> { }, new CompositeDisposable(), schedulers);

                LensesComponent.LensData lensData = CameraKitUtils.toLensInfo(lensA);
                LinkedBlockingQueue<LoadState> first = new LinkedBlockingQueue<>();
                LinkedBlockingQueue<LoadState> second = new LinkedBlockingQueue<>();
                // Each load reports through its own queue, so the two listeners can be checked
                // separately.
                Closeable firstLoad = loader.loadLens(lensData, first::add);
                assertEquals(LoadState.UNLOADED, first.poll(30, TimeUnit.SECONDS));
                // The second load shares the first one's status entry and still gets the current
                // UNLOADED at once.
                Closeable secondLoad = loader.loadLens(lensData, second::add);
                assertEquals(LoadState.UNLOADED, second.poll(30, TimeUnit.SECONDS));

                // One value pushed to the shared relay reaches both loads as LOADING.
                statuses.onNext(new LoadingState2(FloatConstants.EMPTY_PROGRESS));
                assertEquals(LoadState.LOADING, first.poll(30, TimeUnit.SECONDS));
                assertEquals(LoadState.LOADING, second.poll(30, TimeUnit.SECONDS));
                statuses.onNext(EmptyDataState.INSTANCE);
                assertEquals(LoadState.LOADED, first.poll(30, TimeUnit.SECONDS));
                assertEquals(LoadState.LOADED, second.poll(30, TimeUnit.SECONDS));

                // Two loads caused only one status query and one cache entry.
                assertEquals(1, asked.size());
                FilterTransformer content = (FilterTransformer) asked.get(0);
                assertEquals(lensA.id, content.lensId);
                assertEquals(lensA.uri, content.uri);
                assertEquals(1, resolver.entries.size());

                firstLoad.close();
                secondLoad.close();
                // Waits up to 100 × 20 ms = 2 s for the 50 ms keep-alive to expire and the entry
                // to be removed.
                for (int i = 0; i < 100 && !resolver.entries.isEmpty(); i++) {
                    Thread.sleep(20);
                }
                assertTrue(resolver.entries.isEmpty());
                // The removed entry no longer listens, so a new status produces nothing within 200
                // ms.
                statuses.onNext(EmptyState2.INSTANCE);
                assertNull(first.poll(200, TimeUnit.MILLISECONDS));
            } finally {
                channel.copy();
            }
        }
    }

    /** A lens message: 1 id, 2 content (its 1 lns_url), 5 is_public true. */
    private static byte[] lens(String id, String lnsUrl) {
        // The bytes are protobuf: 0x0a is field 1, and 0x12 is field 2, a nested content message.
        // The nested message's length is url.length+2, covering its own 0x0a tag and length byte
        // for lns_url. Single-byte lengths mean the URL must stay under 126 bytes.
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

    @Test
    public void loadingStateKeepsItsMessage() {
        // LoadingState3 keeps the message it was built with.
        assertEquals("x", new LoadingState3("x").message);
    }
}
