/*
 * Applies a lens through LensesProcessorImpl, wired to a LensGroupResolver over the session
 * channel and to a camera use case that records every request it is given. Applying a lens the
 * group holds answers TRUE and sends one LensTag2 request. It also calls the onApply callback with
 * the lens and stores an EmptyPreview for its id in the launch-data cache. Applying an unknown id
 * answers FALSE and sends no further request.
 */
package app.lens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;
import com.belrorix.camerakit.internal.LensGroupResolver;
import com.belrorix.camerakit.lenses.LensesComponent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import lensserver.LensServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 23/24, applying a lens: the public processor (LensesProcessorImpl) finds the lens in its
 * group's repository (LensGroupResolver over the lens service stand-in), hands it to the camera use
 * case as a LensTag2 request, keeps its launch data and answers true; a lens the group doesn't hold
 * answers false, and nothing reaches the use case.
 */
@RunWith(RobolectricTestRunner.class)
public class LensesProcessorApplyTest {
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void applyLensHandsTheLensToTheCameraUseCase() throws Exception {
        try (LensServer server = LensServer.start("token")) {
            // Only lens-a is stored, so lens-d later cannot be found.
            server.putLens("group-1", "lens-a", TestInputs.publicLens("lens-a"));
            SessionContext session = TestInputs.lensSession(server);
            CopyableState channel = TestInputs.lensChannel(server, session);
            try {
                RpcChannel sessionChannel = TestInputs.sessionChannel(channel, session);
                LensComponentBase component = new LensComponentBase() {
                    @Override public ListConverter getConfigurationRepository() { return lenses -> lenses; }
                };
                LensGroupResolver repositories = new LensGroupResolver(ApplicationProvider.getApplicationContext(), TestInputs.oneThreadSchedulers(),
                        null, new CompositeDisposable(), sessionChannel, (TransformerFactory) PassThroughFactory.INSTANCE, component);

                // These lists are filled from processor callbacks and read by the test thread, so
                // they are thread-safe.
                List<SessionModuleBase> requests = new CopyOnWriteArrayList<>();
                LensCallback2 cameraUseCase = new LensCallback2() {
                    @Override public ValueConsumer<SessionModuleBase> getInputs() { return requests::add; }
                    // The use case emits no outputs, so the processor gets nothing back from it.
                    @Override public Observable<ProcessorOutput> getOutputs() { return (Observable) EmptyObservable3.EMPTY; }
                };
                List<Lens2> onApply = new CopyOnWriteArrayList<>();
                // Its componentCache, keyed by lens id string, is checked after the apply.
                LensComponentFactory2 launchData = new LensComponentFactory2(null);
                // The empty observable fills each constructor slot this test does not drive.
                Observable none = EmptyObservable3.EMPTY;
                LensesProcessorImpl processor = new LensesProcessorImpl(none, none, none, none, none, none, repositories,
                        repositories.invoke("group-1"), none, cameraUseCase, launchData, new CompositeDisposable(),
                        lens -> { onApply.add(lens); return UnitValue.INSTANCE; }, () -> UnitValue.INSTANCE);

                LinkedBlockingQueue<Boolean> results = new LinkedBlockingQueue<>();
                // The result arrives through the callback, so the test waits on the queue for up
                // to 30 s.
                processor.applyLens(lensData("lens-a"), results::add);
                assertEquals(Boolean.TRUE, results.poll(30, TimeUnit.SECONDS));
                assertEquals(1, requests.size());
                LensTag2 request = (LensTag2) requests.get(0);
                assertEquals(new LensId("lens-a"), request.lensId);
                assertEquals("DefaultLensProcessor", request.tag);
                // The request is marked to reapply the lens.
                assertTrue(request.reapply);
                assertEquals(new LensId("lens-a"), onApply.get(0).id);
                assertEquals(LensesComponent.LensData.Preview.EmptyPreview.INSTANCE, launchData.componentCache.get("lens-a"));

                processor.applyLens(lensData("lens-d"), results::add);
                assertEquals(Boolean.FALSE, results.poll(30, TimeUnit.SECONDS));
                // Still one request: the failed apply sent nothing to the use case.
                assertEquals(1, requests.size());
            } finally {
                channel.copy();
            }
        }
    }

    /**
     * The group id is always group-1 and the label repeats the id.
     */
    private static LensesComponent.LensData lensData(String id) {
        return new LensesComponent.LensData() {
            @Override public String getId() { return id; }
            @Override public String getGroupId() { return "group-1"; }
            @Override public String getLabel() { return id; }
        };
    }
}
