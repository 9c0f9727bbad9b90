package app.lens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belrorix.camerakit.lenses.LensesComponent;
import com.belrorix.camerakit.lenses.LensesComponent.Carousel.CarouselView;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import lensserver.LensServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The carousel's selection (job 17): a carousel view (LensesComponent's CarouselView, through the
 * first commit's bridge LensModelConsumer) shows the group's lenses, and its selection comes out of
 * the view's events as an ItemSelectedEvent (SwitchedFunction kind 26), becomes a SelectLens action
 * (SwitchMapper kind 18) and, over the group's lenses from the repository (the lens service
 * stand-in), the carousel use case's selection of that lens (LensPrefetcher mode 2). The first
 * commit's ItemSelected carries no item, so the bridge selects the model's selected item. The
 * lenses' carousel models are made here (their mapper, DefaultCarouselPresenter's, is out), and
 * nothing in the build joins these steps yet; the test joins them in their order.
 */
@RunWith(RobolectricTestRunner.class)
public class CarouselSelectionTest {
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void viewSelectionBecomesTheUseCasesLensSelection() throws Exception {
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

                List<CarouselView.ViewModel> shown = new CopyOnWriteArrayList<>();
                List<ValueConsumer<CarouselView.ViewEvent>> viewListeners = new CopyOnWriteArrayList<>();
                LensModelConsumer carousel = new LensModelConsumer(new CarouselView() {
                    @Override public void accept(CarouselView.ViewModel model) { shown.add(model); }
                    @Override public Closeable observeViewEvents(ValueConsumer<CarouselView.ViewEvent> consumer) {
                        viewListeners.add(consumer);
                        return () -> viewListeners.remove(consumer);
                    }
                });
                LinkedBlockingQueue<Object> selections = new LinkedBlockingQueue<>();
                ((Observable<ItemSelectedEvent>) SwitchedFunction.OP_26.apply2(carousel))
                        .switchMap(SwitchMapper.mapper18)
                        .map(new LensPrefetcher(lenses, 2))
                        .subscribe(selections::add);

                List<AbstractDescriptor> models = new ArrayList<>();
                for (Lens2 lens : lenses) {
                    models.add(new LensModel(lens.id, false, true, lens.id.id, true, DefaultMapper.INSTANCE, EmptyLensEvent.INSTANCE,
                            new LoadingStateDescriptor(lens.id, (Observable) EmptyObservable3.EMPTY), Observable.just(Boolean.FALSE), false));
                }
                carousel.accept(new VisibleState3(true, models, 1, true, true, true, false, ViewInsets.DEFAULT));
                CarouselView.ViewModel.Visible visible = (CarouselView.ViewModel.Visible) shown.get(0);
                assertEquals(2, visible.getItems().size());
                assertEquals("lens-a", ((CarouselLensItem) visible.getItems().get(0)).getId());
                assertEquals("lens-b", ((CarouselLensItem) visible.getItems().get(1)).getId());
                assertEquals(1, visible.getSelectedItemPosition());

                // The view reports a selection: the use case selects lens-b among the group's lenses.
                assertEquals(1, viewListeners.size());
                viewListeners.get(0).accept(new CarouselView.ViewEvent.ItemSelected());
                Object selection = selections.poll(10, TimeUnit.SECONDS);
                assertTrue(String.valueOf(selection), selection instanceof LensStateSnapshot);
                assertEquals(new LensId("lens-b"), ((LensStateSnapshot) selection).getSessionId());
                assertEquals(lenses, ((LensStateSnapshot) selection).getLenses());
                // The visible-items changes that the view also reports are no selections.
                viewListeners.get(0).accept(new CarouselView.ViewEvent.VisibleItemsChanged(new ArrayList<>(visible.getItems())));
                assertEquals(null, selections.poll(300, TimeUnit.MILLISECONDS));
            } finally {
                channel.copy();
            }
        }
    }
}
