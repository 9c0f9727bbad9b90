/*
 * Wraps another LensCallback2 so that each input event goes both to the wrapped source's inputs
 * and to a serialized relay. The outputs are one shared stream that is built lazily. The state
 * work is a LensTaskCallable over this object inside a deferred observable, shared among
 * subscribers and observed through what the wrapped source's getOutputs returns.
 */
package app.lens2;

import app.lens.tasks.LensTaskCallable;

public final class CameraStateStream implements LensCallback2 {

    public final LensCallback2 source;
    public final LensRepository store;
    public final NotificationListener clock;
    public final SchedulerProvider2 scheduler;

    public final Relay<SessionModuleBase> eventRelay;
    public final ValueConsumer<SessionModuleBase> mergedEvents;
    public final Observable<LensResultBase> stateFlow;

    public CameraStateStream(
            LensCallback2 source,
            LensRepository store,
            NotificationListener clock,
            SchedulerProvider2 scheduler
    ) {
        this.source = source;
        this.store = store;
        this.clock = clock;
        this.scheduler = scheduler;
        // Serializing the relay lets events arrive from more than one thread without interleaved
        // emissions.
        this.eventRelay = new Relay<SessionModuleBase>().serialized();
        DefaultMarker marker = DefaultMarker.INSTANCE;
        ValueConsumer[] consumers = new ValueConsumer[2];
        // The wrapped source must also be a ProcessorOutputs; otherwise construction fails with
        // ClassCastException.
        ProcessorOutputs outputs = (ProcessorOutputs) source;
        consumers[0] = outputs.inputs;
        consumers[1] = new SwitchingConsumer2(eventRelay, 13);
        // The two consumers are combined, so each event pushed through getInputs reaches both the
        // wrapped inputs and the relay.
        this.mergedEvents = new EventConsumer(consumers);

        LensTaskCallable init = new LensTaskCallable(this);

        // Deferral means the callable, which already holds this, runs only on subscription, after
        // construction has finished; share lets concurrent subscribers use one run.
        Observable<LensResultBase> sharedStates = new DeferredErrorObservable<LensResultBase>(init, 1)
                .share();

        this.stateFlow = sharedStates.observeOn(outputs.getOutputs());
    }

    @Override
    public ValueConsumer<SessionModuleBase> getInputs() {
        return mergedEvents;
    }

    @Override
    public Observable<LensResultBase> getOutputs() {
        return stateFlow;
    }

}
