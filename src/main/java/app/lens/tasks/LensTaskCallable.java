package app.lens.tasks;




import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

import common.ReactiveUtilsKt;


import app.lens2.ActionMapper;
import app.lens2.ActionStateHolder;
import app.lens2.CarouselConfig;
import app.lens2.DefaultToggle;
import app.lens2.Defaults3;
import app.lens2.EmptyBehavior;
import app.lens2.EmptyObservable3;
import app.lens2.FrameStream;
import app.lens2.ItemStreamHolder;
import app.lens2.CarouselEventMapper;
import app.lens2.LensModelConsumer;
import app.lens2.SourceObservable2;
import app.lens2.SharedFunction;
import com.belrorix.camerakit.lenses.LensesComponent;
import app.lens2.LensActionHandler;
import app.lens2.MarkerType;
import app.lens2.ReactiveStateSource;
import app.lens2.EmptyRequest;
import app.lens2.Observable;
import app.lens2.ResultSource;
import app.lens2.StreamHolder;
import app.lens2.Supplier;
import app.lens2.SwitchableFunction;
import app.lens2.TimedEventSourceProvider;
import app.lens2.ToggleActionTransformer;
import app.lens2.TypeMapper2;
import app.lens2.ValueSupplier3;


/**
 * Runs one of many unrelated tasks, chosen by caseIndex. Each constructor pairs a target type with
 * the case that casts it, so a new target type needs both a constructor and a matching case.
 */
public final class LensTaskCallable implements Callable {
    public final int caseIndex;
    public final Object target;

    @Override
    public final Object call() {
        // Every Throwable, checked ones included, leaves call() unchanged through rethrowUnchecked
        // rather than wrapped.
        try {
            int caseIndex = this.caseIndex;
            // Read only in case 21.
            boolean defaultEnabled = true;
            // Stays null unless a case sets it. Case 23 returns it as-is when the reference is
            // empty, so that call yields null.
            Object result = null;
            switch (caseIndex) {
                case 3:
                    {
                        WeakReference reference = (WeakReference) this.target;
                        Supplier supplier = (Supplier) reference.get();
                        Observable observable;
                        if (supplier == null) {
                            observable = null;
                        } else {
                            observable = (Observable) supplier.get();
                        }
                        // A cleared reference or a null supplied value both give
                        // EmptyObservable3.EMPTY, never null.
                        return observable == null ? EmptyObservable3.EMPTY : observable;
                    }
                case 5:
                    {
                        ReactiveStateSource stateSource = (ReactiveStateSource) this.target;
                        return stateSource.stateSubject.distinctUntilChanged()
                                .switchMap(new app.camera.ui.ActionMapper(stateSource))
                                .startWithItem(EmptyRequest.INSTANCE).distinctUntilChanged();
                    }
                case 8:
                    {
                        LensModelConsumer consumer = (LensModelConsumer) this.target;
                        CarouselEventMapper eventMapper = new CarouselEventMapper(consumer, 0);
                        // publish().refCount() shares one upstream subscription among the three
                        // branches below instead of subscribing once per branch.
                        Observable events = new SourceObservable2<>(eventMapper).publish().refCount();
                        Observable visibleItems = ReactiveUtilsKt.combinePairs(
                                events.ofType(LensesComponent.Carousel.CarouselView.ViewEvent.ItemSelected.class),
                                events.ofType(LensesComponent.Carousel.CarouselView.ViewEvent.VisibleItemsChanged.class)
                                        .startWithItem(new LensesComponent.Carousel.CarouselView.ViewEvent.VisibleItemsChanged(kotlin.collections.EmptyList.INSTANCE)))
                                .switchMap(new CarouselEventMapper(consumer, 1)).distinctUntilChanged(SharedFunction.SAME_ITEMS);
                        return Observable.merge(
                                events.filter(TypeMapper2.CONTROL_OUTPUT).map(new CarouselEventMapper(consumer, 2)),
                                visibleItems);
                    }
                case 13:
                    {
                        StreamHolder streamHolder = (StreamHolder) this.target;
                        Observable shared = streamHolder.voiceLensRelay.filter(TypeMapper2.LIFECYCLE_CHECK).distinctUntilChanged()
                                .switchMap(new ActionMapper(streamHolder, 0)).replay(1).refCount();
                        // The ignoreElements branch contributes only termination and errors, never
                        // items.
                        // startWith here is Rx's startWith(ObservableSource): the holder's inputs stream
                        // first. The tree's Observable.startWith takes only an item, so it reads as concat.
                        return Observable.merge(Observable.concat(streamHolder.inputs, shared), ReactiveUtilsKt.ignoreElements(shared))
                                .onErrorReturnItem(Defaults3.defaultValue).distinctUntilChanged();
                    }
                case 15:
                    {
                        MarkerType markerType = (MarkerType) this.target;
                        // Throws ClassCastException if the MarkerType is not a DefaultToggle.
                        return ((DefaultToggle) markerType).isEnabledByDefault();
                    }
                case 18:
                    {
                        ValueSupplier3 valueSupplier = (ValueSupplier3) this.target;
                        return (ResultSource) valueSupplier.get();
                    }
                case 19:
                    {
                        ItemStreamHolder itemStreamHolder = (ItemStreamHolder) this.target;
                        return itemStreamHolder.items.filter(SwitchableFunction.KIND_27).distinctUntilChanged()
                                .switchMap(new ToggleActionTransformer(itemStreamHolder, 0))
                                .startWithItem(EmptyBehavior.INSTANCE).distinctUntilChanged();
                    }
                case 25:
                    {
                        CarouselConfig carouselConfig = (CarouselConfig) this.target;
                        return carouselConfig.values;
                    }
                // Reached for caseIndex 29 (TimedEventSourceProvider).
                case 29:
                    {
                        TimedEventSourceProvider timedEventSourceProvider = (TimedEventSourceProvider) this.target;
                        return timedEventSourceProvider.requests.distinctUntilChanged()
                                .switchMap(new LensActionHandler(timedEventSourceProvider, 0));
                    }
                // The other kinds were moved with their lines to LensTaskCallableCases.java.
                default:
                    throw new IllegalStateException("LensTaskCallable case " + caseIndex);
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public LensTaskCallable(WeakReference weakReference) {
        caseIndex = 3;
        this.target = weakReference;
    }

    public LensTaskCallable(ValueSupplier3 valueSupplier) {
        caseIndex = 18;
        this.target = valueSupplier;
    }

    public LensTaskCallable(MarkerType markerType) {
        caseIndex = 15;
        this.target = markerType;
    }

    public LensTaskCallable(ItemStreamHolder itemStreamHolder) {
        caseIndex = 19;
        this.target = itemStreamHolder;
    }

    public LensTaskCallable(TimedEventSourceProvider timedEventSourceProvider) {
        caseIndex = 29;
        this.target = timedEventSourceProvider;
    }

    public LensTaskCallable(CarouselConfig carouselConfig) {
        caseIndex = 25;
        this.target = carouselConfig;
    }

    public LensTaskCallable(StreamHolder streamHolder) {
        caseIndex = 13;
        this.target = streamHolder;
    }

    // Kind 2 (FrameStream): only its constructor is back, so that FrameStream gets kind 2; its case
    // of call() stays in LensTaskCallableCases.java (app.frames.FramePredicates and
    // app.mappers.StreamSwitchMapper are found nowhere), so call() throws for it until then.
    public LensTaskCallable(FrameStream frameStream) {
        caseIndex = 2;
        this.target = frameStream;
    }

    // Kind 9 (ActionStateHolder): only its constructor is back; its case of call() stays in
    // LensTaskCallableCases.java (MultiFunction2's ActionStateHolder kind, LensFunction.ACTION_FILTER and
    // IdleState4 are out), so call() throws for it until then.
    public LensTaskCallable(ActionStateHolder actionStateHolder) {
        caseIndex = 9;
        this.target = actionStateHolder;
    }

    public LensTaskCallable(LensModelConsumer lensModelConsumer) {
        caseIndex = 8;
        this.target = lensModelConsumer;
    }

    // Kind 5 (ReactiveStateSource): its switchMapSingle step is read as switchMap (ActionMapper kind 19 only throws).
    public LensTaskCallable(ReactiveStateSource reactiveStateSource) {
        caseIndex = 5;
        this.target = reactiveStateSource;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as-is. The RuntimeException
        // return type only lets callers write "throw" and never returns.
        throw (T) thrown;
    }
}
