package app.lens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import com.belrorix.camerakit.internal.LensGroupResolver;
import com.belrorix.camerakit.lenses.LensesComponent.Carousel.CarouselView;
import com.looksery.sdk.LSCoreManagerWrapper;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import lensserver.LensServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The carousel's selection reaches the camera (jobs 17 and 18): as in CarouselSelectionTest, a carousel
 * view's selection becomes the carousel use case's selection of that lens (SwitchedFunction kind 26,
 * SwitchMapper kind 18, LensPrefetcher mode 2 over the group's lenses); ResultMapper6 kind 0 makes it the
 * camera use case's request for that lens (a LensTag2 tagged "Carousel"), which the camera use case
 * (ProcessorOutputs) answers and puts on its lens core, whose engine stand-in gets the lens, as in
 * CameraUseCaseApplyTest. Nothing in the build joins these steps yet (CarouselAttachProvider, which
 * would, is out); the test joins them in their order.
 */
@RunWith(RobolectricTestRunner.class)
public class CarouselCameraApplyTest {
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void viewSelectionPutsTheLensOnTheCore() throws Exception {
        try (LensServer server = LensServer.start("token")) {
            server.putLens("group-1", "lens-a", TestInputs.contentLens("lens-a", "file:///data/lenses/a"));
            server.putLens("group-1", "lens-b", TestInputs.contentLens("lens-b", "file:///data/lenses/b"));
            SessionContext session = TestInputs.lensSession(server);
            CopyableState channel = TestInputs.lensChannel(server, session);
            LazyFeatureHolder pools = new LazyFeatureHolder("camerakit", LogFunction.INSTANCE, 0L, TimeUnit.MILLISECONDS);
            try {
                RpcChannel sessionChannel = TestInputs.sessionChannel(channel, session);
                LensComponentBase component = new LensComponentBase() {
                    @Override public ListConverter getConfigurationRepository() { return lenses -> lenses; }
                };
                LensRepository group = new LensGroupResolver(ApplicationProvider.getApplicationContext(), TestInputs.oneThreadSchedulers(),
                        null, new CompositeDisposable(), sessionChannel, (TransformerFactory) PassThroughFactory.INSTANCE, component).invoke("group-1");
                List<Lens2> lenses = TestInputs.firstList(group.query(AllCriteria.INSTANCE));

                // The camera use case over a lens core with the engine stand-in (see CameraUseCaseApplyTest).
                LSCoreManagerWrapper engine = new LSCoreManagerWrapper();
                Map<Class<?>, ExtensionCallback<Object, Object>> factories = new HashMap<>();
                factories.put(LSCoreManagerWrapper.class, core -> engine);
                factories.put(ListingHandler.class, core -> lensApplier(new StatusHolder((LensCore) core, null, 7, null)));
                LensCore lensCore = TestInputs.lensCore(factories, pools);
                LSCoreManagerWrapper manager = lensCore.coreState.handle.getValue().manager;
                LensCallback2 cameraUseCase = new ProcessorOutputs(Observable.just((ServiceProvider2) lensCore), group, null,
                        event -> { }, null, TestInputs.oneThreadSchedulers());
                LinkedBlockingQueue<Object> outputs = new LinkedBlockingQueue<>();
                cameraUseCase.getOutputs().subscribe(outputs::add, outputs::add);

                List<ValueConsumer<CarouselView.ViewEvent>> viewListeners = new CopyOnWriteArrayList<>();
                LensModelConsumer carousel = new LensModelConsumer(new CarouselView() {
                    @Override public void accept(CarouselView.ViewModel model) { }
                    @Override public Closeable observeViewEvents(ValueConsumer<CarouselView.ViewEvent> consumer) {
                        viewListeners.add(consumer);
                        return () -> viewListeners.remove(consumer);
                    }
                });
                ValueConsumer<SessionModuleBase> requests = cameraUseCase.getInputs();
                ((Observable<ItemSelectedEvent>) SwitchedFunction.OP_26.apply2(carousel))
                        .switchMap(SwitchMapper.mapper18)
                        .map(new LensPrefetcher(lenses, 2))
                        .concatMap(new ResultMapper6(EmptySource2.INSTANCE))
                        .subscribe(request -> requests.accept((SessionModuleBase) request));

                List<AbstractDescriptor> models = new ArrayList<>();
                for (Lens2 lens : lenses) {
                    models.add(new LensModel(lens.id, false, true, lens.id.id, true, DefaultMapper.INSTANCE, EmptyLensEvent.INSTANCE,
                            new LoadingStateDescriptor(lens.id, (Observable) EmptyObservable3.EMPTY), Observable.just(Boolean.FALSE), false));
                }
                carousel.accept(new VisibleState3(true, models, 1, true, true, true, false, ViewInsets.DEFAULT));

                // The view reports the selection of lens-b: the camera use case answers the carousel's request.
                viewListeners.get(0).accept(new CarouselView.ViewEvent.ItemSelected());
                assertEquals(new LensTagKey(new LensId("lens-b"), "Carousel"), outputs.poll(30, TimeUnit.SECONDS));

                // Once the core is attached, its applier (on this thread, the core's) hands lens-b to the engine.
                CoreState.attach(lensCore.coreState, manager);
                for (int i = 0; i < 300 && engine.appliedEffect == null; i++) {
                    Thread.sleep(100L);
                    Shadows.shadowOf(Looper.getMainLooper()).idle();
                }
                assertNotNull(engine.appliedEffect);
                assertEquals("lens-b", engine.appliedEffect.getEffectId());
                assertEquals("file:data/lenses/b", engine.appliedEffect.getPath());
                lensCore.dispose();
            } finally {
                pools.dispose();
                channel.copy();
            }
        }
    }

    /** The core's filter applicator as its ListingHandler: only the lens applier is asked for here. */
    private static ListingHandler lensApplier(StatusHolder lenses) {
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
}
