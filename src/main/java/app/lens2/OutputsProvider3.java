/*
 * Request handler that accepts InitArgs through a serialized relay and exposes outputs produced by
 * a ResourceTask bound to this instance, held in outputsLazy.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import com.belrorix.camerakit.internal.MediaUtils;

public final class OutputsProvider3 implements RequestHandler {
    public final Observable<ServiceProvider2> inputs;
    public final Relay<InitArgs> relay;
    public final ValueHolder4 outputsLazy;

    public OutputsProvider3(Observable<ServiceProvider2> observable) {
        this.inputs = observable;
        this.relay = new Relay<InitArgs>().serialized();
        this.outputsLazy = MediaUtils.lazy(new ResourceTask(this));
    }

    @Override // app.lens2.RequestHandler
    public ValueConsumer<InitArgs> getInputs() {
        // Each call wraps the same relay in a new SwitchingConsumer2, so all callers feed one
        // stream.
        return new SwitchingConsumer2(this.relay, 23);
    }

    @Override // app.lens2.RequestHandler
    public Observable<BaseAdapter2> getOutputs() {
        Object value = this.outputsLazy.getValue();
        // A null value fails here rather than at the caller's cast.
        Intrinsics.checkNotNullExpressionValue(value, "<get-outputs>(...)");
        return (Observable) value;
    }
}
