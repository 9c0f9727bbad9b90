/*
 * Joins a processor's state and an event stream into one subscription on the render scheduler.
 * getController derives a state observable and cuts the events off by that state. It then pairs
 * the two through CombineLatestFactory and subscribes with DispatchConsumer3.variant1, returning
 * the Disposable that ends the subscription.
 */
package app.lens2;

import app.reactive.ActiveFeature;
import common.ReactiveUtilsKt;
import java.util.Objects;

public final class LensCoreStream implements ObserverLink {
    public final LensesProcessor source;
    public final Observable<ResultStream2> events;
    public final SchedulerProvider2 scheduler;

    public LensCoreStream(
            LensesProcessor source,
            Observable<ResultStream2> events,
            SchedulerProvider2 scheduler) {
        this.source = source;
        this.events = events;
        this.scheduler = scheduler;
    }

    @Override
    public Observable<Object> observeResults() {
        return ReactiveUtilsKt.fromSingleValue(this);
    }

    @Override
    public Disposable getController() {
        // The source must be a LensesProcessorImpl because its state field is read directly; any
        // other implementation throws ClassCastException.
        Observable state = ((LensesProcessorImpl) source).state.x0(
                ActiveFeature.SELECTOR).c0().u0().E0();
        Observable<ResultStream2> events = this.events;
        Objects.requireNonNull(events);
        Observable limited = new TakeUntilObservable<>(events, state).g(1).E0();
        return CombineLatestFactory.instance
                .combinePair(limited, state)
                .H(scheduler.getRenderScheduler())
                .K(
                        DispatchConsumer3.variant1,
                        Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION,
                        Functions.EMPTY_CONSUMER
                );
    }
}
