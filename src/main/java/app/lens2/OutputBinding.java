/*
 * LensProcessor whose getInputs returns an OutputsConsumer bound to this object. getOutputs
 * returns an observable computed once by a lazy holder around MultiTask. A serialized Relay is
 * kept in inputs, and the marker passed in is kept in host.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class OutputBinding implements LensProcessor {
    public final Relay<BaseHolder2> inputs;
    public final ValueConsumer<BaseHolder2> outputsFlow;
    public final ValueHolder4 outputsValue;
    public final MarkerType host;

    public OutputBinding(MarkerType markerType) {
        this.host = markerType;
        Relay<BaseHolder2> relay = new Relay<BaseHolder2>().serialized();
        this.inputs = relay;
        ValueConsumer<BaseHolder2> valueConsumer = (ValueConsumer) new OutputsConsumer(this);
        this.outputsFlow = valueConsumer;
        this.outputsValue = com.belrorix.camerakit.internal.MediaUtils.lazy(new MultiTask(this));
    }

    @Override
    public ValueConsumer<BaseHolder2> getInputs() {
        return this.outputsFlow;
    }

    @Override
    public Observable<BaseOptions2> getOutputs() {
        // The value is created on the first call and reused afterwards; a null result fails the
        // not-null check.
        Object value = this.outputsValue.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-outputs>(...)");
        return (Observable) value;
    }
}
