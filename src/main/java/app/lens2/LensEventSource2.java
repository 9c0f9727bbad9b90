/*
 * Exposes an input consumer and an output stream. getInputs returns one composite consumer built
 * over two parts: a forwarder into a serialized relay and a routing consumer over the config's own
 * events. getOutputs returns the value of a holder created by MediaUtils.lazy with a MultiTask
 * over this instance, checked against null and cast to an Observable.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class LensEventSource2 implements ResultMapper11 {
    public final NotificationListener source;
    public final ResultMapper11 config;
    public final Relay<AbstractHolder4> relay;
    public final ValueConsumer<AbstractHolder4> events;
    public final ValueHolder4 outputsLazy;

    public LensEventSource2(NotificationListener lifecycle, ResultMapper11 config) {
        this.source = lifecycle;
        this.config = config;
        this.relay = new Relay().serialized();
        EventDefaults defaults = EventDefaults.INSTANCE;
        ValueConsumer[] consumers = new ValueConsumer[2];
        consumers[0] = new EventForwarder(relay, 7);
        // config must be a ResultMapperImpl, since its events are read through this cast; any
        // other ResultMapper11 fails here.
        ValueConsumer<AbstractHolder4> configEvents = ((ResultMapperImpl) config).getEvents();
        consumers[1] = new ErrorRoutingConsumer(configEvents, 2);
        this.events = new CompositeConsumer(consumers);
        this.outputsLazy = com.belrorix.camerakit.internal.MediaUtils.lazy(new MultiTask(this));
    }

    @Override // app.lens2.ResultMapper11
    public final Observable<AbstractSessionBase> getOutputs() {
        Object b = this.outputsLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(b, "<get-outputs>(...)");
        return (Observable) b;
    }

    @Override // app.lens2.ResultMapper11
    public final ValueConsumer<AbstractHolder4> getInputs() {
        return this.events;
    }
}
