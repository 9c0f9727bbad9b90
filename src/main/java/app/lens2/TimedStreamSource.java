/*
 * Connects an event stream to the source's outputs and returns the resulting subscription as a
 * Disposable; observeResults hands this object to fromSingleValue.
 */
package app.lens2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class TimedStreamSource implements ResultSource {

    public final Observable<EventSource> stream;
    public final EventSink3 source;
    public final SchedulerProvider2 schedulers;

    public TimedStreamSource(Observable<EventSource> stream, EventSink3 source, SchedulerProvider2 schedulers) {
        this.stream = stream;
        this.source = source;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Object> observeResults() {
        return common.ReactiveUtilsKt.fromSingleValue(this);
    }

    @Override
    public Disposable getController() {
        // Outputs are sampled every 100 ms on the lenses scheduler, passed through
        // TO_ACTIVITY_RESULT and distinctUntilChanged, and this one chain feeds both the filter
        // that ends the event stream and the pairing below. The source must be an OutputsProvider4
        // or the cast throws.
        Observable outputs = ((OutputsProvider4) this.source).getOutputs().sample(100L, TimeUnit.MILLISECONDS, this.schedulers.getLensesScheduler()).map(LensFunction.TO_ACTIVITY_RESULT).distinctUntilChanged().replay(1).autoConnect();
        Observable<EventSource> events = this.stream;
        Observable filtered = outputs.filter(SwitchedFunction.OP_25);
        // A null stream throws NullPointerException here, before anything is subscribed.
        Objects.requireNonNull(events);
        return CombineLatestFactory.instance.combinePair(new TakeUntilObservable<>(events, filtered), outputs).observeOn(this.schedulers.getRenderScheduler()).subscribe(DispatchConsumer3.variant5, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);
    }
}
