/*
 * Wires camera-lens events into two subscriptions when getController is called, both delivered on
 * the render scheduler. The event stream is mapped, passed through the transformer and shared. The
 * source stream is bounded by the LensComponent2 items of that shared stream. One subscription
 * combines the two streams; the other switch-maps the source and feeds the event consumer of
 * scheduler.
 */
package app.lens2;

import app.camera.ResultDispatcher;
import app.core.DispatchingFunction;
import java.util.Objects;
import common.ReactiveUtilsKt;

public final class StreamHub
implements CompositeMarker {
    public final Observable<TypedConsumer2> source;
    public final CarouselTransformer<BaseRecord, BaseRecord> transformer;
    public final CameraLensCallback scheduler;
    public final SchedulerProvider2 schedulers;

    public StreamHub(Observable<TypedConsumer2> observable, CarouselTransformer<BaseRecord, BaseRecord> carouselTransformer, CameraLensCallback cameraLensCallback, SchedulerProvider2 schedulerProvider) {
        this.source = observable;
        this.transformer = carouselTransformer;
        this.scheduler = cameraLensCallback;
        this.schedulers = schedulerProvider;
    }

    @Override
    public Observable<Object> observeResults() {
        return ReactiveUtilsKt.fromSingleValue(this);
    }

    @Override
    public Disposable getController() {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        // Both subscriptions below are built from this one replayed, ref-counted stream.
        Observable observable = this.scheduler.events().map(ResultDispatcher.CASE_29).compose(this.transformer).replay(1).refCount();
        Observable<TypedConsumer2> source = this.source;
        Observable lensComponents = observable.ofType(LensComponent2.class);
        Objects.requireNonNull(source);
        // Both subscriptions read the source through this TakeUntilObservable, which is bounded by
        // lensComponents.
        Observable takeUntil = new TakeUntilObservable<>(source, lensComponents);
        compositeDisposable.add(CombineLatestFactory.instance.combinePair(observable, takeUntil).observeOn(this.schedulers.getRenderScheduler()).subscribe(SwitchingConsumer.HANDLER_2, Functions.ERROR_CONSUMER, Functions.EMPTY_CONSUMER, Functions.IDENTITY));
        compositeDisposable.add(takeUntil.observeOn(this.schedulers.getRenderScheduler()).switchMap(SwitchedFunction.OP_6).concatMap(DispatchingFunction.LOG_MAPPER).forEach(this.scheduler.eventConsumer()));
        // Disposing the returned composite tears down both subscriptions.
        return compositeDisposable;
    }
}
