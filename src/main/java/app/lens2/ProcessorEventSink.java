/*
 * Turns each accepted event into an asynchronous job. A ProcessorTask is built from the bindings,
 * class, factory and event, then wrapped in a SubscribeTask and run on the scheduler. A
 * CallbackObserver watches the job and hands its outcome to DispatchTask3 for the relay.
 */
package app.lens2;

import app.camera.zoom.ProcessorTask;
import java.util.Map;
import java.util.Objects;

/** Kind 1 of AnalyticsEventEncoder: each event runs as a ProcessorTask on the scheduler; its result goes to the relay. */
public final class ProcessorEventSink implements EventSink2 {
    public final Scheduler scheduler;
    public final CompositeDisposable composite;
    public final Map bindings;
    public final Class clazz;
    public final ProcessorModeMap factory;
    public final Relay relay;

    @Override
    public void accept(Object obj) {
        Map map = this.bindings;
        ProcessorTask processorTask = new ProcessorTask(map, this.clazz, this.factory, obj);
        SubscribeTask subscribeTask = new SubscribeTask(processorTask);
        AsyncOperation operation = subscribeTask.subscribeOn(this.scheduler);
        CompositeDisposable composite = this.composite;
        DispatchTask3 dispatchTask3 = new DispatchTask3(this.relay, this.clazz);
        SwitchingConsumer handler = SwitchingConsumer.HANDLER_4;
        // Throws a NullPointerException with the message "composite is null" before anything is
        // subscribed, if the sink was built without a composite.
        Objects.requireNonNull(composite, "composite is null");
        CallbackObserver callbackObserver = new CallbackObserver(composite, Functions.EMPTY_CONSUMER, handler, dispatchTask3);
        // The observer is added to the composite before subscribing, so disposing the composite
        // also reaches jobs that have already started.
        composite.add(callbackObserver);
        operation.subscribe(callbackObserver);
        return;
    }

    public ProcessorEventSink(Scheduler scheduler, CompositeDisposable composite, Map map, Class clazz, ProcessorModeMap processorModeMap, Relay relay) {
        this.scheduler = scheduler;
        this.composite = composite;
        this.bindings = map;
        this.clazz = clazz;
        this.factory = processorModeMap;
        this.relay = relay;
    }
}
