package app.lens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import com.belrorix.camerakit.internal.LensGroupResolver;
import com.belrorix.camerakit.lenses.LensesComponent;
import com.looksery.sdk.LSCoreManagerWrapper;
import com.looksery.sdk.domain.ComplexEffectFormat;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import lensserver.LensServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Jobs 23/24, the camera use case applies the lens: the public processor (LensesProcessorImpl) hands a
 * LensTag2 to the use case (ProcessorOutputs); the use case looks the lens up in its repository (the group's,
 * over the lens service stand-in) and puts it on its lens core through the core's lens applier, which hands
 * it to the engine stand-in, and its outputs answer the request (LensTagKey).
 */
@RunWith(RobolectricTestRunner.class)
public class CameraUseCaseApplyTest {
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void aLensRequestPutsTheLensOnTheCore() throws Exception {
        try (LensServer server = LensServer.start("token")) {
            server.putLens("group-1", "lens-a", lens("lens-a", "file:///data/lenses/a"));
            SessionContext session = TestInputs.lensSession(server);
            CopyableState channel = TestInputs.lensChannel(server, session);
            LazyFeatureHolder pools = new LazyFeatureHolder("camerakit", LogFunction.INSTANCE, 0L, TimeUnit.MILLISECONDS);
            try {
                RpcChannel sessionChannel = TestInputs.sessionChannel(channel, session);
                LensComponentBase component = new LensComponentBase() {
                    @Override public ListConverter getConfigurationRepository() { return lenses -> lenses; }
                };
                LensGroupResolver repositories = new LensGroupResolver(ApplicationProvider.getApplicationContext(), TestInputs.oneThreadSchedulers(),
                        null, new CompositeDisposable(), sessionChannel, (TransformerFactory) PassThroughFactory.INSTANCE, component);
                LensRepository group = repositories.invoke("group-1");

                // The lens core with the engine stand-in; its ListingHandler is the core's filter applicator
                // (StatusHolder, whose applier is LensCoreProvider kind 1).
                LSCoreManagerWrapper engine = new LSCoreManagerWrapper();
                Map<Class<?>, ExtensionCallback<Object, Object>> factories = new HashMap<>();
                factories.put(LSCoreManagerWrapper.class, core -> engine);
                factories.put(ListingHandler.class, core -> filterApplicator(new StatusHolder((LensCore) core, null, 7, null)));
                LensCore lensCore = TestInputs.lensCore(factories, pools);
                // This thread is the core's thread: it makes the core's handle and attaches the core below.
                LSCoreManagerWrapper manager = lensCore.coreState.handle.getValue().manager;

                LensCallback2 cameraUseCase = new ProcessorOutputs(Observable.just((ServiceProvider2) lensCore), group, null,
                        event -> { }, null, TestInputs.oneThreadSchedulers());
                LinkedBlockingQueue<Object> outputs = new LinkedBlockingQueue<>();
                cameraUseCase.getOutputs().subscribe(outputs::add, outputs::add);

                Observable none = EmptyObservable3.EMPTY;
                LensesProcessorImpl processor = new LensesProcessorImpl(none, none, none, none, none, none, repositories,
                        group, none, cameraUseCase, new LensComponentFactory2(null), new CompositeDisposable(),
                        lens -> UnitValue.INSTANCE, () -> UnitValue.INSTANCE);
                LinkedBlockingQueue<Boolean> results = new LinkedBlockingQueue<>();
                processor.applyLens(lensData("lens-a"), results::add);
                assertEquals(Boolean.TRUE, results.poll(30, TimeUnit.SECONDS));
                assertEquals(new LensTagKey(new LensId("lens-a"), "DefaultLensProcessor"), outputs.poll(30, TimeUnit.SECONDS));

                // The applier runs on the core's thread (this one, with the main looper) once the core is attached.
                CoreState.attach(lensCore.coreState, manager);
                for (int i = 0; i < 300 && engine.appliedEffect == null; i++) {
                    Thread.sleep(100L);
                    Shadows.shadowOf(Looper.getMainLooper()).idle();
                }
                assertNotNull(engine.appliedEffect);
                assertEquals("lens-a", engine.appliedEffect.getEffectId());
                assertEquals("file:data/lenses/a", engine.appliedEffect.getPath());
                assertSame(ComplexEffectFormat.ARCHIVE, engine.appliedEffect.getFormat());
                assertEquals(null, outputs.poll(1, TimeUnit.SECONDS));
                lensCore.dispose();
            } finally {
                pools.dispose();
                channel.copy();
            }
        }
    }

    /** The core's filter applicator as its ListingHandler: only the lens applier is asked for here. */
    private static ListingHandler filterApplicator(StatusHolder lenses) {
        return new ListingHandler() {
            @Override public ObservableBridge<FilterRequest, Boolean> testItem() { return (ObservableBridge) new LensCoreProvider(lenses, 1).getValue2(); }
            @Override public ObservableBridge<Object, Boolean> getPredicate() { throw new UnsupportedOperationException(); }
            @Override public ObservableBridge<LensId, UnitValue> getLoadMore() { throw new UnsupportedOperationException(); }
            @Override public ObservableBridge<LensId, UnitValue> getPrefetch() { throw new UnsupportedOperationException(); }
            @Override public ObservableBridge<List<FilterRequest>, List<FilterRequest>> mapItems() { throw new UnsupportedOperationException(); }
            @Override public Observable<AbstractComponent> getEvents() { throw new UnsupportedOperationException(); }
            @Override public ObservableBridge<LensId, UnitValue> getRefresh() { throw new UnsupportedOperationException(); }
        };
    }

    private static LensesComponent.LensData lensData(String id) {
        return new LensesComponent.LensData() {
            @Override public String getId() { return id; }
            @Override public String getGroupId() { return "group-1"; }
            @Override public String getLabel() { return id; }
        };
    }

    /** A lens message: 1 id, 2 content (1 lns_url), 5 is_public true. */
    private static byte[] lens(String id, String url) {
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
}
