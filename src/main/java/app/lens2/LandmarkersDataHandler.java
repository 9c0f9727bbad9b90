/*
 * Handles UriRequest2 events whose URI is listed in LandmarkerUris.HANDLED and exposes the
 * resulting landmarker outputs. The constructor sets up an event relay, a traced deferred
 * observable over a stub factory, and an input consumer that all close over this handler. The
 * output stream is built lazily from the given schedulers and response transformer. reset does
 * nothing and isEnabled always reports true.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class LandmarkersDataHandler implements ActionHandler3 {
    public final DurationConverter sink;
    public final RpcChannel channel;
    public final Observable<LandmarkersStub> outputs;
    public final ValueConsumer<UriRequest2> eventConsumer;
    public final ValueHolder4 outputsLazy;
    public final Relay<UriRequest2> events;

    public LandmarkersDataHandler(RpcChannel channel, SchedulerProvider2 qualifiedSchedulers, TransformerFactory<IndexedItem> responseTransformer, DurationConverter sink) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
        Intrinsics.checkNotNullParameter(responseTransformer, "responseTransformer");
        this.channel = channel;
        this.sink = sink;
        this.events = new Relay<>();
        app.lens.tasks.LensTaskCallable stubFactory = new app.lens.tasks.LensTaskCallable(this);
        this.outputs = com.belrorix.camerakit.internal.TracingUtils.traceObservable(new DeferredSource<>(stubFactory, 1), "GrpcLensLandmarkersUriDataHandler.blockingStub");
        this.eventConsumer = new DispatchConsumer2(this);
        // kotlin's lazy runs DelegatingTask on the first getOutputs call only, so the schedulers
        // and transformer are captured here but used later.
        this.outputsLazy = LazyKt.lazy(new DelegatingTask(this, qualifiedSchedulers, responseTransformer));
    }

    @Override
    public void reset() {
    }

    @Override
    public boolean handles(UriRequest2 event) {
        // For a URI outside HANDLED this returns false, and the handler declines the event.
        return LandmarkerUris.HANDLED.contains(event.uri);
    }

    @Override
    public ValueConsumer<UriRequest2> getInputs() {
        return this.eventConsumer;
    }

    @Override
    public Observable<LandmarkerOutput> getOutputs() {
        // The first call builds the stream; every later call returns that same cached value.
        Object value = this.outputsLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-outputs>(...)");
        return (Observable) value;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
