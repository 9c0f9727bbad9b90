package app.lens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.belrorix.camerakit.internal.CameraKitUtils;
import com.belrorix.camerakit.lenses.LensesComponent;
import com.belrorix.camerakit.lenses.LensesComponent.Carousel.CarouselState;
import java.io.Closeable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import lensserver.LensServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 17, the carousel (LensesComponent.Carousel as LensCarouselPresenter): selecting a lens submits
 * the request to the camera use case, and the callback gets true once the use case's results confirm
 * it; the results become carousel states, a lens one looked up in the lens repository (the lens
 * service stand-in's group). The camera use case is the one CameraComponent hands on
 * (FlowUtilsKt.observeOn, its results observed on the lenses scheduler); the step that answers its
 * actions (ProcessorOutputs, CameraUseCaseApplyTest) needs a lens core, so the test gives the results
 * that step gives.
 */
@RunWith(RobolectricTestRunner.class)
public class LensCarouselTest {
    @Test
    public void selectingALensSubmitsItAndReportsTheConfirmedStates() throws Exception {
        try (LensServer server = LensServer.start("token")) {
            server.putLens("group-1", "lens-2", TestInputs.publicLens("lens-2"));
            SessionContext session = TestInputs.lensSession(server);
            CopyableState channel = TestInputs.lensChannel(server, session);
            try {
                RpcChannel sessionChannel = TestInputs.sessionChannel(channel, session);
                SchedulerProvider2 schedulers = TestInputs.oneThreadSchedulers();
                GrpcLensRepository repository = new GrpcLensRepository("group-1", sessionChannel, schedulers,
                        (TransformerFactory) PassThroughFactory.INSTANCE, unit -> unit.convert(System.nanoTime(), TimeUnit.NANOSECONDS), 10L, TimeUnit.SECONDS);

                Relay<SessionModuleBase> actions = new Relay<>();
                Relay<ProcessorOutput> results = new Relay<>();
                LensCallback2 source = new LensCallback2() {
                    @Override public ValueConsumer<SessionModuleBase> getInputs() { return actions; }
                    @Override public Observable<ProcessorOutput> getOutputs() { return results; }
                };
                LinkedBlockingQueue<SessionModuleBase> submitted = new LinkedBlockingQueue<>();
                actions.subscribe(submitted::add);
                CompositeDisposable disposables = new CompositeDisposable();
                LensCarouselPresenter carousel = new LensCarouselPresenter(
                        FlowUtilsKt.observeOn(source, schedulers.getLensesScheduler()), repository, disposables);

                LinkedBlockingQueue<CarouselState> states = new LinkedBlockingQueue<>();
                Closeable events = carousel.observeEvents(states::add);
                LensesComponent.LensData lens = CameraKitUtils.toLensInfo(TestInputs.firstList(repository.query(AllCriteria.INSTANCE)).get(0));
                LinkedBlockingQueue<Boolean> enabled = new LinkedBlockingQueue<>();
                carousel.setLensEnabled(lens, enabled::add);

                assertEquals(new LensTag2(new LensId("lens-2"), false, 0, 0, "DefaultLensCarousel", 14), submitted.poll(10, TimeUnit.SECONDS));
                // Another requester's result for the lens doesn't confirm this request.
                results.accept(new LensTagKey(new LensId("lens-2"), "Carousel"));
                assertNull(enabled.poll(300, TimeUnit.MILLISECONDS));
                results.accept(new LensTagKey(new LensId("lens-2"), "DefaultLensCarousel"));
                assertEquals(Boolean.TRUE, enabled.poll(10, TimeUnit.SECONDS));
                CarouselState withLens = states.poll(30, TimeUnit.SECONDS);
                assertTrue(String.valueOf(withLens), withLens instanceof CarouselState.ActiveState.WithLens);
                assertEquals("lens-2", ((CarouselState.ActiveState.WithLens) withLens).getLens().getId());
                assertEquals("group-1", ((CarouselState.ActiveState.WithLens) withLens).getLens().getGroupId());

                // No lens: an idle request, confirmed by the idle result; then the use case's empty result.
                carousel.setLensEnabled(null, enabled::add);
                assertEquals(new Idle4(0, 0, "DefaultLensCarousel"), submitted.poll(10, TimeUnit.SECONDS));
                results.accept(new IdleResult("DefaultLensCarousel"));
                assertEquals(Boolean.TRUE, enabled.poll(10, TimeUnit.SECONDS));
                assertSame(CarouselState.ActiveState.IdleState.INSTANCE, states.poll(10, TimeUnit.SECONDS));
                results.accept(EmptyBqState.INSTANCE);
                assertSame(CarouselState.DeactivatedState.INSTANCE, states.poll(10, TimeUnit.SECONDS));

                // Disposed: nothing is submitted and the caller hears false at once.
                events.close();
                disposables.dispose();
                carousel.setLensEnabled(lens, enabled::add);
                assertEquals(Boolean.FALSE, enabled.poll(1, TimeUnit.SECONDS));
                assertNull(submitted.poll(300, TimeUnit.MILLISECONDS));
            } finally {
                channel.copy();
            }
        }
    }
}
