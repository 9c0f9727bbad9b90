/*
 * Wires lens events and a FeatureCallback source stream into the lens callback's frame input,
 * returning the subscriptions as one Disposable. observeResults emits this builder itself through
 * fromSingleValue. getController builds one shared lens stream and cuts the source off using
 * values from that stream that pass CONTEXT_MAPPER. It then subscribes twice on the render
 * scheduler, and disposing the returned CompositeDisposable ends both subscriptions.
 */
package app.lens2;

import app.camera.ResultDispatcher;
import app.core.DispatchingFunction;
import app.feed.FeedMappers;
import app.lens.CallbackDispatcher;
import common.ReactiveUtilsKt;

import java.util.Objects;

public final class FrameRequestBuilder implements LensFeed2 {
    public final Observable<FeatureCallback> sourceStream;
    public final LensCallback dependencies;
    public final TooltipPipeline<NullaryBase, NullaryBase> mapper;
    public final SchedulerProvider2 scheduler;

    public FrameRequestBuilder(
            Observable<FeatureCallback> sourceStream,
            LensCallback dependencies,
            TooltipPipeline<NullaryBase, NullaryBase> mapper,
            SchedulerProvider2 scheduler) {
        this.sourceStream = sourceStream;
        this.dependencies = dependencies;
        this.mapper = mapper;
        this.scheduler = scheduler;
    }

    @Override
    public Observable<Object> observeResults() {
        return ReactiveUtilsKt.fromSingleValue(this);
    }

    @Override
    public Disposable getController() {
        CompositeDisposable disposable = new CompositeDisposable();

        // publish().refCount() lets the closing filter and the pairing below share one upstream
        // subscription, so the switchMap and the mapper run once per event. distinctUntilChanged
        // drops consecutive equal results.
        Observable lensesFrameOp = dependencies.getLensEvents()
                .filter(DispatchingFunction.DOCUMENT_PREDICATE)
                .switchMap(new DelegatingFunction(LensDelegate.INSTANCE, 0))
                .compose(mapper)
                .distinctUntilChanged()
                .publish()
                .refCount();

        Observable closingEvents = lensesFrameOp.filter(CallbackDispatcher.CONTEXT_MAPPER);
        Objects.requireNonNull(sourceStream);
        // The source stream is bounded by closingEvents, which come from the same shared lens
        // stream used in the pairing.
        Observable viewsFrameOp = new TakeUntilObservable<>(sourceStream, closingEvents);

        disposable.add(ReactiveUtilsKt.combinePairs(viewsFrameOp, lensesFrameOp)
                .observeOn(scheduler.getRenderScheduler())
                .subscribe(
                        ConsumerAdapter7.INSTANCE,
                        Functions.ERROR_CONSUMER,
                        Functions.EMPTY_CONSUMER,
                        Functions.IDENTITY));
        // A second, independent subscription to viewsFrameOp. Each value goes through FRAME_MAPPER
        // and then CASE_15, and reaches frame input on the render scheduler.
        disposable.add(viewsFrameOp.observeOn(scheduler.getRenderScheduler())
                .map(FeedMappers.FRAME_MAPPER)
                .map(ResultDispatcher.CASE_15)
                .subscribeWith(this.dependencies.getFrameInput()));
        return disposable;
    }
}
