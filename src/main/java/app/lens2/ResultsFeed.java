/*
 * Links a view to an upstream LensCallback. States pushed into getInputs go to a consumer built
 * from two parts: one over a local serialized relay and one over the upstream repository's
 * outputs. getOutputs returns an observable that a ResourceTask over this instance builds lazily,
 * so it is not created until first requested.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.internal.MediaUtils;

public final class ResultsFeed implements LensCallback {

    public final NotificationListener analyticsEventHandler;
    public final LensCallback upstream;
    public final Observable<Integer> lastVisiblePosition;
    public final Relay<StateBase> outputs;
    public final ValueConsumer<StateBase> results;
    public final ValueHolder4 outputsLazy;

    public ResultsFeed(
            NotificationListener analyticsEventHandler,
            LensCallback upstream,
            Observable<Integer> lastVisiblePosition
    ) {
        Intrinsics.checkNotNullParameter(analyticsEventHandler, "analyticsEventHandler");
        Intrinsics.checkNotNullParameter(lastVisiblePosition, "lastVisiblePosition");
        this.analyticsEventHandler = analyticsEventHandler;
        this.upstream = upstream;
        this.lastVisiblePosition = lastVisiblePosition;
        this.outputs = new Relay().serialized();

        LensStreams streams = LensStreams.INSTANCE;
        // upstream is cast to LensOutputsRepository, so any other LensCallback throws
        // ClassCastException. A null upstream gets past the constructor's checks and then throws
        // NullPointerException when outputs is read.
        this.results = new EventConsumer((ValueConsumer<StateBase>[]) new ValueConsumer[] {
                new SwitchingConsumer2(outputs, 25),
                new ErrorRoutingConsumer(((LensOutputsRepository)upstream).outputs, 0)
        });

        outputsLazy = MediaUtils.lazy(new ResourceTask(this));
    }

    @Override
    public ValueConsumer<StateBase> getInputs() {
        return results;
    }

    @Override
    public Observable<AbstractProtoAdapter> getOutputs() {
        Object value = outputsLazy.getValue();
        // Fails with a named message if the lazy holder produced null.
        Intrinsics.checkNotNullExpressionValue(value, "<get-outputs>(...)");
        return (Observable<AbstractProtoAdapter>)value;
    }
}
