/*
 * Exposes a request input and a lazily built state output for lens tasks, configured with a
 * timeout source and a completion time unit.
 */
package app.lens2;

import app.lens.tasks.LensTaskCallable;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class TimedEventSourceProvider implements Transformer3 {
    public final Relay<AbstractSource> requests;
    public final ValueConsumer<AbstractSource> requestStream;
    public final NamedProject features;
    public final Observable<ContextBase3> states;
    public final Observable<Long> timeout;
    public final TimeUnit completionTimeUnit;
    public final SchedulerProvider2 schedulers;
    public final NotificationListener analytics;
    public final StateSource runtime;

    public TimedEventSourceProvider(
        StateSource runtime,
        SchedulerProvider2 schedulers,
        NotificationListener analytics,
        NamedProject features,
        Observable<Long> timeout,
        TimeUnit completionTimeUnit
    ) {
        // Only the time unit is null-checked; the other arguments are stored as given.
        Intrinsics.checkNotNullParameter(completionTimeUnit, "completionTimeUnit");
        this.runtime = runtime;
        this.schedulers = schedulers;
        this.analytics = analytics;
        this.features = features;
        this.timeout = timeout;
        this.completionTimeUnit = completionTimeUnit;
        this.requests = new Relay<AbstractSource>().serialized();
        // requestStream wraps the serialized relay, so getInputs gives callers a consumer that
        // feeds it rather than the relay itself.
        this.requestStream = new EventForwarder(this.requests, 3);
        // states is assigned last, after every field that LensTaskCallable may read through this
        // has been set.
        this.states = new DeferredErrorObservable<ContextBase3>(
            new LensTaskCallable(this),
            1);
    }

    @Override
    public ValueConsumer<AbstractSource> getInputs() {
        return requestStream;
    }

    @Override
    public Observable<ContextBase3> getOutputs() {
        return states;
    }
}
