/*
 * Builds a controller that keeps two subscriptions on the service-provider stream. One is a
 * switchMap through MultiplexedCallback. The other pairs lens events with the disposal factory's
 * outputs, and its observer is wrapped in a timed disposal on the main scheduler. Both are held in
 * one CompositeDisposable, so disposing the returned controller ends them together.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class DisposingFactory implements ViewStateSource {
    public final Observable<ServiceProvider2> source;
    public final MediaTransform disposalFactory;
    public final SchedulerProvider2 scheduler;
    public final long disposalDelay;
    public final TimeUnit disposalDelayUnit;

    public DisposingFactory(Observable<ServiceProvider2> observable, MediaTransform disposalFactory, SchedulerProvider2 scheduler, long disposalDelay, TimeUnit disposalDelayUnit) {
        // A null time unit fails here, before any field is set, with the message naming it
        // disposalDelayTimeUnit.
        Intrinsics.checkNotNullParameter(disposalDelayUnit, "disposalDelayTimeUnit");
        this.source = observable;
        this.disposalFactory = disposalFactory;
        this.scheduler = scheduler;
        this.disposalDelay = disposalDelay;
        this.disposalDelayUnit = disposalDelayUnit;
    }

    @Override
    public Observable<Object> observeResults() {
        // The result stream's single value is this factory itself.
        return Combiner.ReactiveUtilsKt.fromSingleValue(this);
    }

    @Override
    public Disposable getController() {
        CompositeDisposable disposables = new CompositeDisposable();
        disposables.add(source.switchMap(new MultiplexedCallback(this)).subscribe());
        // Only events that pass the lens-event filter take part in the pairing; combinePairs joins
        // them with the factory's outputs.
        Observable<ServiceProvider2> lensSessionEvents = source.filter(LensTransforms.IS_LENS_EVENT);
        Observable coreEvents = this.disposalFactory.getOutputs();
        Observable combined = Combiner.ReactiveUtilsKt.combinePairs(lensSessionEvents, coreEvents);
        TypedConsumer nextHandler = TypedConsumer.TRANSFORM;
        ValueConsumer errorHandler = Functions.ERROR_CONSUMER;
        Action completeHandler = Functions.EMPTY_ACTION;
        ValueConsumer subscribeHandler = Functions.EMPTY_CONSUMER;
        ZipObserver observer = new ZipObserver<>(nextHandler, errorHandler, completeHandler, subscribeHandler);
        combined.subscribe(observer);
        long delay = disposalDelay;
        TimeUnit timeUnit = disposalDelayUnit;
        Scheduler mainScheduler = scheduler.getMainScheduler();
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        Intrinsics.checkNotNullParameter(mainScheduler, "scheduler");
        // The zip observer is not added to the composite directly. It is reached only through this
        // timed wrapper, which uses the delay and unit given at construction (for example 5 and
        // SECONDS) on the main scheduler.
        TimeoutDisposable delayedDisposal = new TimeoutDisposable(observer, mainScheduler, delay, timeUnit);
        disposables.add(delayedDisposal);
        return disposables;
    }
}
