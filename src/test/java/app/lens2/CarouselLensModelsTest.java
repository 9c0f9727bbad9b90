package app.lens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belrorix.camerakit.lenses.LensesComponent.Carousel.CarouselView;
import android.os.Handler;
import android.os.Looper;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.Pair;
import lensserver.LensServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The lenses as the carousel's item models (job 17): the carousel use case's selection of one of the
 * group's lenses (from the repository over the lens service stand-in; LensPrefetcher mode 2), as the
 * presenter scans it (StateChangeDetector, called here as a scan would; nothing in the build scans
 * yet), becomes the carousel's view model through ReducerFunction kind 2, which maps each
 * lens with LensTaskFactory kind 1 and LensUseCaseFunction kind 0: the original-lens option, then the
 * lenses named by the presenter's content descriptions, the selected one selected. A carousel view
 * (through the first commit's bridge LensModelConsumer) shows them, and an item's loading state follows
 * its lens's download status (ResultLoader kind 2, CaseDispatcher kind 17). Nothing in the build makes
 * the presenter yet (the left-out DefaultLensesComponent), so the test makes it.
 */
@RunWith(RobolectricTestRunner.class)
public class CarouselLensModelsTest {
    @Test
    public void aGroupsLensesBecomeTheCarouselsItems() throws Exception {
        try (LensServer server = LensServer.start("token")) {
            server.putLens("group-1", "lens-a", TestInputs.publicLens("lens-a"));
            server.putLens("group-1", "lens-b", TestInputs.publicLens("lens-b"));
            SessionContext session = TestInputs.lensSession(server);
            CopyableState channel = TestInputs.lensChannel(server, session);
            try {
                RpcChannel sessionChannel = TestInputs.sessionChannel(channel, session);
                GrpcLensRepository repository = new GrpcLensRepository("group-1", sessionChannel, TestInputs.oneThreadSchedulers(),
                        (TransformerFactory) PassThroughFactory.INSTANCE, unit -> unit.convert(System.nanoTime(), TimeUnit.NANOSECONDS), 10L, TimeUnit.SECONDS);
                List<Lens2> lenses = TestInputs.firstList(repository.query(AllCriteria.INSTANCE));
                LensId selected = new LensId("lens-b");
                LensPrefetcher useCases = new LensPrefetcher(lenses, 2);
                ValueSupplier unselected = (ValueSupplier) useCases.apply2(new IdleState7(com.belrorix.camerakit.internal.u2_2.INTERNAL));
                ValueSupplier useCase = (ValueSupplier) useCases.apply2(new SelectLens(selected, com.belrorix.camerakit.internal.u2_2.INTERNAL));
                // The presenter scans the use cases (StateChangeDetector); the scan goes on only on a change
                // (TypeMapper2 kind 17): the unselected group again changes nothing, then lens-b is selected.
                CarouselUseCaseScanResult first = (CarouselUseCaseScanResult) StateChangeDetector.INSTANCE.apply(
                        new CarouselUseCaseScanResult(unselected, true, true, UnknownState.INSTANCE), unselected);
                assertFalse(new TypeMapper2(17).test(first));
                CarouselUseCaseScanResult scanned = (CarouselUseCaseScanResult) StateChangeDetector.INSTANCE.apply(first, useCase);
                assertTrue(new TypeMapper2(17).test(scanned));
                assertEquals(new CarouselUseCaseScanResult(useCase, false, true, selected), scanned);

                // Every lens is downloaded (LensTransformer4's status); results come on the main looper.
                Scheduler background = TestInputs.oneThreadSchedulers().workScheduler();
                SchedulerProvider2 schedulers = new SchedulerProvider2(null) {
                    @Override public Scheduler getMainScheduler() { return background; }
                    @Override public Scheduler getCameraScheduler() { return background; }
                    @Override public Scheduler getAudioScheduler() { return background; }
                    @Override public Scheduler getBackgroundScheduler() { return background; }
                    @Override public Scheduler getLensesScheduler() { return background; }
                    @Override public Scheduler resultScheduler() { return new HandlerScheduler2(new Handler(Looper.getMainLooper())); }
                };
                CarouselPresenter presenter = new CarouselPresenter(LensTransformer4.INSTANCE, schedulers, lens -> "Lens " + lens.id.id, false);
                Object model = new ReducerFunction(presenter).apply(scanned,
                        new Pair<>(false, false));

                List<CarouselView.ViewModel> shown = new ArrayList<>();
                new LensModelConsumer(new CarouselView() {
                    @Override public void accept(CarouselView.ViewModel viewModel) { shown.add(viewModel); }
                    @Override public Closeable observeViewEvents(ValueConsumer<CarouselView.ViewEvent> consumer) { return () -> { }; }
                }).accept((AbstractRequestBinding) model);
                CarouselView.ViewModel.Visible visible = (CarouselView.ViewModel.Visible) shown.get(0);
                // Items are equal by id, icon and content description (not by their loading states).
                ExtensionCallback<ValueConsumer<CarouselView.CarouselItem.LoadingState>, Closeable> anyLoader = consumer -> () -> { };
                assertEquals(Arrays.asList(CarouselView.CarouselItem.IdleItem.INSTANCE,
                        new CarouselLensItem("lens-a", null, "Lens lens-a", anyLoader),
                        new CarouselLensItem("lens-b", null, "Lens lens-b", anyLoader)), visible.getItems());
                assertEquals(2, visible.getSelectedItemPosition());
                // Padded with placeholders (SideInsertTransformer, 3 a side), the selection stays on lens-b, the last item.
                VisibleState3 padded = (VisibleState3) new MultiFunction2(new SideInsertTransformer(3, Observable.just(true), Observable.just(true)))
                        .apply2(new Triple<>(model, true, true));
                assertEquals(selected, padded.items.get(padded.selectedItemPosition).getHandler());
                // A lens's loading state follows its download status: lens-a, downloaded and not selected, is loaded.
                List<Object> states = new ArrayList<>();
                ValueConsumer<CarouselView.CarouselItem.LoadingState> toStates = states::add;
                ((ExtensionCallback) ((CarouselLensItem) visible.getItems().get(1)).getLoader()).invoke(toStates);
                for (int i = 0; i < 100 && states.isEmpty(); i++) {
                    Thread.sleep(20);
                    ShadowLooper.idleMainLooper();
                }
                assertEquals(Arrays.asList(CarouselView.CarouselItem.LoadingState.DoneLoading.INSTANCE), states);
            } finally {
                channel.copy();
            }
        }
    }
}
