/*
 * Routes text-input requests. Inputs go into a serialized source relay, while outputs and events
 * are each built lazily on first use by a LensSupplier over this registry. handles accepts only
 * requests whose uri starts with the app textInput prefix.
 */
package app.lens2;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import com.belrorix.camerakit.internal.g8_2;
import com.belrorix.camerakit.internal.MediaUtils;

public final class OutputsRegistry implements EmptyMarker4, ActionHandler3 {

    public final SchedulerProvider2 qualifiedSchedulers;
    public final Relay<BaseConfig3> outputRelay;
    public final Relay<UriRequest2> sourceRelay;
    public final Relay<AbstractLensBase> eventRelay;
    public final ValueHolder4 outputsLazy;
    public final ValueHolder4 eventsLazy;
    public final Observable<g8_2> serializationHelper;

    @Override
    public ValueConsumer<UriRequest2> getInputs() {
        // Each call returns a new forwarder over the same source relay, so all of them feed one
        // stream.
        ValueConsumer inputs = new EventForwarder(this.sourceRelay, 9);
        return inputs;
    }

    @Override
    public Observable<RequestOutcome> getOutputs() {
        Object value = this.outputsLazy.getValue();
        // The lazily built value must be non-null; it is then used as an Observable.
        Intrinsics.checkNotNullExpressionValue(value, "<get-outputs>(...)");

        Observable outputs = (Observable) value;
        return outputs;
    }

    @Override
    public boolean isDisposed() {
        return true;
    }

    @Override
    public boolean handles(UriRequest2 action) {
        // Case is compared exactly, because ignoreCase is false.
        return StringsKt.startsWith(action.uri, "app://textInput", false);
    }

    @Override
    public void dispose() {
    }

    public OutputsRegistry(SchedulerProvider2 qualifiedSchedulers, Observable<g8_2> serializationHelper) {
        Intrinsics.checkNotNull(qualifiedSchedulers, "qualifiedSchedulers");
        Intrinsics.checkNotNull(serializationHelper, "serializationHelper");

        this.qualifiedSchedulers = qualifiedSchedulers;
        this.serializationHelper = serializationHelper;
        // Each relay is wrapped by serialized before it is stored.
        Relay relay = (new Relay()).serialized();
        this.sourceRelay = relay;
        relay = (new Relay()).serialized();
        this.outputRelay = relay;
        relay = (new Relay()).serialized();
        this.eventRelay = relay;
        // Supplier kind 0 backs outputs and kind 1 backs events.
        this.outputsLazy = MediaUtils.createDefault(new LensSupplier(this, 0));
        this.eventsLazy = MediaUtils.createDefault(new LensSupplier(this, 1));
    }
}
