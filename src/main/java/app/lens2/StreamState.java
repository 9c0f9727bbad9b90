/*
 * Pairs an input consumer with an output state stream, sharing one scheduler, clock and pool.
 * Events go in through an EventConsumer, and states come out of a stream built once from a
 * deferred source driven by LensTaskCallable. Both getters return these same objects on every
 * call.
 */
package app.lens2;

import app.lens.tasks.LensTaskCallable;
import app.lens2.Observable;
import app.lens2.MulticastProcessor;

public final class StreamState implements ResultMapper13 {
    public final ValueConsumer<StreamEvent> eventStream;
    public final DurationConverter pool;
    public final DefaultSchedulersProvider scheduler;
    public final ServiceProvider clock;
    public final MulticastProcessor<StreamEvent> inputSubject;
    public final Observable<AbstractHolder5> stateStream;


    public StreamState(DefaultSchedulersProvider scheduler, ServiceProvider clock, DurationConverter pool) {
        this.scheduler = scheduler;
        this.clock = clock;
        this.pool = pool;
        // The subject is created and started, and every field but stateStream is set, before this
        // is handed to EventConsumer and LensTaskCallable.
        MulticastProcessor<StreamEvent> subject = MulticastProcessor.create();
        subject.start();
        this.inputSubject = subject;
        this.eventStream = new EventConsumer(this);
        LensTaskCallable task = new LensTaskCallable(this);
        this.stateStream = new DeferredErrorObservable<AbstractHolder5>(task, 1).g(1).E0();
    }

    @Override
    public ValueConsumer<StreamEvent> getInputs() {
        return this.eventStream;
    }

    @Override
    public Observable<AbstractHolder5> getOutputs() {
        return this.stateStream;
    }
}
