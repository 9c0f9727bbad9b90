/*
 * Bridges carousel view events into Rx streams and maps them onto the consumer's model. subscribe
 * registers with the consumer's listener and pushes each view event to the emitter. apply2 maps
 * events, and kind chooses how: kind 1 turns a selection paired with the visible items into a
 * CarouselState, and any other kind turns a single selection into an ItemSelectedEvent. Both
 * mappings read the consumer's model at the moment they are applied.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.internal.DisposableHelper;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import common.ReactiveUtilsKt;

public final class CarouselEventMapper implements ObservableOnSubscribe, IoFunction {
    public final LensModelConsumer carousel;
    /**
     * Fixed in the constructor; only 1 takes the pair path in apply2, and every other value takes
     * the single-event path.
     */
    public final int kind;

    public CarouselEventMapper(LensModelConsumer lensModelConsumer, int i) {
        this.kind = i;
        this.carousel = lensModelConsumer;
    }

    @Override
    public Object apply2(Object obj) {
        Observable observable;
        switch (this.kind) {
            case 1: {
                LensModelConsumer lensModelConsumer = this.carousel;
                kotlin.Pair pair = (kotlin.Pair) obj;
                Intrinsics.checkNotNullParameter(lensModelConsumer, "");
                Intrinsics.checkNotNullParameter(pair, "$dstr$itemSelected$visibleItemsChanged");
                LensesComponent.Carousel.CarouselView.ViewEvent.ItemSelected itemSelected = (LensesComponent.Carousel.CarouselView.ViewEvent.ItemSelected) pair.getFirst();
                LensesComponent.Carousel.CarouselView.ViewEvent.VisibleItemsChanged visibleItemsChanged = (LensesComponent.Carousel.CarouselView.ViewEvent.VisibleItemsChanged) pair.getSecond();
                AbstractRequestBinding abstractRequestBinding = lensModelConsumer.model;
                ArrayList arrayList = null;
                // A model that is not a VisibleState3 yields the empty observable, so no carousel
                // state is produced for it.
                if (abstractRequestBinding instanceof VisibleState3) {
                    VisibleState3 visibleState3 = (VisibleState3) abstractRequestBinding;
                    Objects.requireNonNull(itemSelected);
                    AbstractDescriptor selectedItem = ReactiveUtilsKt.findSelectedItem(visibleState3, null);
                    List<LensesComponent.Carousel.CarouselView.CarouselItem> items = visibleItemsChanged.getItems();
                    // An empty visible list is treated like no list, so the state falls back to a
                    // one-item list of the selected item; for example visible [a, b] gives two
                    // looked-up descriptors, while [] gives [selected].
                    List<LensesComponent.Carousel.CarouselView.CarouselItem> nonEmptyItems = !items.isEmpty() ? items : null;
                    if (nonEmptyItems != null) {
                        arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(nonEmptyItems, 10));
                        Iterator<LensesComponent.Carousel.CarouselView.CarouselItem> itemIterator = nonEmptyItems.iterator();
                        while (itemIterator.hasNext()) {
                            arrayList.add(ReactiveUtilsKt.findSelectedItem(visibleState3, itemIterator.next()));
                        }
                    }
                    List listOf = arrayList == null ? ReactiveUtilsKt.singletonListOf(selectedItem) : arrayList;
                    observable = new ScalarSingle(new CarouselState(selectedItem, listOf, visibleState3.items));
                } else {
                    observable = EmptyObservable3.EMPTY;
                }
                return observable;
            }
            default: {
                LensModelConsumer lensModelConsumer = this.carousel;
                LensesComponent.Carousel.CarouselView.ViewEvent viewEvent = (LensesComponent.Carousel.CarouselView.ViewEvent) obj;
                Intrinsics.checkNotNullParameter(lensModelConsumer, "");
                Intrinsics.checkNotNullParameter(viewEvent, "");
                if (viewEvent instanceof LensesComponent.Carousel.CarouselView.ViewEvent.ItemSelected) {
                    // Here the model must be a VisibleState3; any other model makes this cast
                    // throw ClassCastException.
                    VisibleState3 visibleState3 = (VisibleState3) lensModelConsumer.model;
                    LensesComponent.Carousel.CarouselView.ViewEvent.ItemSelected itemSelected = (LensesComponent.Carousel.CarouselView.ViewEvent.ItemSelected) viewEvent;
                    AbstractDescriptor selectedItem = ReactiveUtilsKt.findSelectedItem(visibleState3, null);
                    // The index comes from indexOf on the full item list, so it is -1 when the
                    // selected descriptor is not in that list.
                    return new ItemSelectedEvent(visibleState3.items.indexOf(selectedItem), selectedItem);
                }
                // Only selection events are accepted on this path; any other view event fails the
                // mapping.
                throw new IllegalStateException("Unexpected carousel event " + viewEvent + ".");
            }
        }
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        LensModelConsumer lensModelConsumer = this.carousel;
        Intrinsics.checkNotNullParameter(lensModelConsumer, "");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // The listener registration comes back as a closeable; converting it to a Disposable and
        // attaching it to the emitter ties the registration's lifetime to the subscription.
        Disposable disposable = FlowUtilsKt.fromCloseable(lensModelConsumer.listener.observeViewEvents(new LocationEmitterConsumer(emitter, 0)));
        DisposableHelper.set((SafeSubscriber) emitter, disposable);
    }
}
