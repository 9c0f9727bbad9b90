/*
 * Wires the lifecycle hub's outputs back into its event sink. The outputs are mapped, run through
 * the mapper, and then shared and replayed. They are then flattened and cut by the source stream,
 * with all results observed on the render scheduler. getController returns one CompositeDisposable
 * that owns every subscription, so disposing it stops everything.
 */
package app.lens2;

import java.util.Objects;
import app.core.DispatchingFunction;
import app.reactive.Combiner;
import common.ReactiveUtilsKt;

public final class ItemStreamProvider implements NetworkCallbacks {
    public final Observable<EventSink> source;
    public final ImageTransform lifecycle;
    public final CarouselTransformer<AbstractSpec, AbstractSpec> mapper;
    public final SchedulerProvider2 schedulers;

    @Override
    public Observable<Object> observeResults() {
        return ReactiveUtilsKt.fromSingleValue(this);
    }

    @Override
    public Disposable getController() {
        CompositeDisposable d = new CompositeDisposable();
        // autoConnect(1) connects when the first subscriber arrives and adds the connection to d,
        // so disposing d also tears down the shared upstream; replay lets the second subscriber
        // below see values it missed.
        Observable shared = ((LensEventsHub) this.lifecycle).getOutputs().map(new DelegatingFunction(ResultMapper9.INSTANCE, 4)).compose(this.mapper).share().distinctUntilChanged().replay().autoConnect(1, connection -> d.add((Disposable) connection));
        Observable mapped = shared.flatMap(Combiner.FLAT_MAPPER);
        // Throws NullPointerException right away if source is null, before any subscription is
        // made.
        Objects.requireNonNull(this.source);
        Observable takeUntil = new TakeUntilObservable(this.source, mapped);
        d.add(takeUntil.observeOn(this.schedulers.getRenderScheduler()).switchMap(DispatchingFunction.BATCH_MAPPER).map(new DelegatingFunction(LensEventMapper.INSTANCE, 5)).subscribe(((LensEventsHub) this.lifecycle).events));
        // A second subscriber to the same replayed stream pairs takeUntil output with shared;
        // errors go to the common error consumer instead of failing silently.
        d.add(ReactiveUtilsKt.combinePairs(takeUntil, shared).observeOn(this.schedulers.getRenderScheduler()).subscribe(FunctionConsumer.SUBSCRIBE_CONSUMER, Functions.ERROR_CONSUMER, Functions.EMPTY_CONSUMER, Functions.IDENTITY));
        return d;
    }

    public ItemStreamProvider(Observable<EventSink> source, ImageTransform lifecycle, CarouselTransformer<AbstractSpec, AbstractSpec> mapper, SchedulerProvider2 schedulers) {
        this.source = source;
        this.lifecycle = lifecycle;
        this.mapper = mapper;
        this.schedulers = schedulers;
    }
}
