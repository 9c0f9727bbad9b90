package app.lens2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class TimedStreamSource implements StreamBinding {

    public final Observable<EventSource> stream;
    public final EventSink3 source;
    public final SchedulerProvider2 schedulers;

    public TimedStreamSource(Observable<EventSource> stream, EventSink3 source, SchedulerProvider2 schedulers) {
        this.stream = stream;
        this.source = source;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Object> asStream() {
        return Combiner.ReactiveUtilsKt.fromSingleValue(this);
    }

    @Override
    public StreamHandle bind() {
        EventStream outputs = ((OutputsProvider4) this.source).getOutputs().sample(100L, TimeUnit.MILLISECONDS, this.schedulers.getLensesScheduler()).map(LensFunction.toState).distinctValues().replayLatest().autoConnect();
        Observable<EventSource> events = this.stream;
        EventStream filtered = outputs.filter(SwitchedFunction.OP_25);
        Objects.requireNonNull(events);
        return CombineLatestFactory.instance.combinePair(new TakeUntilObservable<>(events, filtered), outputs).observeOn(this.schedulers.getRenderScheduler()).subscribe(DispatchConsumer3.variant5, StreamCallbacks.ERROR_CONSUMER, StreamCallbacks.EMPTY_CONSUMER, StreamCallbacks.IDENTITY);
    }
}
